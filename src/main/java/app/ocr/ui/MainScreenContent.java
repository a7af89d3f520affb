package app.ocr.ui;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import app.flow.ComposeRuntime;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import ui.layout.RowWeights;
import ui.node.NodeSetters;

import app.screen.AppScaffold;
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
public final class MainScreenContent implements Function2 {
    public final int kind;
    public final Object data;

    public MainScreenContent(int kind, Object data) {
        this.kind = kind;
        this.data = data;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0:
                {
                    Composer obj = (Composer) p1;
                    if ((((Number) p2).intValue() & 3) == 2 && obj.getSkipping()) {
                        obj.skipToGroupEnd();
                    } else {
                        Modifier.Companion modifierCompanion = Modifier.Companion;
                        Arrangement.Vertical verticalArrangement = Arrangement.INSTANCE.getTop();
                        Alignment.Horizontal horizontalAlignment = Alignment.Companion.getStart();
                        // The count starts at 0 before any layout work, so an empty list shows
                        // "0".
                        int doneCount = 0;
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, obj, 0);
                        int compoundKeyHash = obj.getCompoundKeyHash();
                        CompositionLocalMap currentCompositionLocalMap = obj.getCurrentCompositionLocalMap();
                        Modifier currentModifier = ComposedModifierKt.materializeModifier(obj, modifierCompanion);
                        Function0<Object> nodeFactory = NodeSetters.Constructor;
                        obj.startReusableNode();
                        if (obj.getInserting()) {
                            obj.createNode(nodeFactory);
                        } else {
                            obj.useNode();
                        }
                        Function2 policySetter = NodeSetters.SetMeasurePolicy;
                        ComposeRuntime.applySetter(obj, policySetter, columnPolicy);
                        Function2 localMapSetter = NodeSetters.SetCompositionLocalMap;
                        ComposeRuntime.applySetter(obj, localMapSetter, currentCompositionLocalMap);
                        Function2 setterKey = NodeSetters.SetCompositeKeyHash;
                        if (obj.getInserting() || !Intrinsics.areEqual(obj.rememberedValue(), compoundKeyHash)) {
                            HashUtil.updateCompositeKeyHash(compoundKeyHash, obj, compoundKeyHash, setterKey);
                        }
                        Function2 modifierSetter = NodeSetters.SetModifier;
                        ComposeRuntime.applySetter(obj, modifierSetter, currentModifier);
                        ComposeHelpers.sectionHeader("关于 / 隐私", null, 0L, null, null, obj, 6, 30);
                        float bottomSpacing = Spacing.itemGap;
                        ComposeHelpers.verticalSpacer(bottomSpacing, obj, 0);
                        ProvidableCompositionLocal typographyLocal = AppTheme.localAppTypography;
                        TextStyle caption = ((AppTypography) obj.consume(typographyLocal)).bodySm;
                        AppSupportKt.StyledText("本应用不联网也能用；联网只用于「检查更新 / 下载新版本 / 调用你自己配置的识别接口」。", null, caption, null, 0, 0, 0, null, obj, 6, 250);
                        ComposeHelpers.verticalSpacer(Spacing.lineGap, obj, 0);
                        TextStyle caption2 = ((AppTypography) obj.consume(typographyLocal)).bodySm;
                        AppSupportKt.StyledText("无埋点、无广告、无第三方统计；待办数据只存在本机。", null, caption2, null, 0, 0, 0, null, obj, 6, 250);
                        ComposeHelpers.verticalSpacer(bottomSpacing, obj, 0);
                        // Row of the two counters, spaced by the item gap
                        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(ui.layout.Arrangement.spacedBy(bottomSpacing), Alignment.Companion.getTop(), obj, 0);
                        int compoundKeyHash2 = obj.getCompoundKeyHash();
                        CompositionLocalMap currentCompositionLocalMap2 = obj.getCurrentCompositionLocalMap();
                        Modifier currentModifier2 = ComposedModifierKt.materializeModifier(obj, modifierCompanion);
                        obj.startReusableNode();
                        if (obj.getInserting()) {
                            obj.createNode(nodeFactory);
                        } else {
                            obj.useNode();
                        }
                        ComposeRuntime.applySetter(obj, policySetter, rowPolicy);
                        ComposeRuntime.applySetter(obj, localMapSetter, currentCompositionLocalMap2);
                        if (obj.getInserting() || !Intrinsics.areEqual(obj.rememberedValue(), compoundKeyHash2)) {
                            HashUtil.updateCompositeKeyHash(compoundKeyHash2, obj, compoundKeyHash2, setterKey);
                        }
                        ComposeRuntime.applySetter(obj, modifierSetter, currentModifier2);
                        State todosState = (State) data;
                        // The list is read once here for the total and again for the done count.
                        // Both reads come from the same state within one call.
                        String totalVal = String.valueOf(((List) todosState.getValue()).size());
                        UiHelpersKt.LabeledValue("待办总数", totalVal, RowWeights.fill(), obj, 6);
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
                        UiHelpersKt.LabeledValue("已完成", doneVal, RowWeights.fill(), obj, 6);
                        // The two closing calls end the counter row first and then the outer
                        // column, so their order matters.
                        obj.endNode();
                        obj.endNode();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) p1;
                    if ((((Number) p2).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Only pendingTodoId is taken from the activity and passed on.
                        AppScaffold.AppContent(((MainActivity) data).pendingTodoId, composer, 0);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
