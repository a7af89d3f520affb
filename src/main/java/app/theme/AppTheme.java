/*
 * Defines two fixed palettes, one typography set, the composition locals that carry them, and
 * ProvideAppTheme. ProvideAppTheme supplies the palette chosen by darkTheme, together with the
 * typography, to its content. Each local defaults through DefaultLocalProvider to the light
 * palette or to the typography, so content composed outside ProvideAppTheme still gets values.
 * Text styles come from textStyle and its two helpers, which all delegate to
 * ThemeValues.textStyle.
 */
package app.theme;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.StaticProvidableCompositionLocal;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;

import kotlin.jvm.functions.Function2;

public abstract class AppTheme {

  /**
   * The arguments follow the AppColors constructor order. The last two colors are built with Color(int)
   * from an int, and the rest with Color(long).
   */
  public static final AppColors lightColors =
      new AppColors(
          ColorKt.Color(4294243834L),
          ColorKt.Color(0xFFFFFFFFL),
          ColorKt.Color(4293915127L),
          ColorKt.Color(4293389043L),
          ColorKt.Color(4293652222L),
          ColorKt.Color(4293257457L),
          ColorKt.Color(4292073444L),
          ColorKt.Color(4279506463L),
          ColorKt.Color(4284179060L),
          ColorKt.Color(4288323762L),
          ColorKt.Color(0xFFFFFFFFL),
          ColorKt.Color(4283390965L),
          ColorKt.Color(4282009046L),
          ColorKt.Color(4283390965L),
          ColorKt.Color(4294933081L),
          ColorKt.Color(4294962663L),
          ColorKt.Color(4279416682L),
          ColorKt.Color(4293326831L),
          ColorKt.Color(4294414345L),
          ColorKt.Color(4294898658L),
          ColorKt.Color(4293216333L),
          ColorKt.Color(4294831340L),
          ColorKt.Color(1879772437),
          ColorKt.Color(437985331),
          false);

  /**
   * Same constructor order as lightColors, again with the last two colors built from Color(int),
   * and isDark true.
   */
  public static final AppColors darkColors =
      new AppColors(
          ColorKt.Color(4279111702L),
          ColorKt.Color(4279769892L),
          ColorKt.Color(4280428084L),
          ColorKt.Color(4281020480L),
          ColorKt.Color(4280494668L),
          ColorKt.Color(4280954685L),
          ColorKt.Color(4282073682L),
          ColorKt.Color(4294112505L),
          ColorKt.Color(4289179585L),
          ColorKt.Color(4285429385L),
          ColorKt.Color(0xFFFFFFFFL),
          ColorKt.Color(4286351615L),
          ColorKt.Color(4284969704L),
          ColorKt.Color(4288324863L),
          ColorKt.Color(4294939248L),
          ColorKt.Color(4282000928L),
          ColorKt.Color(4282242700L),
          ColorKt.Color(4279513119L),
          ColorKt.Color(4294815778L),
          ColorKt.Color(4281870606L),
          ColorKt.Color(4294929249L),
          ColorKt.Color(4281998619L),
          ColorKt.Color(2785017856L),
          ColorKt.Color(855638016),
          true);

  /**
   * Defaults come from DefaultLocalProvider kind 0 (lightColors) here and kind 1 (typography) on
   * the next local.
   */
  public static final ProvidableCompositionLocal<AppColors> localAppColors = new StaticProvidableCompositionLocal<>(new DefaultLocalProvider(0));

  public static final ProvidableCompositionLocal<AppTypography> localAppTypography = new StaticProvidableCompositionLocal<>(new DefaultLocalProvider(1));

  /**
   * Arguments fill display, title1, title2, title3, body, bodyStrong, bodySm, label, caption and
   * badge in that order, and the textStyleDefault calls get 0 sp letter spacing. For example,
   * title1 is 26 sp with factor 1.3, so its line height is 33.8 sp.
   */
  public static final AppTypography typography =
      new AppTypography(
          textStyle(TextUnitKt.getSp(32), FontWeight.Companion.getBold(), 1.25F, TextUnitKt.getSp(-0.4)),
          textStyle(TextUnitKt.getSp(26), FontWeight.Companion.getBold(), 1.3F, TextUnitKt.getSp(-0.3)),
          textStyle(TextUnitKt.getSp(19), FontWeight.Companion.getSemiBold(), 1.35F, TextUnitKt.getSp(-0.2)),
          textStyleDefault(TextUnitKt.getSp(16), FontWeight.Companion.getSemiBold(), 1.4F),
          textStyleDefault(TextUnitKt.getSp(15), FontWeight.Companion.getNormal(), 1.55F),
          textStyleDefault(TextUnitKt.getSp(15), FontWeight.Companion.getSemiBold(), 1.5F),
          textStyleDefault(TextUnitKt.getSp(13.5), FontWeight.Companion.getNormal(), 1.5F),
          textStyleDefault(TextUnitKt.getSp(13.5), FontWeight.Companion.getSemiBold(), 1.35F),
          textStyleDefault(TextUnitKt.getSp(12), FontWeight.Companion.getNormal(), 1.45F),
          textStyle(TextUnitKt.getSp(10.5), FontWeight.Companion.getBold(), 1.3F, TextUnitKt.getSp(0.3)));

  // Provides the light or dark palette and the typography to the content.
  public static final void ProvideAppTheme(boolean darkTheme, ComposableLambdaImpl content, Composer composer, int changed) {
    composer.startRestartGroup(-467003244);
    int dirty;
    // Bits 1–2 of changed describe darkTheme. If the caller left them 0, composer.changed decides,
    // with 4 meaning changed and 2 meaning same; bits 4–5 do the same for content with 32 and 16.
    if ((changed & 6) == 0) {
      dirty = (composer.changed(darkTheme) ? 4 : 2) | changed;
    } else {
      dirty = changed;
    }
    if ((changed & 0x30) == 0) {
      dirty |= composer.changedInstance(content) ? 32 : 16;
    }
    // The body is skipped only when both parameters are known to be unchanged and bit 0 is clear,
    // which means dirty & 0x13 must be exactly 2 + 16 = 18. If darkTheme changed, dirty holds 4
    // instead of 2, the masked value is 16, and the body runs.
    if ((dirty & 0x13) == 18 && composer.getSkipping()) {
      composer.skipToGroupEnd();
    } else {
      // Only the palette depends on darkTheme; the typography is the same in both modes.
      AppColors colors = darkTheme ? darkColors : lightColors;
      ProvidedValue<?>[] values = new ProvidedValue<?>[2];
      values[0] = localAppColors.provides(colors);
      values[1] = localAppTypography.provides(typography);
      CompositionLocalKt.CompositionLocalProvider(values, (Function2) content, composer, dirty & 0x70 | 8);
    }
    // A non-null scope means this call can be restarted on its own; the stored AppThemeContent
    // repeats it with the original arguments and changed flags.
    ScopeUpdateScope scope = composer.endRestartGroup();
    if (scope != null) {
      scope.updateScope(new AppThemeContent(darkTheme, content, changed));
    }
  }

  /**
   * Same as textStyle with a letter spacing of 0 sp.
   */
  public static TextStyle textStyleDefault(long fontSize, FontWeight weight, float lineHeightFactor) {
    return textStyle(fontSize, weight, lineHeightFactor, TextUnitKt.getSp(0));
  }

  public static final TextStyle textStyle(long fontSize, FontWeight weight, float lineHeightFactor, long letterSpacing) {
    // A size with an unspecified unit throws.
    // The line height is the size value times the factor, keeping the unit bits of fontSize. For example,
    // 16 × 1.4 gives a line height of 22.4 in the same unit.
    return ThemeValues.textStyle(fontSize, weight, lineHeightFactor, letterSpacing, null);
  }

  /** Style with tabular numerals ("tnum"). */
  public static final TextStyle tabularNumbersStyle(long fontSize, FontWeight weight) {
    // Fixed factor 1.22, no letter spacing, and the "tnum" font feature.
    return ThemeValues.textStyle(fontSize, weight, 1.22F, ThemeValues.unspecifiedSp(), "tnum");
  }
}
