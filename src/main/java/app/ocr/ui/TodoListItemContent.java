package app.ocr.ui;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import app.flow.ComposeRuntime;
import app.text.HashUtil;
import java.util.Objects;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import ui.layout.Layouts;
import ui.node.NodeSetters;

import theme.Spacing;
import app.ui.TodayCardsKt;
import app.ui.compose.ComposeHelpers;
import app.icons.AppIcons;

/** LazyColumn 的 item 内容；kind 决定渲染哪一块。 */
public final class TodoListItemContent implements Function3 {

    public final int kind;
    public final Object content;

    public TodoListItemContent(int kind, Object content) {
        this.kind = kind;
        this.content = content;
    }

    @Override
    public final Object invoke(Object a, Object b, Object c) {
        switch (kind) {
            // 带内边距的列，内含一个按钮
            case 0: {
                LazyItemScope item = (LazyItemScope) a;
                Composer $composer = (Composer) b;
                int $changed = ((Number) c).intValue();
                Intrinsics.checkNotNullParameter(item, "$this$item");
                // 参数未变且可跳过时不重组
                if (($changed & 0x11) == 16 && $composer.getSkipping()) {
                    $composer.skipToGroupEnd();
                } else {
                    Modifier m = Layouts.padding(Modifier.Companion, Spacing.horizontalPadding, Spacing.verticalPadding, Spacing.horizontalPadding, Spacing.verticalPadding);
                    MeasurePolicy $this$Column$iv = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(),
                            Alignment.Companion.getStart(), $composer, 0);
                    int keyHash = $composer.getCompoundKeyHash();
                    CompositionLocalMap m_2 = $composer.getCurrentCompositionLocalMap();
                    Modifier $this$modifier$iv = ComposedModifierKt.materializeModifier($composer, m);
                    ComposeUiNode.Companion.getClass();
                    Function0<Object> update$iv = NodeSetters.Constructor;
                    $composer.startReusableNode();
                    if ($composer.getInserting()) $composer.createNode(update$iv); else $composer.useNode();
                    ComposeRuntime.applySetter($composer, NodeSetters.SetMeasurePolicy, $this$Column$iv);
                    ComposeRuntime.applySetter($composer, NodeSetters.SetCompositionLocalMap, m_2);
                    Function2 block$iv = NodeSetters.SetCompositeKeyHash;
                    // The keyed block runs when $composer.getInserting() is set or the stored value differs
                    // from keyHash. An unchanged key skips it.
                    if ($composer.getInserting() || !Objects.equals($composer.rememberedValue(), keyHash)) {
                        HashUtil.updateCompositeKeyHash(keyHash, $composer, keyHash, block$iv);
                    }
                    ComposeRuntime.applySetter($composer, NodeSetters.SetModifier, $this$modifier$iv);
                    // For kind 0, content must be a Function0. Any other type throws
                    // ClassCastException here.
                    TodayCardsKt.ImageImportCard((Function0) content, $composer, 0);
                    $composer.endNode();
                }
                return Unit.INSTANCE;
            }
            // 空态
            case 1: {
                LazyItemScope item = (LazyItemScope) a;
                Composer $composer = (Composer) b;
                int $changed = ((Number) c).intValue();
                Intrinsics.checkNotNullParameter(item, "$this$item");
                if (($changed & 0x11) == 16 && $composer.getSkipping()) {
                    $composer.skipToGroupEnd();
                } else {
                    // Kind 1 also hands content to ScanButtonContent as a Function0, so it needs the
                    // same callback type as kind 0.
                    ComposeHelpers.emptyState(AppIcons.inbox, "今天没有待办",
                            "在上面那一栏写一句，或者拍张照片让我帮你读出来", null,
                            ComposableLambdaKt.rememberComposableLambda(-1774152428, true, new ScanButtonContent((Function0) content, 1), $composer, 54), $composer, 25008, 8);
                }
                return Unit.INSTANCE;
            }
            // 进度（两个计数）
            default: {
                LazyItemScope item = (LazyItemScope) a;
                Composer $composer = (Composer) b;
                int $changed = ((Number) c).intValue();
                Intrinsics.checkNotNullParameter(item, "$this$item");
                if (($changed & 0x11) == 16 && $composer.getSkipping()) {
                    $composer.skipToGroupEnd();
                } else {
                    Modifier m = Layouts.padding(Modifier.Companion, Spacing.horizontalPadding, Spacing.verticalPadding, Spacing.horizontalPadding, Spacing.verticalPadding);
                    MeasurePolicy $this$Column$iv = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(),
                            Alignment.Companion.getStart(), $composer, 0);
                    int keyHash = $composer.getCompoundKeyHash();
                    CompositionLocalMap m_2 = $composer.getCurrentCompositionLocalMap();
                    Modifier $this$modifier$iv = ComposedModifierKt.materializeModifier($composer, m);
                    ComposeUiNode.Companion.getClass();
                    Function0<Object> update$iv = NodeSetters.Constructor;
                    $composer.startReusableNode();
                    if ($composer.getInserting()) $composer.createNode(update$iv); else $composer.useNode();
                    ComposeRuntime.applySetter($composer, NodeSetters.SetMeasurePolicy, $this$Column$iv);
                    ComposeRuntime.applySetter($composer, NodeSetters.SetCompositionLocalMap, m_2);
                    Function2 block$iv = NodeSetters.SetCompositeKeyHash;
                    if ($composer.getInserting() || !Objects.equals($composer.rememberedValue(), keyHash)) {
                        HashUtil.updateCompositeKeyHash(keyHash, $composer, keyHash, block$iv);
                    }
                    ComposeRuntime.applySetter($composer, NodeSetters.SetModifier, $this$modifier$iv);
                    Triple prog = (Triple) content;
                    // prog.first and prog.second are unboxed as Integer. A null or non-Integer value throws
                    // before ProgressHeader runs.
                    TodayCardsKt.ProgressHeader(((Integer) prog.getFirst()).intValue(), ((Integer) prog.getSecond()).intValue(), $composer, 0);
                    $composer.endNode();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
