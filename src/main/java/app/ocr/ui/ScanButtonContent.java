package app.ocr.ui;

import C.X0;

import app.icons.AppIcons;
import app.icons.ButtonStyle;
import app.theme.AppColors;
import app.theme.AppTheme;
import app.ui.components.AppSupportKt;

/**
 * kind 0 draws an icon button with the warn icon, accent on surface. Any other kind draws a
 * secondary labelled button with the camera icon. Both call the same onClick.
 */
public final class ScanButtonContent implements Q1.e_2 {
    public final int kind;
    public final Q1.a_2 onClick;

    public ScanButtonContent(Q1.a_2 onClick, int kind) {
        this.kind = kind;
        this.onClick = onClick;
    }

    @Override
    public final Object k(Object arg1, Object arg2) {
        switch (this.kind) {
            case 0:
                {
                    C.p_2 composer = (C.p_2) arg1;
                    // Here bits 0 and 1 are masked. A value of 2 together with composer.x() makes
                    // composer.L() replace the drawing.
                    if ((((Number) arg2).intValue() & 3) == 2 && composer.x()) {
                        composer.L();
                    } else {
                        z.z_2 icon = AppIcons.warn;
                        X0 colorsLocal = AppTheme.localAppColors;
                        // Both colours are read from localAppColors on every composition, so a
                        // theme change reaches the button.
                        long contentColor = ((AppColors) composer.k(colorsLocal)).accent;
                        long containerColor = ((AppColors) composer.k(colorsLocal)).surface;
                        AppSupportKt.IconButton(icon, this.onClick, null, "识别待办", contentColor, containerColor, 0.0F, 0.0F, false, composer, 3072, 452);
                    }
                    return D1.o_2.a;
                }
            default:
                {
                    C.p_2 composer = (C.p_2) arg1;
                    if ((((Number) arg2).intValue() & 3) == 2 && composer.x()) {
                        composer.L();
                    } else {
                        z.z_2 icon = AppIcons.camera;
                        ButtonStyle style = ButtonStyle.Secondary;
                        AppSupportKt.ActionButton("拍照识别", this.onClick, null, style, icon, null, false, false, false, composer, 3078,
                                484);
                    }
                    return D1.o_2.a;
                }
        }
    }
}
