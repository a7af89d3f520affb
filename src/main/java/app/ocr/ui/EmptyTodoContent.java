package app.ocr.ui;

import app.ui.components.AppSupportKt;
import C.X0;
import theme.Spacing;
import app.theme.AppTheme;
import app.theme.AppTypography;
import app.ui.compose.ComposeHelpers;
import app.ui.components.UiComponents;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Content for an empty to-do result: a title and a hint stacked in a column. It captures no state,
 * so one shared INSTANCE serves every use.
 */
public final class EmptyTodoContent implements Function2 {
    public static final EmptyTodoContent INSTANCE = new EmptyTodoContent();

    @Override
    public final Object invoke(Object o1, Object o2) {
        C.p_2 composer = (C.p_2) o1;
        // The short path is taken only when the low two bits of the int argument equal 2 and
        // composer.x() is true. Every other case draws the column.
        if ((((Number) o2).intValue() & 3) == 2 && composer.x()) {
            composer.L();
        } else {
            O.l_2 modifierCompanion = O.l_2.a;
            s.t_2 columnPolicy = s.r_2.a(s.j_2.c, O.b_2.p, composer, 0);
            int columnHash = composer.P;
            C.p0_2 columnLocals = composer.m();
            O.o_2 columnModifier = O.a_2.d(composer, modifierCompanion);
            k0.k_2.c.getClass();
            k0.i_2 nodeConstructor = k0.j_2.b;
            composer.U();
            if (composer.O) {
                composer.l(nodeConstructor);
            } else {
                composer.d0();
            }
            C.d_2.P(composer, k0.j_2.f, columnPolicy);
            C.d_2.P(composer, k0.j_2.e, columnLocals);
            k0.h_2 setKeyHash = k0.j_2.g;
            if (composer.O || !Intrinsics.areEqual(composer.G(), columnHash)) {
                A.e_2.m(columnHash, composer, columnHash, setKeyHash);
            }
            C.d_2.P(composer, k0.j_2.d, columnModifier);
            X0 typographyLocal = AppTheme.localAppTypography;
            AppSupportKt.StyledText("没找到待办", null, ((AppTypography) composer.k(typographyLocal)).title3, null, 0, 0, 0, null,
                    composer, 6, 250);
            // spacingXs separates the title from the hint text.
            ComposeHelpers.verticalSpacer(Spacing.xs, composer, 0);
            AppSupportKt.StyledText("没在这段内容里找到待办。可换个角度重拍，或直接在上面的输入框里手写。", null,
                    ((AppTypography) composer.k(typographyLocal)).body, null, 0, 0, 0, null, composer, 6, 250);
            composer.p(true);
        }
        return Unit.INSTANCE;
    }
}
