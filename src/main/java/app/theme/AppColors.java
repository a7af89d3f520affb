package app.theme;

import V.s_2;

import app.text.HashCodes;

/**
 * The app's semantic color palette. One instance per mode (light/dark).
 */
public final class AppColors {

  public final long background;

  public final long surface;

  public final long surfaceAlt;

  public final long surfaceSunken;

  public final long brandSoft;

  public final long line;

  public final long lineStrong;

  public final long ink;

  public final boolean isDark;

  public final long ink2;

  public final long ink3;

  public final long onBrand;

  public final long brand;

  public final long brandPressed;

  public final long brandSoftInk;

  public final long accent;

  public final long accentSoft;

  public final long success;

  public final long successSoft;

  public final long warn;

  public final long warnSoft;

  public final long danger;

  public final long dangerSoft;

  public final long scrim;

  public final long shadow;

  /**
   * All 24 colors are positional longs, so swapping two arguments still compiles. The palettes in
   * AppTheme depend on this exact order, while isDark is stored last.
   */
  public AppColors(
      long background,
      long surface,
      long surfaceAlt,
      long surfaceSunken,
      long brandSoft,
      long line,
      long lineStrong,
      long ink,
      long ink2,
      long ink3,
      long onBrand,
      long brand,
      long brandPressed,
      long brandSoftInk,
      long accent,
      long accentSoft,
      long success,
      long successSoft,
      long warn,
      long warnSoft,
      long danger,
      long dangerSoft,
      long scrim,
      long shadow,
      boolean isDark) {
    this.background = background;
    this.surface = surface;
    this.surfaceAlt = surfaceAlt;
    this.surfaceSunken = surfaceSunken;
    this.brandSoft = brandSoft;
    this.line = line;
    this.lineStrong = lineStrong;
    this.ink = ink;
    this.ink2 = ink2;
    this.ink3 = ink3;
    this.onBrand = onBrand;
    this.brand = brand;
    this.brandPressed = brandPressed;
    this.brandSoftInk = brandSoftInk;
    this.accent = accent;
    this.accentSoft = accentSoft;
    this.success = success;
    this.successSoft = successSoft;
    this.warn = warn;
    this.warnSoft = warnSoft;
    this.danger = danger;
    this.dangerSoft = dangerSoft;
    this.scrim = scrim;
    this.shadow = shadow;
    this.isDark = isDark;
  }

  /**
   * Every color is compared with s_2.c, and isDark is compared too. Adding a field means updating
   * equals, hashCode and toString together.
   */
  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof AppColors)) return false;
    AppColors o = (AppColors) other;
    if (!s_2.c(this.background, o.background)) return false;
    if (!s_2.c(this.surface, o.surface)) return false;
    if (!s_2.c(this.surfaceAlt, o.surfaceAlt)) return false;
    if (!s_2.c(this.surfaceSunken, o.surfaceSunken)) return false;
    if (!s_2.c(this.brandSoft, o.brandSoft)) return false;
    if (!s_2.c(this.line, o.line)) return false;
    if (!s_2.c(this.lineStrong, o.lineStrong)) return false;
    if (!s_2.c(this.ink, o.ink)) return false;
    if (!s_2.c(this.ink2, o.ink2)) return false;
    if (!s_2.c(this.ink3, o.ink3)) return false;
    if (!s_2.c(this.onBrand, o.onBrand)) return false;
    if (!s_2.c(this.brand, o.brand)) return false;
    if (!s_2.c(this.brandPressed, o.brandPressed)) return false;
    if (!s_2.c(this.brandSoftInk, o.brandSoftInk)) return false;
    if (!s_2.c(this.accent, o.accent)) return false;
    if (!s_2.c(this.accentSoft, o.accentSoft)) return false;
    if (!s_2.c(this.success, o.success)) return false;
    if (!s_2.c(this.successSoft, o.successSoft)) return false;
    if (!s_2.c(this.warn, o.warn)) return false;
    if (!s_2.c(this.warnSoft, o.warnSoft)) return false;
    if (!s_2.c(this.danger, o.danger)) return false;
    if (!s_2.c(this.dangerSoft, o.dangerSoft)) return false;
    if (!s_2.c(this.scrim, o.scrim)) return false;
    if (!s_2.c(this.shadow, o.shadow)) return false;
    if (this.isDark != o.isDark) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // The hash starts from background times 31, and each further color is folded in with
    // multiplier 31. isDark is added at the end without a multiplier.
    int result = Long.hashCode(background) * 31;
    result = HashCodes.combine(result, 31, surface);
    result = HashCodes.combine(result, 31, surfaceAlt);
    result = HashCodes.combine(result, 31, surfaceSunken);
    result = HashCodes.combine(result, 31, brandSoft);
    result = HashCodes.combine(result, 31, line);
    result = HashCodes.combine(result, 31, lineStrong);
    result = HashCodes.combine(result, 31, ink);
    result = HashCodes.combine(result, 31, ink2);
    result = HashCodes.combine(result, 31, ink3);
    result = HashCodes.combine(result, 31, onBrand);
    result = HashCodes.combine(result, 31, brand);
    result = HashCodes.combine(result, 31, brandPressed);
    result = HashCodes.combine(result, 31, brandSoftInk);
    result = HashCodes.combine(result, 31, accent);
    result = HashCodes.combine(result, 31, accentSoft);
    result = HashCodes.combine(result, 31, success);
    result = HashCodes.combine(result, 31, successSoft);
    result = HashCodes.combine(result, 31, warn);
    result = HashCodes.combine(result, 31, warnSoft);
    result = HashCodes.combine(result, 31, danger);
    result = HashCodes.combine(result, 31, dangerSoft);
    result = HashCodes.combine(result, 31, scrim);
    result = HashCodes.combine(result, 31, shadow);
    return Boolean.hashCode(isDark) + result;
  }

  @Override
  public String toString() {
    // background is printed under the label "bg"; every other field keeps its own name.
    return "AppColors(bg="
        + s_2.i(background)
        + ", surface="
        + s_2.i(surface)
        + ", surfaceAlt="
        + s_2.i(surfaceAlt)
        + ", surfaceSunken="
        + s_2.i(surfaceSunken)
        + ", brandSoft="
        + s_2.i(brandSoft)
        + ", line="
        + s_2.i(line)
        + ", lineStrong="
        + s_2.i(lineStrong)
        + ", ink="
        + s_2.i(ink)
        + ", ink2="
        + s_2.i(ink2)
        + ", ink3="
        + s_2.i(ink3)
        + ", onBrand="
        + s_2.i(onBrand)
        + ", brand="
        + s_2.i(brand)
        + ", brandPressed="
        + s_2.i(brandPressed)
        + ", brandSoftInk="
        + s_2.i(brandSoftInk)
        + ", accent="
        + s_2.i(accent)
        + ", accentSoft="
        + s_2.i(accentSoft)
        + ", success="
        + s_2.i(success)
        + ", successSoft="
        + s_2.i(successSoft)
        + ", warn="
        + s_2.i(warn)
        + ", warnSoft="
        + s_2.i(warnSoft)
        + ", danger="
        + s_2.i(danger)
        + ", dangerSoft="
        + s_2.i(dangerSoft)
        + ", scrim="
        + s_2.i(scrim)
        + ", shadow="
        + s_2.i(shadow)
        + ", isDark="
        + isDark
        + ")";
  }
}
