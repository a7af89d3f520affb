package app.ocr.ui;

import app.ui.components.UiComponents;
import app.ui.components.AppSupportKt;
import C.X0;
import app.ui.compose.ComposeHelpers;
import app.icons.AppIcons;
import app.theme.AppColors;
import theme.Spacing;
import app.theme.AppTheme;
import app.theme.AppTypography;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/** Card content for the import options; the variant picks camera, gallery or the combined header card. */
public final class ImportOptionsCard implements Function3 {
    public final AppColors $c;
    public final int variant;

    /**
     * Any variant other than 0 or 1 draws the header card.
     */
    public ImportOptionsCard(AppColors $c, int variant) {
        this.variant = variant;
        this.$c = $c;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        // Cases 0 and 1 are identical except for the icon and the two texts, so a layout change in
        // one needs making in the other.
        switch (this.variant) {
            case 0:
                {
                    s.u_2 AppCard = (s.u_2) p1;
                    C.p_2 $composer = (C.p_2) p2;
                    int $changed = ((Number) p3).intValue();
                    // The receiver is checked for null even though nothing else reads it.
                    Intrinsics.checkNotNullParameter(AppCard, "$this$AppCard");
                    // The branch calls L() and emits nothing only when masking $changed with 17
                    // (bits 0 and 4) leaves exactly 16 and $composer.x() is true. Any other value
                    // redraws everything below.
                    if (($changed & 17) == 16 && $composer.x()) {
                        $composer.L();
                    } else {
                        O.f_2 n = O.b_2.n;
                        O.l_2 companion = O.l_2.a;
                        ui.layout.X_2 rowMeasureP = ui.layout.W_2.b(s.j_2.a, n, $composer, 48);
                        // The group key is read before the node starts so it can be compared with
                        // $composer.G() afterwards. A.e_2.m runs only when O is true or the two
                        // differ.
                        int grp = $composer.P;
                        C.p0_2 compositionLocalMap = $composer.m();
                        O.o_2 rowModifier = O.a_2.d($composer, companion);
                        k0.i_2 factory = k0.j_2.b;
                        // Every node in this file follows the same sequence: first U(), then
                        // l(factory) when O is true or d0() otherwise. After that come the measure
                        // policy, composition locals, key hash and modifier. The four setters are
                        // taken once for the row and reused for each nested node.
                        $composer.U();
                        if ($composer.O) {
                            $composer.l(factory);
                        } else {
                            $composer.d0();
                        }
                        k0.h_2 setMeasurePolicy = k0.j_2.f;
                        C.d_2.P($composer, setMeasurePolicy, rowMeasureP);
                        k0.h_2 setResolvedCompositionLocals = k0.j_2.e;
                        C.d_2.P($composer, setResolvedCompositionLocals, compositionLocalMap);
                        k0.h_2 setCompositeKeyHash = k0.j_2.g;
                        if ($composer.O || !Intrinsics.areEqual($composer.G(), Integer.valueOf(grp))) {
                            A.e_2.m(grp, $composer, grp, setCompositeKeyHash);
                        }
                        k0.h_2 setModifier = k0.j_2.d;
                        C.d_2.P($composer, setModifier, rowModifier);
                        // The icon is the row's first child, and the text column follows it.
                        UiComponents.appIcon(AppIcons.camera, 22, $c.brand, null, $composer, 48);
                        ComposeHelpers.verticalSpacer(8, $composer, 6);
                        s.t_2 columnMeasureP = s.r_2.a(s.j_2.c, O.b_2.p, $composer, 0);
                        int grp2 = $composer.P;
                        C.p0_2 compositionLocalMap2 = $composer.m();
                        O.o_2 columnModifier = O.a_2.d($composer, companion);
                        $composer.U();
                        if ($composer.O) {
                            $composer.l(factory);
                        } else {
                            $composer.d0();
                        }
                        C.d_2.P($composer, setMeasurePolicy, columnMeasureP);
                        C.d_2.P($composer, setResolvedCompositionLocals, compositionLocalMap2);
                        if ($composer.O || !Intrinsics.areEqual($composer.G(), Integer.valueOf(grp2))) {
                            A.e_2.m(grp2, $composer, grp2, setCompositeKeyHash);
                        }
                        C.d_2.P($composer, setModifier, columnModifier);
                        X0 typeLocal = AppTheme.localAppTypography;
                        // The flags 250 and 242 differ only in bit 3 (value 8), the position of
                        // the fourth argument. That argument is null here and a colour in the
                        // header card.
                        AppSupportKt.StyledText("拍照识别", null, ((AppTypography) $composer.k(typeLocal)).body, null, 0, 0, 0, null, $composer, 6,
                                250);
                        AppSupportKt.StyledText("拍一张小票、便签或屏幕", null,
                                ((AppTypography) $composer.k(typeLocal)).caption, null, 0, 0, 0, null, $composer, 6, 250);
                        // Each U() is matched by one later p(true). Two nodes, row and column,
                        // were opened here, so two follow.
                        $composer.p(true);
                        $composer.p(true);
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    s.u_2 AppCard = (s.u_2) p1;
                    C.p_2 $composer = (C.p_2) p2;
                    int $changed = ((Number) p3).intValue();
                    Intrinsics.checkNotNullParameter(AppCard, "$this$AppCard");
                    if (($changed & 17) == 16 && $composer.x()) {
                        $composer.L();
                    } else {
                        O.f_2 n = O.b_2.n;
                        O.l_2 companion = O.l_2.a;
                        ui.layout.X_2 rowMeasureP = ui.layout.W_2.b(s.j_2.a, n, $composer, 48);
                        int grp = $composer.P;
                        C.p0_2 compositionLocalMap = $composer.m();
                        O.o_2 rowModifier = O.a_2.d($composer, companion);
                        k0.i_2 factory = k0.j_2.b;
                        $composer.U();
                        if ($composer.O) {
                            $composer.l(factory);
                        } else {
                            $composer.d0();
                        }
                        k0.h_2 setMeasurePolicy = k0.j_2.f;
                        C.d_2.P($composer, setMeasurePolicy, rowMeasureP);
                        k0.h_2 setResolvedCompositionLocals = k0.j_2.e;
                        C.d_2.P($composer, setResolvedCompositionLocals, compositionLocalMap);
                        k0.h_2 setCompositeKeyHash = k0.j_2.g;
                        if ($composer.O || !Intrinsics.areEqual($composer.G(), Integer.valueOf(grp))) {
                            A.e_2.m(grp, $composer, grp, setCompositeKeyHash);
                        }
                        k0.h_2 setModifier = k0.j_2.d;
                        C.d_2.P($composer, setModifier, rowModifier);
                        UiComponents.appIcon(AppIcons.image, 22, $c.brand, null, $composer, 48);
                        ComposeHelpers.verticalSpacer(8, $composer, 6);
                        s.t_2 columnMeasureP = s.r_2.a(s.j_2.c, O.b_2.p, $composer, 0);
                        int grp2 = $composer.P;
                        C.p0_2 compositionLocalMap2 = $composer.m();
                        O.o_2 columnModifier = O.a_2.d($composer, companion);
                        $composer.U();
                        if ($composer.O) {
                            $composer.l(factory);
                        } else {
                            $composer.d0();
                        }
                        C.d_2.P($composer, setMeasurePolicy, columnMeasureP);
                        C.d_2.P($composer, setResolvedCompositionLocals, compositionLocalMap2);
                        if ($composer.O || !Intrinsics.areEqual($composer.G(), Integer.valueOf(grp2))) {
                            A.e_2.m(grp2, $composer, grp2, setCompositeKeyHash);
                        }
                        C.d_2.P($composer, setModifier, columnModifier);
                        X0 typeLocal = AppTheme.localAppTypography;
                        AppSupportKt.StyledText("从相册选图", null, ((AppTypography) $composer.k(typeLocal)).body, null, 0, 0, 0, null, $composer,
                                6, 250);
                        AppSupportKt.StyledText("不需要任何权限", null, ((AppTypography) $composer.k(typeLocal)).caption, null, 0, 0,
                                0, null, $composer, 6, 250);
                        $composer.p(true);
                        $composer.p(true);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    s.u_2 AppCard = (s.u_2) p1;
                    C.p_2 $composer = (C.p_2) p2;
                    int $changed = ((Number) p3).intValue();
                    Intrinsics.checkNotNullParameter(AppCard, "$this$AppCard");
                    if (($changed & 17) == 16 && $composer.x()) {
                        $composer.L();
                    } else {
                        O.f_2 n = O.b_2.n;
                        O.l_2 companion = O.l_2.a;
                        ui.layout.X_2 rowMeasureP = ui.layout.W_2.b(s.j_2.a, n, $composer, 48);
                        int grp = $composer.P;
                        C.p0_2 compositionLocalMap = $composer.m();
                        O.o_2 rowModifier = O.a_2.d($composer, companion);
                        k0.i_2 factory = k0.j_2.b;
                        $composer.U();
                        if ($composer.O) {
                            $composer.l(factory);
                        } else {
                            $composer.d0();
                        }
                        k0.h_2 setMeasurePolicy = k0.j_2.f;
                        C.d_2.P($composer, setMeasurePolicy, rowMeasureP);
                        k0.h_2 setResolvedCompositionLocals = k0.j_2.e;
                        C.d_2.P($composer, setResolvedCompositionLocals, compositionLocalMap);
                        k0.h_2 setCompositeKeyHash = k0.j_2.g;
                        if ($composer.O || !Intrinsics.areEqual($composer.G(), Integer.valueOf(grp))) {
                            A.e_2.m(grp, $composer, grp, setCompositeKeyHash);
                        }
                        k0.h_2 setModifier = k0.j_2.d;
                        C.d_2.P($composer, setModifier, rowModifier);
                        // Icon badge box
                        O.o_2 boxModifier = androidx.compose.foundation.layout.b_2.m(companion, 38);
                        i0.D_2 boxMeasureP = s.n_2.e(O.b_2.h, false);
                        int grp2 = $composer.P;
                        C.p0_2 compositionLocalMap2 = $composer.m();
                        O.o_2 innerBoxModifier = O.a_2.d($composer, boxModifier);
                        $composer.U();
                        if ($composer.O) {
                            $composer.l(factory);
                        } else {
                            $composer.d0();
                        }
                        C.d_2.P($composer, setMeasurePolicy, boxMeasureP);
                        C.d_2.P($composer, setResolvedCompositionLocals, compositionLocalMap2);
                        if ($composer.O || !Intrinsics.areEqual($composer.G(), Integer.valueOf(grp2))) {
                            A.e_2.m(grp2, $composer, grp2, setCompositeKeyHash);
                        }
                        C.d_2.P($composer, setModifier, innerBoxModifier);
                        z.z_2 icon = AppIcons.camera;
                        AppColors colors = $c;
                        UiComponents.appIcon(icon, 24, colors.brand, null, $composer, 48);
                        $composer.p(true);
                        s.c_2.b($composer, androidx.compose.foundation.layout.b_2.q(Spacing.gap));
                        // The column modifier comes from ui.layout.J_2.a() rather than the plain
                        // companion used by the camera and gallery cards.
                        O.o_2 columnModifier = ui.layout.J_2.a();
                        s.t_2 columnMeasureP = s.r_2.a(s.j_2.c, O.b_2.p, $composer, 0);
                        int grp3 = $composer.P;
                        C.p0_2 compositionLocalMap3 = $composer.m();
                        O.o_2 materializedColumnModifier = O.a_2.d($composer, columnModifier);
                        $composer.U();
                        if ($composer.O) {
                            $composer.l(factory);
                        } else {
                            $composer.d0();
                        }
                        C.d_2.P($composer, setMeasurePolicy, columnMeasureP);
                        C.d_2.P($composer, setResolvedCompositionLocals, compositionLocalMap3);
                        if ($composer.O || !Intrinsics.areEqual($composer.G(), Integer.valueOf(grp3))) {
                            A.e_2.m(grp3, $composer, grp3, setCompositeKeyHash);
                        }
                        C.d_2.P($composer, setModifier, materializedColumnModifier);
                        X0 typeLocal = AppTheme.localAppTypography;
                        // Title and subtitle colours are passed explicitly here, which is why the
                        // last flag is 242 rather than 250.
                        AppSupportKt.StyledText("拍照 / 选图识别待办", null, ((AppTypography) $composer.k(typeLocal)).title3,
                                new V.s_2(colors.ink), 0, 0, 0, null, $composer, 6, 242);
                        AppSupportKt.StyledText("小票、便签、聊天记录截图，读出来直接变成待办",
                                null, ((AppTypography) $composer.k(typeLocal)).caption, new V.s_2(colors.ink2), 0, 0, 0, null, $composer, 6, 242);
                        $composer.p(true);
                        // The check icon is emitted after the column is paired, so it is the row's
                        // last child. The final p(true) pairs the row, giving three in all for the
                        // three U() calls.
                        UiComponents.appIcon(AppIcons.check, 18, colors.success, null, $composer, 48);
                        $composer.p(true);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
