/*
 * Renders one of five composable bodies, chosen by caseIndex, when called with a Composer and a
 * Number of changed flags. Cases 0 and 2 and the default build layout nodes by hand: they read a
 * measure policy, the compound key hash, the composition locals and a materialized modifier. Each
 * then starts a reusable node, creates or reuses it, applies the setters, emits its children and
 * closes the node with endNode. Callbacks handed to child composables are stored with
 * rememberedValue and updateRememberedValue inside replace groups, so later passes reuse them
 * unless that case's check rebuilds them. Cases 1 and 3 emit a single child and open no node of
 * their own.
 */
package app.ocr.ui;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import app.flow.ComposeRuntime;
import app.text.HashUtil;
import java.util.Objects;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.CoroutineScope;
import ui.color.ColorValue;
import ui.layout.Layouts;
import ui.layout.RowWeights;
import ui.node.NodeSetters;

import app.settings.AiConfig;
import app.settings.ThemeMode;
import app.icons.ButtonStyle;
import app.icons.CalendarComposablesKt;
import app.theme.AppColors;
import theme.Spacing;
import app.theme.AppTheme;
import app.theme.AppTypography;
import app.todo.session.HomeViewModel;
import app.todo.session.RecentViewModel;
import viewmodel.SessionViewModel;
import app.ui.TodayCardsKt;
import app.ui.components.AppSupportKt;
import app.ui.compose.ComposeHelpers;

import java.util.List;

/**
 * Lambda whose body is picked by caseIndex. state and callback are cast differently in each case:
 * 0 takes AppColors and SessionViewModel, 1 takes AppColors and MutableState, 2 takes RecentViewModel
 * and MutableState, 3 takes CoroutineScope and HomeViewModel, and any other value takes PaddingValues and
 * ComposableLambdaImpl.
 */
public final class ScreenContent implements Function2 {
    /**
     * Fixed at construction and read only by the switch in invoke, so one instance renders the
     * same body on every call.
     */
    public final int caseIndex;
    /**
     * Typed as Object; a value of the wrong type for caseIndex fails with ClassCastException only
     * when invoke reaches the cast, not at construction.
     */
    public final Object state;
    public final Object callback;

    /**
     * Parameter order is state, caseIndex, callback, unlike the field order; swapping state and
     * callback at a call site still compiles, since both are Object.
     */
    public ScreenContent(Object state, int caseIndex, Object callback) {
        this.caseIndex = caseIndex;
        this.state = state;
        this.callback = callback;
    }

    // caseIndex selects which composable body this lambda renders
    @Override
    public final Object invoke(Object arg1, Object arg2) {
        switch (caseIndex) {
            case 0: {
                // arg1 must be a Composer and arg2 a Number, or the casts throw before anything is
                // emitted.
                Composer composer = (Composer) arg1;
                int flags = ((Number) arg2).intValue();
                // The body is skipped only when the low two bits of flags are exactly 2 and
                // composer.getSkipping() returns true. In that case composer.skipToGroupEnd() runs instead. Every case
                // ends by returning Unit.INSTANCE.
                if ((flags & 3) != 2 || !composer.getSkipping()) {
                    Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
                    Modifier.Companion modifier = Modifier.Companion;
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, composer, 48);
                    // These three values are read before startReusableNode and applied to the node
                    // only after createNode or useNode; the nested column below repeats the same
                    // sequence.
                    int rowKey = composer.getCompoundKeyHash();
                    CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                    Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, modifier);
                    ComposeUiNode.Companion.getClass();
                    Function0<Object> nodeFactory = NodeSetters.Constructor;
                    // Node start: composer.getInserting() decides between creating the node with nodeFactory
                    // and calling useNode(). The properties are then set in this order: policy, locals,
                    // key, modifier.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    Function2 setPolicy = NodeSetters.SetMeasurePolicy;
                    ComposeRuntime.applySetter(composer, setPolicy, rowPolicy);
                    Function2 setLocals = NodeSetters.SetCompositionLocalMap;
                    ComposeRuntime.applySetter(composer, setLocals, rowLocals);
                    Function2 setKey = NodeSetters.SetCompositeKeyHash;
                    // updateCompositeKeyHash is called only when the node is new or
                    // composer.rememberedValue() differs from rowKey; otherwise the key setter is
                    // not run.
                    if (composer.getInserting() || !Objects.equals(composer.rememberedValue(), rowKey)) {
                        HashUtil.updateCompositeKeyHash(rowKey, composer, rowKey, setKey);
                    }
                    Function2 setModifier = NodeSetters.SetModifier;
                    ComposeRuntime.applySetter(composer, setModifier, rowModifier);
                    // The spinner, size 22 in the brand colour from state, and the Spacing.md
                    // spacer are the first two row children, ahead of the text column.
                    AppSupportKt.LoadingIndicator(22, ((AppColors) state).brand, 0.0F, null, null, composer, 6, 28);
                    ComposeHelpers.horizontalSpacer(Spacing.md, composer, 0);
                    // RowWeights.fill() is the column's base modifier; the column is opened while
                    // the row is still open, so it becomes a row child.
                    Modifier columnBase = RowWeights.fill();
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                    int columnKey = composer.getCompoundKeyHash();
                    CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                    Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, columnBase);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeRuntime.applySetter(composer, setPolicy, columnPolicy);
                    ComposeRuntime.applySetter(composer, setLocals, columnLocals);
                    if (composer.getInserting() || !Objects.equals(composer.rememberedValue(), columnKey)) {
                        HashUtil.updateCompositeKeyHash(columnKey, composer, columnKey, setKey);
                    }
                    ComposeRuntime.applySetter(composer, setModifier, columnModifier);
                    ProvidableCompositionLocal typographyLocal = AppTheme.localAppTypography;
                    AppSupportKt.StyledText("正在识别…", null, ((AppTypography) composer.consume(typographyLocal)).bodyStrong, null, 0, 0, 0, null, composer,
                            6, 250);
                    AppSupportKt.StyledText("图片可能要十几秒，可随时取消",
                            null, ((AppTypography) composer.consume(typographyLocal)).caption, null, 0, 0, 0, null, composer, 6, 250);
                    // Closes only the text column; the row stays open, so the cancel button below
                    // is the row's last child and the later endNode closes the row.
                    composer.endNode();
                    composer.startReplaceGroup(-1274841673);
                    SessionViewModel sessionViewModel = (SessionViewModel) callback;
                    // changedInstance compares sessionViewModel with the instance stored for this
                    // group on the previous pass.
                    boolean viewModelChanged = composer.changedInstance(sessionViewModel);
                    Object remembered = composer.rememberedValue();
                    // The cancel action is rebuilt only when sessionViewModel changed or
                    // composer.rememberedValue() still returns Composer.Companion.getEmpty(). Otherwise the stored instance is reused.
                    if (viewModelChanged || remembered == Composer.Companion.getEmpty()) {
                        // CaptureActions is built from the view model and 3.
                        remembered = new CaptureActions(sessionViewModel, 3);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 onCancel = (Function0) remembered;
                    composer.endReplaceGroup();
                    // Secondary-style button with a fixed label that receives the remembered
                    // onCancel.
                    AppSupportKt.ActionButton("取消", onCancel, null, ButtonStyle.Secondary, null, null, false, false, true, composer,
                            100666374, 244);
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) arg1;
                int flags = ((Number) arg2).intValue();
                if ((flags & 3) != 2 || !composer.getSkipping()) {
                    MutableState visibleState = (MutableState) callback;
                    // The label follows the current Boolean in visibleState on every pass.
                    String toggleLabel = ((Boolean) visibleState.getValue()).booleanValue() ? "隐藏" : "显示";
                    // The text style is the label entry of the app typography local, and its
                    // colour is the brand value taken from state.
                    TextStyle labelStyle = ((AppTypography) composer.consume(AppTheme.localAppTypography)).label;
                    long brandColor = ((AppColors) state).brand;
                    Modifier.Companion modifier = Modifier.Companion;
                    composer.startReplaceGroup(1017497736);
                    Object remembered = composer.rememberedValue();
                    // Built once, with no key check. Unlike the other cases, it keeps the
                    // visibleState from the first pass even if callback changes later.
                    if (remembered == Composer.Companion.getEmpty()) {
                        // StateWriteAction is built from visibleState and 3.
                        remembered = new StateWriteAction(visibleState, 3);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 onToggle = (Function0) remembered;
                    composer.endReplaceGroup();
                    // The modifier chain applies clickable(onToggle) first and then padding of 6,
                    // 4, 6, 4.
                    AppSupportKt.StyledText(toggleLabel,
                            Layouts.padding(Layouts.clickable(modifier,
                            onToggle), 6, 4, 6, 4), labelStyle, ColorValue.of(brandColor), 0, 0, 0, null, composer, 0, 240);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) arg1;
                int flags = ((Number) arg2).intValue();
                if ((flags & 3) != 2 || !composer.getSkipping()) {
                    Modifier.Companion modifier = Modifier.Companion;
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                    // Same node sequence as the row in case 0, here for a column with top
                    // arrangement and start alignment on a plain modifier.
                    int columnKey = composer.getCompoundKeyHash();
                    CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                    Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, modifier);
                    ComposeUiNode.Companion.getClass();
                    Function0<Object> nodeFactory = NodeSetters.Constructor;
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeRuntime.applySetter(composer, NodeSetters.SetMeasurePolicy, columnPolicy);
                    ComposeRuntime.applySetter(composer, NodeSetters.SetCompositionLocalMap, columnLocals);
                    Function2 setKey = NodeSetters.SetCompositeKeyHash;
                    if (composer.getInserting() || !Objects.equals(composer.rememberedValue(), columnKey)) {
                        HashUtil.updateCompositeKeyHash(columnKey, composer, columnKey, setKey);
                    }
                    ComposeRuntime.applySetter(composer, NodeSetters.SetModifier, columnModifier);
                    // The section header and a Spacing.md spacer come before the segmented
                    // control, all inside this column.
                    ComposeHelpers.sectionHeader("外观", null, 0L, null, null, composer, 6, 30);
                    ComposeHelpers.verticalSpacer(Spacing.md, composer, 0);
                    // The option list is rebuilt on every pass in the fixed order SYSTEM, LIGHT,
                    // DARK; the selected mode is read from the AiConfig held in callback during
                    // composition, so a new value there reaches the next pass.
                    List themeModes = CollectionsKt.listOf(new ThemeMode[]{ThemeMode.SYSTEM, ThemeMode.LIGHT, ThemeMode.DARK});
                    ThemeMode themeMode = ((AiConfig) ((MutableState) callback).getValue()).themeMode;
                    composer.startReplaceGroup(2096704102);
                    RecentViewModel recentViewModel = (RecentViewModel) state;
                    boolean viewModelChanged = composer.changedInstance(recentViewModel);
                    Object remembered = composer.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    // onSelect is rebuilt only when recentViewModel is a different instance or
                    // nothing is stored yet; the empty marker is read once into empty and used for
                    // both groups.
                    if (viewModelChanged || remembered == empty) {
                        remembered = new CoroutineLauncher(recentViewModel, 0);
                        composer.updateRememberedValue(remembered);
                    }
                    Function1 onSelect = (Function1) remembered;
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(2096705894);
                    Object rememberedMapper = composer.rememberedValue();
                    // LabelMapper(2) has no key check, so it is created on the first pass and
                    // reused afterwards.
                    if (rememberedMapper == empty) {
                        rememberedMapper = new LabelMapper(2);
                        composer.updateRememberedValue(rememberedMapper);
                    }
                    Function1 labelMapper = (Function1) rememberedMapper;
                    composer.endReplaceGroup();
                    // After the control gets the three modes, the current mode and both remembered
                    // functions, endNode closes the column.
                    AppSupportKt.SegmentedControl(themeModes, themeMode, onSelect, labelMapper, null, 0L, false, composer, 3078, 112);
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) arg1;
                int flags = ((Number) arg2).intValue();
                if ((flags & 3) != 2 || !composer.getSkipping()) {
                    composer.startReplaceGroup(-112539799);
                    CoroutineScope scope = (CoroutineScope) state;
                    boolean scopeChanged = composer.changedInstance(scope);
                    // scope and homeViewModel are both checked, so a new instance of either
                    // rebuilds the action.
                    HomeViewModel homeViewModel = (HomeViewModel) callback;
                    // Uses a non-short-circuit |, so composer.h also runs for homeViewModel when
                    // scope already changed. This keeps the sequence of composer calls the same on
                    // every pass.
                    boolean anyChanged = scopeChanged | composer.changedInstance(homeViewModel);
                    Object remembered = composer.rememberedValue();
                    if (anyChanged || remembered == Composer.Companion.getEmpty()) {
                        // PairAction is built from scope, 5 and homeViewModel, in that order.
                        remembered = new PairAction(scope, 5, homeViewModel);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 onClear = (Function0) remembered;
                    composer.endReplaceGroup();
                    // The chip gets a fixed label, false as its second argument and onClear as its
                    // action.
                    CalendarComposablesKt.SelectableChip("清空", false, onClear, null, null, composer, 54);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) arg1;
                int flags = ((Number) arg2).intValue();
                if ((flags & 3) != 2 || !composer.getSkipping()) {
                    // The PaddingValues from state pad the column itself, so all content from
                    // callback lies inside that padding.
                    Modifier paddedModifier = PaddingKt.padding(Modifier.Companion, (PaddingValues) state);
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                    int columnKey = composer.getCompoundKeyHash();
                    CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                    Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, paddedModifier);
                    ComposeUiNode.Companion.getClass();
                    Function0<Object> nodeFactory = NodeSetters.Constructor;
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeRuntime.applySetter(composer, NodeSetters.SetMeasurePolicy, columnPolicy);
                    ComposeRuntime.applySetter(composer, NodeSetters.SetCompositionLocalMap, columnLocals);
                    Function2 setKey = NodeSetters.SetCompositeKeyHash;
                    if (composer.getInserting() || !Objects.equals(composer.rememberedValue(), columnKey)) {
                        HashUtil.updateCompositeKeyHash(columnKey, composer, columnKey, setKey);
                    }
                    ComposeRuntime.applySetter(composer, NodeSetters.SetModifier, columnModifier);
                    ColumnScope columnScope = ColumnScopeInstance.INSTANCE;
                    Integer changedArg = 6;
                    ((ComposableLambdaImpl) callback).invoke(columnScope, composer, changedArg);
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
