/*
 * Restart lambda that ProvideAppTheme registers; each invoke calls ProvideAppTheme again with the
 * stored darkTheme, content and flags, and ignores the changed argument it receives.
 */
package app.theme;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AppThemeContent implements Function2<Composer, Integer, Unit> {
  public final boolean darkTheme;

  public final ComposableLambdaImpl content;

  /**
   * Holds the changed value that ProvideAppTheme originally received, not the dirty value it
   * computed.
   */
  public final int flags;

  public AppThemeContent(boolean darkTheme, ComposableLambdaImpl content, int flags) {
    this.darkTheme = darkTheme;
    this.content = content;
    this.flags = flags;
  }

  @Override
  public final Unit invoke(Composer composer, Integer changed) {
    // Bit 0 is set on the stored flags before updateChangedFlags is applied.
    int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
    AppTheme.ProvideAppTheme(darkTheme, content, composer, updatedFlags);
    return Unit.INSTANCE;
  }
}
