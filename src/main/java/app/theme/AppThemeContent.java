package app.theme;

import C.d_2;
import C.p_2;

import D1.o_2;

import Q1.e_2;

import K.a_2;

/**
 * Restart callback that re-runs ProvideAppTheme with the captured arguments.
 */
public final class AppThemeContent implements e_2 {
  public final boolean darkTheme;

  public final a_2 content;

  public final int flags;

  public AppThemeContent(boolean darkTheme, a_2 content, int flags) {
    this.darkTheme = darkTheme;
    this.content = content;
    this.flags = flags;
  }

  @Override
  public final Object k(Object obj, Object obj2) {
    p_2 composer = (p_2) obj;
    // Bit 0 is set on the stored flags before d_2.S is applied.
    int intValue = d_2.S(flags | 1);
    AppTheme.ProvideAppTheme(darkTheme, content, composer, intValue);
    return o_2.a;
  }
}
