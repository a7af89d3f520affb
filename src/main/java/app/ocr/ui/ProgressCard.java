package app.ocr.ui;

import app.ui.components.UiComponents;
import C.X0;

import app.icons.AppIcons;
import app.text.HashUtil;
import app.theme.AppColors;
import app.theme.AppTheme;
import app.theme.AppTypography;
import theme.Spacing;
import app.ui.ComposeHelpersKt;
import app.ui.components.AppSupportKt;

/**
 * Draws a row that holds a column (title, count row, label) and an icon, followed by a progress
 * bar. done switches the title, the colours and the icon together.
 */
public final class ProgressCard implements Q1.f_2 {
    public final float progress;
    public final boolean done;
    public final AppColors colors;
    public final int count;
    public final int total;

    public ProgressCard(float progress, boolean done, AppColors colors, int count, int total) {
        this.progress = progress;
        this.done = done;
        this.colors = colors;
        this.count = count;
        this.total = total;
    }

    @Override
    public final Object j(Object arg1, Object arg2, Object arg3) {
        C.p_2 composer = (C.p_2) arg2;
        int changed = ((Number) arg3).intValue();
        // The value 0x11 masks bits 0 and 4. A result of 16 means bit 4 is set and bit 0 is clear;
        // only then, and only if composer.x() also holds, is the body replaced by composer.L().
        if ((changed & 0x11) == 16 && composer.x()) {
            composer.L();
        } else {
            O.f_2 verticalAlignment = O.b_2.n;
            O.l_2 modifier = O.l_2.a;
            s.b_2 horizontalArrangement = s.j_2.a;
            ui.layout.X_2 rowPolicy = ui.layout.W_2.b(horizontalArrangement, verticalAlignment, composer, 48);
            int rowKeyHash = composer.P;
            C.p0_2 rowLocals = composer.m();
            O.o_2 rowModifier = O.a_2.d(composer, modifier);
            k0.i_2 nodeFactory = k0.j_2.b;
            composer.U();
            // Every node below follows this same order: create or reuse, then measure policy,
            // locals, key hash, and modifier.
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.d0();
            }
            k0.h_2 setMeasurePolicy = k0.j_2.f;
            C.d_2.P(composer, setMeasurePolicy, rowPolicy);
            k0.h_2 setLocals = k0.j_2.e;
            C.d_2.P(composer, setLocals, rowLocals);
            k0.h_2 setKeyHash = k0.j_2.g;
            // The key hash is written only for a new node or when the stored hash differs.
            if (composer.O || !R1.i_2.a(composer.G(), rowKeyHash)) {
                HashUtil.updateCompositeKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            k0.h_2 setModifier = k0.j_2.d;
            C.d_2.P(composer, setModifier, rowModifier);
            O.o_2 columnBaseModifier = ui.layout.J_2.a();
            s.t_2 columnPolicy = s.r_2.a(s.j_2.c, O.b_2.p, composer, 0);
            int columnKeyHash = composer.P;
            C.p0_2 columnLocals = composer.m();
            O.o_2 columnModifier = O.a_2.d(composer, columnBaseModifier);
            composer.U();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.d0();
            }
            C.d_2.P(composer, setMeasurePolicy, columnPolicy);
            C.d_2.P(composer, setLocals, columnLocals);
            if (composer.O || !R1.i_2.a(composer.G(), columnKeyHash)) {
                HashUtil.updateCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            C.d_2.P(composer, setModifier, columnModifier);
            boolean done = this.done;
            String title = done ? "今天的事都做完了" : "今天的进度";
            X0 typographyLocal = AppTheme.localAppTypography;
            t0.G_2 titleStyle = ((AppTypography) composer.k(typographyLocal)).title3;
            AppColors colors = this.colors;
            long titleColor;
            if (done) {
                titleColor = colors.success;
            } else {
                titleColor = colors.ink;
            }
            AppSupportKt.StyledText(title, null, titleStyle, new V.s_2(titleColor), 0, 0, 0, null, composer, 0, 242);
            // The same gap of 6 is used by both spacers in the column.
            float gap = 6;
            s.c_2.b(composer, androidx.compose.foundation.layout.b_2.c(modifier, gap));
            ui.layout.X_2 countRowPolicy = ui.layout.W_2.b(horizontalArrangement, O.b_2.o, composer, 48);
            int countRowKeyHash = composer.P;
            C.p0_2 countRowLocals = composer.m();
            O.o_2 countRowModifier = O.a_2.d(composer, modifier);
            composer.U();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.d0();
            }
            C.d_2.P(composer, setMeasurePolicy, countRowPolicy);
            C.d_2.P(composer, setLocals, countRowLocals);
            if (composer.O || !R1.i_2.a(composer.G(), countRowKeyHash)) {
                HashUtil.updateCompositeKeyHash(countRowKeyHash, composer, countRowKeyHash, setKeyHash);
            }
            C.d_2.P(composer, setModifier, countRowModifier);
            String countText = String.valueOf(this.count);
            long countSize = ComposeHelpersKt.sp(28);
            y0.k_2 fontWeight = y0.k_2.h;
            t0.G_2 countStyle = AppTheme.tabularNumbersStyle(countSize, fontWeight);
            long countColor;
            if (done) {
                countColor = colors.success;
            } else {
                countColor = colors.ink;
            }
            AppSupportKt.StyledText(countText, null, countStyle, new V.s_2(countColor), 0, 0, 0, null, composer, 0, 242);
            // For example, count 3 and total 5 render as "3" followed by " / 5".
            String totalText = " / " + total;
            t0.G_2 totalStyle = AppTheme.tabularNumbersStyle(ComposeHelpersKt.sp(16), fontWeight);
            long secondaryColor = colors.ink2;
            AppSupportKt.StyledText(totalText, null, totalStyle, new V.s_2(secondaryColor), 0, 0, 0, null, composer, 0, 242);
            s.c_2.b(composer, androidx.compose.foundation.layout.b_2.q(gap));
            AppSupportKt.StyledText("已完成", null, ((AppTypography) composer.k(typographyLocal)).caption, new V.s_2(colors.ink2), 0, 0, 0, null, composer, 6, 242);
            // These two calls close the count row and then the column. The call after the icon
            // closes the outer row, so each U() is matched in reverse order.
            composer.p(true);
            composer.p(true);
            z.z_2 icon = done ? AppIcons.checkCircleFill : AppIcons.info;
            long accentColor = colors.accent;
            long successColor = colors.success;
            UiComponents.appIcon(icon, 30, done ? successColor : accentColor, null, composer, 48);
            composer.p(true);
            s.c_2.b(composer, androidx.compose.foundation.layout.b_2.c(modifier, Spacing.cardGap));
            // The bar and the icon both use success when done and accent otherwise. progress is
            // passed through unchanged.
            long barColor = done ? successColor : accentColor;
            AppSupportKt.AppProgressBar(progress, null, barColor, 0L, 0.0F, composer, 0, 26);
        }
        return D1.o_2.a;
    }
}
