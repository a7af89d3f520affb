package app.theme;

import C.X0;
import C.p_2;
import C.s0_2;
import C.u0_2;

import F0.m_2;

import V.G_2;

import y0.k_2;

import y0.b_2;

public abstract class AppTheme {

  /**
   * The arguments follow the AppColors constructor order. The last two colors are built with G_2.b
   * from an int, and the rest with G_2.c from a long.
   */
  public static final AppColors lightColors =
      new AppColors(
          G_2.c(4294243834L),
          G_2.c(0xFFFFFFFFL),
          G_2.c(4293915127L),
          G_2.c(4293389043L),
          G_2.c(4293652222L),
          G_2.c(4293257457L),
          G_2.c(4292073444L),
          G_2.c(4279506463L),
          G_2.c(4284179060L),
          G_2.c(4288323762L),
          G_2.c(0xFFFFFFFFL),
          G_2.c(4283390965L),
          G_2.c(4282009046L),
          G_2.c(4283390965L),
          G_2.c(4294933081L),
          G_2.c(4294962663L),
          G_2.c(4279416682L),
          G_2.c(4293326831L),
          G_2.c(4294414345L),
          G_2.c(4294898658L),
          G_2.c(4293216333L),
          G_2.c(4294831340L),
          G_2.b(1879772437),
          G_2.b(437985331),
          false);

  public static final AppColors darkColors =
      new AppColors(
          G_2.c(4279111702L),
          G_2.c(4279769892L),
          G_2.c(4280428084L),
          G_2.c(4281020480L),
          G_2.c(4280494668L),
          G_2.c(4280954685L),
          G_2.c(4282073682L),
          G_2.c(4294112505L),
          G_2.c(4289179585L),
          G_2.c(4285429385L),
          G_2.c(0xFFFFFFFFL),
          G_2.c(4286351615L),
          G_2.c(4284969704L),
          G_2.c(4288324863L),
          G_2.c(4294939248L),
          G_2.c(4282000928L),
          G_2.c(4282242700L),
          G_2.c(4279513119L),
          G_2.c(4294815778L),
          G_2.c(4281870606L),
          G_2.c(4294929249L),
          G_2.c(4281998619L),
          G_2.c(2785017856L),
          G_2.b(855638016),
          true);

  /**
   * Falls back to the light palette when no provider sets a value.
   */
  public static final X0 localAppColors = new X0(new DefaultLocalProvider(0));

  public static final X0 localAppTypography = new X0(new DefaultLocalProvider(1));

  public static final AppTypography typography =
      new AppTypography(
          textStyle(a.a_2.K(32), k_2.i, 1.25F, a.a_2.J(-0.4)),
          textStyle(a.a_2.K(26), k_2.i, 1.3F, a.a_2.J(-0.3)),
          textStyle(a.a_2.K(19), k_2.h, 1.35F, a.a_2.J(-0.2)),
          textStyleDefault(a.a_2.K(16), k_2.h, 1.4F),
          textStyleDefault(a.a_2.K(15), k_2.f, 1.55F),
          textStyleDefault(a.a_2.K(15), k_2.h, 1.5F),
          textStyleDefault(a.a_2.J(13.5), k_2.f, 1.5F),
          textStyleDefault(a.a_2.J(13.5), k_2.h, 1.35F),
          textStyleDefault(a.a_2.K(12), k_2.f, 1.45F),
          textStyle(a.a_2.J(10.5), k_2.i, 1.3F, a.a_2.J(0.3)));

  // Provides the light or dark palette and the typography to the content.
  public static final void ProvideAppTheme(boolean darkTheme, K.a_2 content, p_2 composer, int changed) {
    composer.S(-467003244);
    int dirty;
    // Bits 1 and 2 track darkTheme and bits 4 and 5 track content. If the caller left them unset,
    // they are derived from the composer.
    if ((changed & 6) == 0) {
      dirty = (composer.g(darkTheme) ? 4 : 2) | changed;
    } else {
      dirty = changed;
    }
    if ((changed & 0x30) == 0) {
      dirty |= composer.h(content) ? 32 : 16;
    }
    // Skips providing when both arguments are unchanged and the composer allows skipping.
    if ((dirty & 0x13) == 18 && composer.x()) {
      composer.L();
    } else {
      AppColors colors = darkTheme ? darkColors : lightColors;
      s0_2[] values = new s0_2[2];
      values[0] = localAppColors.a(colors);
      values[1] = localAppTypography.a(typography);
      C.d_2.b(values, content, composer, dirty & 0x70 | 8);
    }
    u0_2 scope = composer.r();
    if (scope != null) {
      // Registers a restart that runs again with the original changed flags.
      scope.d = new AppThemeContent(darkTheme, content, changed);
    }
  }

  public static t0.G_2 textStyleDefault(long j, k_2 weight, float f) {
    return textStyle(j, weight, f, a.a_2.K(0));
  }

  public static final t0.G_2 textStyle(long j, k_2 weight, float f, long j2) {
    // A size with an unspecified unit throws.
    if (a.a_2.O(j)) {
      throw new IllegalArgumentException("Cannot perform operation for Unspecified type.");
    }
    // The line height is the size value times the factor, keeping the unit bits of j. For example,
    // 16 × 1.4 gives a line height of 22.4 in the same unit.
    long lineHeight = a.a_2.R(m_2.c(j) * f, 0xFF00000000L & j);
    b_2 fontFamily = b_2.a;
    return new t0.G_2(0L, j, weight, fontFamily, null, j2, 0, lineHeight, 16645977);
  }

  /** Style with tabular numerals ("tnum"). */
  public static final t0.G_2 tabularNumbersStyle(long j, k_2 weight) {
    if (a.a_2.O(j)) {
      throw new IllegalArgumentException("Cannot perform operation for Unspecified type.");
    }
    // Fixed factor 1.22, zero letter spacing, and the "tnum" font feature.
    long lineHeight = a.a_2.R(m_2.c(j) * 1.22F, 0xFF00000000L & j);
    b_2 fontFamily = b_2.a;
    return new t0.G_2(0L, j, weight, fontFamily, "tnum", 0L, 0, lineHeight, 16646041);
  }
}
