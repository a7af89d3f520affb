/*
 * Holds one theme palette as 24 packed color longs plus an isDark flag. equals compares by value,
 * hashCode mixes every field, and toString prints readably through ThemeValues.colorString. All
 * fields are final, so an instance never changes after AppTheme builds it positionally as
 * lightColors or darkColors.
 */
package app.theme;


/**
 * The app's semantic color palette. One instance per mode (light/dark).
 */
public final class AppColors {

  /**
   * Each color is the packed long from ColorKt.Color. This class stores and compares it without
   * decoding it; only toString passes it to ThemeValues.colorString.
   */
  public final long background;

  public final long surface;

  public final long surfaceAlt;

  public final long surfaceSunken;

  public final long brandSoft;

  public final long line;

  public final long lineStrong;

  public final long ink;

  /**
   * Declared between ink and ink2 but taken as the constructor's last argument; AppTheme passes
   * false for the light palette and true for the dark one.
   */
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
   * Arguments are positional and all 24 colors are long, so two swapped arguments still compile.
   * Callers must keep this exact order, which toString also follows.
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
   * Every color is compared by value, and isDark is compared too. Adding a field means updating
   * equals, hashCode and toString together.
   */
  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    // The instanceof test also rejects null.
    if (!(other instanceof AppColors)) return false;
    AppColors o = (AppColors) other;
    // Colors compare as exact packed longs, so any single differing bit makes two palettes
    // unequal.
    if (this.background != o.background) return false;
    if (this.surface != o.surface) return false;
    if (this.surfaceAlt != o.surfaceAlt) return false;
    if (this.surfaceSunken != o.surfaceSunken) return false;
    if (this.brandSoft != o.brandSoft) return false;
    if (this.line != o.line) return false;
    if (this.lineStrong != o.lineStrong) return false;
    if (this.ink != o.ink) return false;
    if (this.ink2 != o.ink2) return false;
    if (this.ink3 != o.ink3) return false;
    if (this.onBrand != o.onBrand) return false;
    if (this.brand != o.brand) return false;
    if (this.brandPressed != o.brandPressed) return false;
    if (this.brandSoftInk != o.brandSoftInk) return false;
    if (this.accent != o.accent) return false;
    if (this.accentSoft != o.accentSoft) return false;
    if (this.success != o.success) return false;
    if (this.successSoft != o.successSoft) return false;
    if (this.warn != o.warn) return false;
    if (this.warnSoft != o.warnSoft) return false;
    if (this.danger != o.danger) return false;
    if (this.dangerSoft != o.dangerSoft) return false;
    if (this.scrim != o.scrim) return false;
    if (this.shadow != o.shadow) return false;
    if (this.isDark != o.isDark) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // Each step adds one field's Long.hashCode, which XORs its high and low 32 bits, and then
    // multiplies by 31; int overflow wraps silently.
    int result = Long.hashCode(background) * 31;
    result = (result + Long.hashCode(surface)) * 31;
    result = (result + Long.hashCode(surfaceAlt)) * 31;
    result = (result + Long.hashCode(surfaceSunken)) * 31;
    result = (result + Long.hashCode(brandSoft)) * 31;
    result = (result + Long.hashCode(line)) * 31;
    result = (result + Long.hashCode(lineStrong)) * 31;
    result = (result + Long.hashCode(ink)) * 31;
    result = (result + Long.hashCode(ink2)) * 31;
    result = (result + Long.hashCode(ink3)) * 31;
    result = (result + Long.hashCode(onBrand)) * 31;
    result = (result + Long.hashCode(brand)) * 31;
    result = (result + Long.hashCode(brandPressed)) * 31;
    result = (result + Long.hashCode(brandSoftInk)) * 31;
    result = (result + Long.hashCode(accent)) * 31;
    result = (result + Long.hashCode(accentSoft)) * 31;
    result = (result + Long.hashCode(success)) * 31;
    result = (result + Long.hashCode(successSoft)) * 31;
    result = (result + Long.hashCode(warn)) * 31;
    result = (result + Long.hashCode(warnSoft)) * 31;
    result = (result + Long.hashCode(danger)) * 31;
    result = (result + Long.hashCode(dangerSoft)) * 31;
    result = (result + Long.hashCode(scrim)) * 31;
    result = (result + Long.hashCode(shadow)) * 31;
    // isDark is added without a final multiply. Boolean.hashCode gives 1231 for true and 1237 for
    // false, so two palettes that differ only in isDark have hashes exactly 6 apart.
    return Boolean.hashCode(isDark) + result;
  }

  @Override
  public String toString() {
    // Prints the colors in constructor order, labels background as bg and appends isDark last as
    // true or false.
    return "AppColors(bg="
        + ThemeValues.colorString(background)
        + ", surface="
        + ThemeValues.colorString(surface)
        + ", surfaceAlt="
        + ThemeValues.colorString(surfaceAlt)
        + ", surfaceSunken="
        + ThemeValues.colorString(surfaceSunken)
        + ", brandSoft="
        + ThemeValues.colorString(brandSoft)
        + ", line="
        + ThemeValues.colorString(line)
        + ", lineStrong="
        + ThemeValues.colorString(lineStrong)
        + ", ink="
        + ThemeValues.colorString(ink)
        + ", ink2="
        + ThemeValues.colorString(ink2)
        + ", ink3="
        + ThemeValues.colorString(ink3)
        + ", onBrand="
        + ThemeValues.colorString(onBrand)
        + ", brand="
        + ThemeValues.colorString(brand)
        + ", brandPressed="
        + ThemeValues.colorString(brandPressed)
        + ", brandSoftInk="
        + ThemeValues.colorString(brandSoftInk)
        + ", accent="
        + ThemeValues.colorString(accent)
        + ", accentSoft="
        + ThemeValues.colorString(accentSoft)
        + ", success="
        + ThemeValues.colorString(success)
        + ", successSoft="
        + ThemeValues.colorString(successSoft)
        + ", warn="
        + ThemeValues.colorString(warn)
        + ", warnSoft="
        + ThemeValues.colorString(warnSoft)
        + ", danger="
        + ThemeValues.colorString(danger)
        + ", dangerSoft="
        + ThemeValues.colorString(dangerSoft)
        + ", scrim="
        + ThemeValues.colorString(scrim)
        + ", shadow="
        + ThemeValues.colorString(shadow)
        + ", isDark="
        + isDark
        + ")";
  }
}
