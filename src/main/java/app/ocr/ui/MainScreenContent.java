package app.ocr.ui;

import app.screen.AppContentKt;
import app.text.HashUtil;
import app.theme.AppTheme;
import app.theme.AppTypography;
import theme.Spacing;
import app.ui.components.AppSupportKt;
import app.ui.compose.ComposeHelpers;
import app.ui.helpers.UiHelpersKt;

import com.velvalia.app.MainActivity;
import com.velvalia.app.data.model.Todo;

import java.util.Iterator;
import java.util.List;

// Composable content selected by kind: the about/privacy section (0) or the app content of the activity.
public final class MainScreenContent implements Q1.e_2 {
    public final int kind;
    public final Object data;

    public MainScreenContent(int kind, Object data) {
        this.kind = kind;
        this.data = data;
    }

    @Override
    public final Object k(Object p1, Object p2) {
        switch (this.kind) {
            case 0:
                {
                    C.p_2 obj = (C.p_2) p1;
                    if ((((Number) p2).intValue() & 3) == 2 && obj.x()) {
                        obj.L();
                    } else {
                        O.l_2 modifierCompanion = O.l_2.a;
                        s.d_2 verticalArrangement = s.j_2.c;
                        O.e_2 horizontalAlignment = O.b_2.p;
                        // The count starts at 0 before any layout work, so an empty list shows
                        // "0".
                        int doneCount = 0;
                        s.t_2 columnPolicy = s.r_2.a(verticalArrangement, horizontalAlignment, obj, 0);
                        int compoundKeyHash = obj.P;
                        C.p0_2 currentCompositionLocalMap = obj.m();
                        O.o_2 currentModifier = O.a_2.d(obj, modifierCompanion);
                        k0.i_2 nodeFactory = k0.j_2.b;
                        obj.U();
                        if (obj.O) {
                            obj.l(nodeFactory);
                        } else {
                            obj.d0();
                        }
                        k0.h_2 policySetter = k0.j_2.f;
                        C.d_2.P(obj, policySetter, columnPolicy);
                        k0.h_2 localMapSetter = k0.j_2.e;
                        C.d_2.P(obj, localMapSetter, currentCompositionLocalMap);
                        k0.h_2 setterKey = k0.j_2.g;
                        if (obj.O || !R1.i_2.a(obj.G(), compoundKeyHash)) {
                            HashUtil.updateCompositeKeyHash(compoundKeyHash, obj, compoundKeyHash, setterKey);
                        }
                        k0.h_2 modifierSetter = k0.j_2.d;
                        C.d_2.P(obj, modifierSetter, currentModifier);
                        ComposeHelpers.sectionHeader("关于 / 隐私", null, 0L, null, null, obj, 6, 30);
                        float bottomSpacing = Spacing.itemGap;
                        ComposeHelpers.verticalSpacer(bottomSpacing, obj, 0);
                        C.X0 typographyLocal = AppTheme.localAppTypography;
                        t0.G_2 caption = ((AppTypography) obj.k(typographyLocal)).bodySm;
                        AppSupportKt.StyledText("本应用不联网也能用；联网只用于「检查更新 / 下载新版本 / 调用你自己配置的识别接口」。", null, caption, null, 0, 0, 0, null, obj, 6, 250);
                        ComposeHelpers.verticalSpacer(Spacing.lineGap, obj, 0);
                        t0.G_2 caption2 = ((AppTypography) obj.k(typographyLocal)).bodySm;
                        AppSupportKt.StyledText("无埋点、无广告、无第三方统计；待办数据只存在本机。", null, caption2, null, 0, 0, 0, null, obj, 6, 250);
                        ComposeHelpers.verticalSpacer(bottomSpacing, obj, 0);
                        // Row of the two counters, spaced by the item gap
                        ui.layout.X_2 rowPolicy = ui.layout.W_2.b(s.j_2.g(bottomSpacing), O.b_2.m, obj, 0);
                        int compoundKeyHash2 = obj.P;
                        C.p0_2 currentCompositionLocalMap2 = obj.m();
                        O.o_2 currentModifier2 = O.a_2.d(obj, modifierCompanion);
                        obj.U();
                        if (obj.O) {
                            obj.l(nodeFactory);
                        } else {
                            obj.d0();
                        }
                        C.d_2.P(obj, policySetter, rowPolicy);
                        C.d_2.P(obj, localMapSetter, currentCompositionLocalMap2);
                        if (obj.O || !R1.i_2.a(obj.G(), compoundKeyHash2)) {
                            HashUtil.updateCompositeKeyHash(compoundKeyHash2, obj, compoundKeyHash2, setterKey);
                        }
                        C.d_2.P(obj, modifierSetter, currentModifier2);
                        C.W0_2 todosState = (C.e0_2) data;
                        // The list is read once here for the total and again for the done count.
                        // Both reads come from the same state within one call.
                        String totalVal = String.valueOf(((List) todosState.getValue()).size());
                        UiHelpersKt.LabeledValue("待办总数", totalVal, ui.layout.J_2.a(), obj, 6);
                        // Count finished todos
                        List todos = (List) todosState.getValue();
                        // An empty list skips the loop, leaving doneCount at 0.
                        if (todos == null || !todos.isEmpty()) {
                            Iterator it = todos.iterator();
                            while (it.hasNext()) {
                                if (((Todo) it.next()).getDone() && ++doneCount < 0) {
                                    throw new ArithmeticException("Count overflow has happened.");
                                }
                            }
                        }
                        String doneVal = String.valueOf(doneCount);
                        UiHelpersKt.LabeledValue("已完成", doneVal, ui.layout.J_2.a(), obj, 6);
                        // The two closing calls end the counter row first and then the outer
                        // column, so their order matters.
                        obj.p(true);
                        obj.p(true);
                    }
                    return D1.o_2.a;
                }
            default:
                {
                    C.p_2 composer = (C.p_2) p1;
                    if ((((Number) p2).intValue() & 3) == 2 && composer.x()) {
                        composer.L();
                    } else {
                        // Only pendingTodoId is taken from the activity and passed on.
                        AppContentKt.AppContent(((MainActivity) data).pendingTodoId, composer, 0);
                    }
                    return D1.o_2.a;
                }
        }
    }
}
