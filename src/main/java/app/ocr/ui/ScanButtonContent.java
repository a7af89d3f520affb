/*
 * Provides Compose content for a scan trigger. invoke reads the composer from arg1 and the changed
 * bits from arg2, then either skips or emits one button wired to onClick.
 */
package app.ocr.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidableCompositionLocal;
import app.model.NamedIcon;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.icons.AppIcons;
import app.icons.ButtonStyle;
import app.theme.AppColors;
import app.theme.AppTheme;
import app.ui.components.AppSupportKt;

/**
 * kind 0 draws an icon button with the sparkles icon, accent on surface. Any other kind draws a
 * secondary labelled button with the camera icon. Both call the same onClick.
 */
public final class ScanButtonContent implements Function2 {
    public final int kind;
    /**
     * Passed straight through as the click handler; this class never calls it itself.
     */
    public final Function0 onClick;

    /**
     * The argument order is onClick then kind, the reverse of the field order.
     */
    public ScanButtonContent(Function0 onClick, int kind) {
        this.kind = kind;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        switch (this.kind) {
            case 0:
                {
                    Composer composer = (Composer) arg1;
                    // Here bits 0 and 1 are masked. A value of 2 together with composer.getSkipping() makes
                    // composer.skipToGroupEnd() replace the drawing.
                    if ((((Number) arg2).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        NamedIcon icon = AppIcons.sparkles;
                        ProvidableCompositionLocal colorsLocal = AppTheme.localAppColors;
                        // Both colours are read from the AppColors composition local each time the
                        // body runs, not stored in the class.
                        long contentColor = ((AppColors) composer.consume(colorsLocal)).accent;
                        long containerColor = ((AppColors) composer.consume(colorsLocal)).surface;
                        // The fixed text "识别待办" goes in as the fourth argument, and the trailing
                        // numbers are passed to IconButton unchanged.
                        AppSupportKt.IconButton(icon, this.onClick, null, "识别待办", contentColor, containerColor, 0.0F, 0.0F, false, composer, 3072, 452);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) arg1;
                    // This is the same skip test as kind 0: drawing is avoided only when the low
                    // two bits of the changed value equal 2 and the composer is skipping.
                    if ((((Number) arg2).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        NamedIcon icon = AppIcons.camera;
                        // The secondary style and the camera icon are fixed, and the label "拍照识别"
                        // is the first argument.
                        ButtonStyle style = ButtonStyle.Secondary;
                        AppSupportKt.ActionButton("拍照识别", this.onClick, null, style, icon, null, false, false, false, composer, 3078,
                                484);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
