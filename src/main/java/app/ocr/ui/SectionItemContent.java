package app.ocr.ui;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.FlowRowScope;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import app.flow.ComposeRuntime;
import app.text.HashUtil;
import java.util.Objects;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import theme.Spacing;
import ui.layout.Layouts;
import ui.node.NodeSetters;

import app.theme.AppColors;
import app.theme.AppTheme;
import app.todo.session.HomeViewModel;
import app.todo.work.TodoSection;
import app.todo.work.RepeatScheduler;
import app.ui.components.AppSupportKt;
import app.icons.CalendarComposablesKt;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public final class SectionItemContent implements Function3 {

    public final int kind;
    public final Serializable bucket;
    public final Object todos;
    public final Object scope;
    public final Object state;

    public SectionItemContent(Serializable bucket, Object todos, Object scope, Object state, int kind) {
        this.kind = kind;
        this.bucket = bucket;
        this.todos = todos;
        this.scope = scope;
        this.state = state;
    }

    @Override
    public final Object invoke(Object a, Object b, Object c) {
        Unit unit = Unit.INSTANCE;
        Object state = this.state;
        Object scope = this.scope;
        Object todos = this.todos;
        Serializable bucket = this.bucket;
        switch (kind) {
            // 分组标题
            case 0: {
                LazyItemScope item = (LazyItemScope) a;
                Composer $composer = (Composer) b;
                int $changed = ((Number) c).intValue();
                Intrinsics.checkNotNullParameter(item, "$this$item");
                // Skips only when bits 0x11 of $changed equal 16 and the composer allows skipping:
                // $changed 16 or 18 skips, while 0 or 17 draws.
                if (($changed & 0x11) == 16 && $composer.getSkipping()) {
                    $composer.skipToGroupEnd();
                } else {
                    // The header keeps the rows' horizontal padding (TodoItemContent).
                    Modifier modifier = Layouts.padding(Modifier.Companion, Spacing.horizontalPadding, 0, Spacing.horizontalPadding, 0);
                    // The column is emitted by hand: measure policy, then startReusableNode,
                    // createNode for a new node or useNode to reuse one, then the setters; the
                    // endNode at the end of this branch must match, or the composer's node nesting
                    // breaks.
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), $composer, 0);
                    int keyHash = $composer.getCompoundKeyHash();
                    CompositionLocalMap columnLocals = $composer.getCurrentCompositionLocalMap();
                    Modifier columnModifier = ComposedModifierKt.materializeModifier($composer, modifier);
                    ComposeUiNode.Companion.getClass();
                    Function0<Object> nodeFactory = NodeSetters.Constructor;
                    $composer.startReusableNode();
                    if ($composer.getInserting()) $composer.createNode(nodeFactory); else $composer.useNode();
                    ComposeRuntime.applySetter($composer, NodeSetters.SetMeasurePolicy, columnPolicy);
                    ComposeRuntime.applySetter($composer, NodeSetters.SetCompositionLocalMap, columnLocals);
                    Function2 setKeyHash = NodeSetters.SetCompositeKeyHash;
                    // The key hash is written only for a new node or when the stored value differs
                    // from the current keyHash.
                    if ($composer.getInserting() || !Objects.equals($composer.rememberedValue(), keyHash))
                        HashUtil.updateCompositeKeyHash(keyHash, $composer, keyHash, setKeyHash);
                    ComposeRuntime.applySetter($composer, NodeSetters.SetModifier, columnModifier);
                    List sections = RepeatScheduler.sections;
                    TodoSection section = (TodoSection) bucket;
                    Intrinsics.checkNotNullParameter(section, "bucket");
                    String $dstr$$type$$header;
                    // The header text is keyed to TodoSection ordinals 0 through 6. Reordering or
                    // adding constants shifts these labels, and any ordinal past 6 throws.
                    switch (section.ordinal()) {
                        case 0:
                            $dstr$$type$$header = "已过期";
                            break;
                        case 1:
                            $dstr$$type$$header = "今天";
                            break;
                        case 2:
                            $dstr$$type$$header = "明天";
                            break;
                        case 3:
                            $dstr$$type$$header = "本周内";
                            break;
                        case 4:
                            $dstr$$type$$header = "更远";
                            break;
                        case 5:
                            $dstr$$type$$header = "没定时间";
                            break;
                        case 6:
                            $dstr$$type$$header = "已完成";
                            break;
                        default:
                            throw new NoWhenBranchMatchedException();
                    }
                    String header = $dstr$$type$$header;
                    // Only the list's size is read, so an empty section still shows its header
                    // with a count of 0.
                    int count = ((List) todos).size();
                    // Each color case opens its own replace group with a distinct key, so moving
                    // to another case replaces the group's slots instead of matching them against
                    // the old case. Ordinal 0 takes danger, 1 brand, 6 success, and 2 to 5 ink2;
                    // ordinal 3, for example, gets ink2.
                    $composer.startReplaceGroup(398776314);
                    long c_color;
                    switch (section.ordinal()) {
                        case 0:
                            $composer.startReplaceGroup(-1844288575);
                            c_color = ((AppColors) $composer.consume(AppTheme.localAppColors)).danger;
                            $composer.endReplaceGroup();
                            break;
                        case 1:
                            $composer.startReplaceGroup(-1844287040);
                            c_color = ((AppColors) $composer.consume(AppTheme.localAppColors)).brand;
                            $composer.endReplaceGroup();
                            break;
                        case 6:
                            $composer.startReplaceGroup(-1844285566);
                            c_color = ((AppColors) $composer.consume(AppTheme.localAppColors)).success;
                            $composer.endReplaceGroup();
                            break;
                        default:
                            $composer.startReplaceGroup(-1844284385);
                            c_color = ((AppColors) $composer.consume(AppTheme.localAppColors)).ink2;
                            $composer.endReplaceGroup();
                            break;
                    }
                    long color = c_color;
                    $composer.endReplaceGroup();
                    $composer.startReplaceGroup(1701392890);
                    ComposableLambda rightSlot = section == TodoSection.DONE ? ComposableLambdaKt.rememberComposableLambda(-777723599, true, new ScreenContent((CoroutineScope) scope, 3, (HomeViewModel) state), $composer, 54) : null;
                    $composer.endReplaceGroup();
                    AppSupportKt.SectionHeader(header, count, null, color, rightSlot, $composer, 0, 4);
                    // The spacer reuses the padded modifier, so it keeps the header's horizontal
                    // padding and adds a height of 2.
                    SpacerKt.Spacer(Layouts.height(modifier, 2), $composer, 0);
                    $composer.endNode();
                }
                return unit;
            }
            // 标签行
            default: {
                FlowRowScope flowRowScope = (FlowRowScope) a;
                Composer $composer = (Composer) b;
                int $changed = ((Number) c).intValue();
                Intrinsics.checkNotNullParameter(flowRowScope, "$this$FlowRow");
                if (($changed & 0x11) == 16 && $composer.getSkipping()) {
                    $composer.skipToGroupEnd();
                } else {
                    // bucket must be an ArrayList of strings in this branch; an empty list draws
                    // no chips. Every label opens a group with the same key, so chips are matched
                    // by position across recompositions.
                    for (String label : (ArrayList<String>) bucket) {
                        $composer.startReplaceGroup(1054396204);
                        Function1 onSelect = (Function1) todos;
                        // The handler is rebuilt only when onSelect or label changed, or when the
                        // stored value is Composer.Companion.getEmpty(). Otherwise the stored handler is reused across
                        // recompositions.
                        boolean inputsChanged = $composer.changed(onSelect) | $composer.changed(label);
                        Object handler = $composer.rememberedValue();
                        if (inputsChanged || handler == Composer.Companion.getEmpty()) {
                            // Each chip gets its own handler holding its label together with
                            // onSelect and both MutableStates.
                            handler = new ScanActionHandler((MutableState) scope, (MutableState) state, onSelect, label);
                            $composer.updateRememberedValue(handler);
                        }
                        Function0 onClick = (Function0) handler;
                        $composer.endReplaceGroup();
                        // Every chip is drawn with false as its second argument and the remembered
                        // handler as its click action.
                        CalendarComposablesKt.SelectableChip(label, false, onClick, null, null, $composer, 48);
                    }
                }
                return unit;
            }
        }
    }
}
