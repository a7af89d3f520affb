package app.ocr.ui;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import app.flow.ComposeRuntime;
import app.text.HashUtil;
import java.util.Objects;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import ui.layout.Layouts;
import ui.node.NodeSetters;

import com.velvalia.app.TodoApp;

import app.screen.AppGetter;
import app.screen.AppScaffold;
import app.screen.AppTabsKt;
import app.screen.ClickAction;
import app.screen.ToastMessage;
import app.screen.ManifestHandler;
import app.screen.SaveableStates;
import app.screen.SettingsSyncCoroutine;
import app.theme.AppColors;
import app.theme.AppTheme;
import app.icons.AppIcons;
import app.ui.components.AppSupportKt;
import theme.Spacing;
import app.ui.components.UiComponents;
import app.ui.compose.ComposeHelpers;

import java.util.List;

import screens.TodayRecognizeTabs;
import screens.AllSettingsUpdateScreens;

import viewmodel.SessionViewModel;

import app.update.UpdateDownloadState;

import app.todo.ui.ScreenUtils;

public final class TodoInputContent implements Function2 {
    public final int kind;
    public final Object holder;
    public final MutableState textState;
    public final Object sharedState;

    /**
     * Kind 0. textState supplies the shown text, and sharedState is read as a Boolean that
     * disables the recognize button while it is true.
     */
    public TodoInputContent(SessionViewModel todoSessionHolder, MutableState mutableState, MutableState mutableState2) {
        this.kind = 0;
        this.holder = todoSessionHolder;
        this.textState = mutableState;
        this.sharedState = mutableState2;
    }

    /**
     * Kind 1. Here textState is read as an UpdateDownloadState for the update panel, not as text.
     */
    public TodoInputContent(MutableStateFlow timeFlow, TodoApp todoApp, MutableState mutableState) {
        this.kind = 1;
        this.holder = timeFlow;
        this.sharedState = todoApp;
        this.textState = mutableState;
    }

    // kind 0: text recognition input panel; kind 1: main screen with tabs and dialogs
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                // The body is skipped only when the low two bits of obj2 equal 2 and x() returns
                // true; in that case L() runs instead. For example, obj2 = 6 gives 6 & 3 = 2, so
                // x() decides, while obj2 = 1 always composes the body.
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    Modifier.Companion modifier = Modifier.Companion;
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                    int compoundKeyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap compositionLocalMap = composer.getCurrentCompositionLocalMap();
                    Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, modifier);
                    ComposeUiNode.Companion.getClass();
                    Function0<Object> composeNodeFactory = NodeSetters.Constructor;
                    // When O is set, a new node is made with the factory; otherwise d0() is
                    // called. Every layout below repeats this sequence, and its order must be
                    // kept.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(composeNodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeRuntime.applySetter(composer, NodeSetters.SetMeasurePolicy, columnPolicy);
                    ComposeRuntime.applySetter(composer, NodeSetters.SetCompositionLocalMap, compositionLocalMap);
                    Function2 composeNodeSetter = NodeSetters.SetCompositeKeyHash;
                    // The key hash is written only when the node is new or the stored value
                    // differs from the current hash.
                    if (composer.getInserting() || !Objects.equals(composer.rememberedValue(), Integer.valueOf(compoundKeyHash))) {
                        HashUtil.updateCompositeKeyHash(compoundKeyHash, composer, compoundKeyHash, composeNodeSetter);
                    }
                    Function2 composeNodeSetter2 = NodeSetters.SetModifier;
                    ComposeRuntime.applySetter(composer, composeNodeSetter2, columnModifier);
                    ComposeHelpers.sectionHeader("\u6587\u5b57\u8bc6\u522b", null, 0L, null, null, composer, 6, 30);
                    float f = Spacing.sm;
                    ComposeHelpers.verticalSpacer(f, composer, 0);
                    State readableState = this.textState;
                    String str = (String) readableState.getValue();
                    composer.startReplaceGroup(-1274880262);
                    SessionViewModel todoSessionHolder = (SessionViewModel) this.holder;
                    boolean holderChanged = composer.changedInstance(todoSessionHolder);
                    Object empty = Composer.Companion.getEmpty();
                    Object onTextChange = composer.rememberedValue();
                    // The text callback is rebuilt only when the holder changed or nothing was
                    // stored yet, so later passes reuse the same instance.
                    if (holderChanged || onTextChange == empty) {
                        onTextChange = new ArgLambda(1, todoSessionHolder);
                        composer.updateRememberedValue(onTextChange);
                    }
                    composer.endReplaceGroup();
                    ComposeHelpers.appTextField(str, (Function1) onTextChange, null, "\u7c98\u8d34\u4e00\u6bb5\u804a\u5929\u8bb0\u5f55\uff0c\u6216\u4e00\u957f\u4e32\u5f85\u529e\u6e05\u5355\u2026", null, false, 8, 4, false, false, 0, 0, null, null, null, null, null, composer, 14355456, 0, 130836);
                    ComposeHelpers.verticalSpacer(f, composer, 0);
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getEnd(), Alignment.Companion.getTop(), composer, 6);
                    int rowKeyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
                    Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, modifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(composeNodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeRuntime.applySetter(composer, NodeSetters.SetMeasurePolicy, rowPolicy);
                    ComposeRuntime.applySetter(composer, NodeSetters.SetCompositionLocalMap, rowLocalMap);
                    if (composer.getInserting() || !Objects.equals(composer.rememberedValue(), Integer.valueOf(rowKeyHash))) {
                        HashUtil.updateCompositeKeyHash(rowKeyHash, composer, rowKeyHash, composeNodeSetter);
                    }
                    ComposeRuntime.applySetter(composer, composeNodeSetter2, rowModifier);
                    composer.startReplaceGroup(88528541);
                    boolean holderChanged2 = composer.changedInstance(todoSessionHolder);
                    Object onRecognize = composer.rememberedValue();
                    if (holderChanged2 || onRecognize == empty) {
                        // Cached on the same rule as the text callback. It is keyed only on the
                        // holder, not on the text.
                        onRecognize = new CaptureActions(todoSessionHolder, 2);
                        composer.updateRememberedValue(onRecognize);
                    }
                    composer.endReplaceGroup();
                    // enabled only for non-blank text while no recognition is running
                    AppSupportKt.ActionButton("\u8bc6\u522b", (Function0) onRecognize, null, null, AppIcons.sparkles, null, (StringsKt.isBlank((String) readableState.getValue()) || ((Boolean) ((MutableState) this.sharedState).getValue()).booleanValue()) ? false : true, false, false, composer, 6, 428);
                    // These close the row and then the column opened above, in reverse order of
                    // opening.
                    composer.endNode();
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer2.getSkipping()) {
                    AppColors colors = (AppColors) composer2.consume(AppTheme.localAppColors);
                    Object scopeHolder = composer2.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    // The scope holder has no keys, so it is built on the first pass only and the
                    // same coroutine scope is reused afterwards.
                    if (scopeHolder == empty) {
                        CoroutineScope newScope = EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer2);
                        CompositionScopedCoroutineScopeCanceller scopeCanceller = new CompositionScopedCoroutineScopeCanceller(newScope);
                        composer2.updateRememberedValue(scopeCanceller);
                        scopeHolder = scopeCanceller;
                    }
                    CoroutineScope coroutineScope = ((CompositionScopedCoroutineScopeCanceller) scopeHolder).getCoroutineScope();
                    Object[] tabKeys = new Object[0];
                    composer2.startReplaceGroup(1357068796);
                    Object tabInit = composer2.rememberedValue();
                    if (tabInit == empty) {
                        tabInit = (Function0) () -> SnapshotIntStateKt.mutableIntStateOf(0);
                        composer2.updateRememberedValue(tabInit);
                    }
                    composer2.endReplaceGroup();
                    // The four states below have empty key arrays, and their initializers are
                    // stored without keys, so each state is created once. selectedTab and
                    // updateStep are int states read through getIntValue().
                    MutableIntState selectedTab = (MutableIntState) SaveableStates.remember(tabKeys, (Function0) tabInit, composer2);
                    Object[] visibleKeys = new Object[0];
                    composer2.startReplaceGroup(1357071069);
                    Object visibleInit = composer2.rememberedValue();
                    if (visibleInit == empty) {
                        visibleInit = (Function0) () -> SnapshotStateKt.mutableStateOf(false, SnapshotStateKt.structuralEqualityPolicy());
                        composer2.updateRememberedValue(visibleInit);
                    }
                    composer2.endReplaceGroup();
                    MutableState dialogVisible = (MutableState) SaveableStates.remember(visibleKeys, (Function0) visibleInit, composer2);
                    Object[] timeKeys = new Object[0];
                    composer2.startReplaceGroup(1357073219);
                    Object timeInit = composer2.rememberedValue();
                    if (timeInit == empty) {
                        timeInit = (Function0) () -> SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                        composer2.updateRememberedValue(timeInit);
                    }
                    composer2.endReplaceGroup();
                    MutableState dialogTime = (MutableState) SaveableStates.remember(timeKeys, (Function0) timeInit, composer2);
                    Object[] stepKeys = new Object[0];
                    composer2.startReplaceGroup(1357075900);
                    Object stepInit = composer2.rememberedValue();
                    if (stepInit == empty) {
                        stepInit = (Function0) () -> SnapshotIntStateKt.mutableIntStateOf(0);
                        composer2.updateRememberedValue(stepInit);
                    }
                    composer2.endReplaceGroup();
                    MutableIntState updateStep = (MutableIntState) SaveableStates.remember(stepKeys, (Function0) stepInit, composer2);
                    composer2.startReplaceGroup(1357077392);
                    Object requestHolder = composer2.rememberedValue();
                    if (requestHolder == empty) {
                        // Created once with null, it holds the toast passed to ToastOverlay
                        // below.
                        requestHolder = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                        composer2.updateRememberedValue(requestHolder);
                    }
                    MutableState dialogRequest = (MutableState) requestHolder;
                    composer2.endReplaceGroup();
                    MutableStateFlow timeFlow = (MutableStateFlow) this.holder;
                    MutableState collectedTime = (MutableState) ComposeHelpers.observeValueAsState((StateFlow) timeFlow, composer2);
                    Long value = (Long) collectedTime.getValue();
                    composer2.startReplaceGroup(1357082949);
                    // The effect is rebuilt when the flow or any of the three states it captures
                    // changes. It is keyed on the latest collected time value.
                    boolean statesChanged = composer2.changed(collectedTime) | composer2.changed(dialogTime) | composer2.changed(dialogVisible);
                    boolean effectChanged = composer2.changedInstance(timeFlow) | statesChanged;
                    Object timeEffect = composer2.rememberedValue();
                    if (effectChanged || timeEffect == empty) {
                        timeEffect = new SettingsSyncCoroutine((MutableStateFlow) this.holder, collectedTime, dialogTime, dialogVisible, null);
                        composer2.updateRememberedValue(timeEffect);
                    }
                    composer2.endReplaceGroup();
                    EffectsKt.LaunchedEffect(value, (Function2) timeEffect, composer2, 0);
                    // True on every tab except 0. It is passed together with backAction.
                    boolean notFirstTab = selectedTab.getIntValue() != 0;
                    composer2.startReplaceGroup(1357099663);
                    boolean tabChanged = composer2.changed(selectedTab);
                    Object backAction = composer2.rememberedValue();
                    if (tabChanged || backAction == empty) {
                        backAction = new ClickAction(selectedTab, 0);
                        composer2.updateRememberedValue(backAction);
                    }
                    composer2.endReplaceGroup();
                    UiComponents.handleBack(0, composer2, (Function0) backAction, notFirstTab);
                    Modifier.Companion modifier = Modifier.Companion;
                    long background = colors.background;
                    Modifier fillElement = SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
                    // Three nested layouts follow: an outer box that fills the space with the
                    // background color, a column filling that box, and an inner box for the tab
                    // content. The tab bar goes into the column below the inner box. The dialogs
                    // and the update panel go into the outer box after the column.
                    Modifier backgroundModifier = Layouts.background(fillElement, background);
                    Alignment alignment = Alignment.Companion.getTopStart();
                    MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignment, false);
                    int boxKeyHash = composer2.getCompoundKeyHash();
                    CompositionLocalMap boxLocalMap = composer2.getCurrentCompositionLocalMap();
                    Modifier boxModifier = ComposedModifierKt.materializeModifier(composer2, backgroundModifier);
                    ComposeUiNode.Companion.getClass();
                    Function0<Object> composeNodeFactory2 = NodeSetters.Constructor;
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(composeNodeFactory2);
                    } else {
                        composer2.useNode();
                    }
                    ComposeRuntime.applySetter(composer2, NodeSetters.SetMeasurePolicy, boxPolicy);
                    ComposeRuntime.applySetter(composer2, NodeSetters.SetCompositionLocalMap, boxLocalMap);
                    Function2 composeNodeSetter3 = NodeSetters.SetCompositeKeyHash;
                    if (composer2.getInserting() || !Objects.equals(composer2.rememberedValue(), Integer.valueOf(boxKeyHash))) {
                        HashUtil.updateCompositeKeyHash(boxKeyHash, composer2, boxKeyHash, composeNodeSetter3);
                    }
                    Function2 composeNodeSetter4 = NodeSetters.SetModifier;
                    ComposeRuntime.applySetter(composer2, composeNodeSetter4, boxModifier);
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer2, 0);
                    int columnKeyHash = composer2.getCompoundKeyHash();
                    CompositionLocalMap columnLocalMap = composer2.getCurrentCompositionLocalMap();
                    Modifier columnModifier = ComposedModifierKt.materializeModifier(composer2, fillElement);
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(composeNodeFactory2);
                    } else {
                        composer2.useNode();
                    }
                    ComposeRuntime.applySetter(composer2, NodeSetters.SetMeasurePolicy, columnPolicy);
                    ComposeRuntime.applySetter(composer2, NodeSetters.SetCompositionLocalMap, columnLocalMap);
                    if (composer2.getInserting() || !Objects.equals(composer2.rememberedValue(), Integer.valueOf(columnKeyHash))) {
                        HashUtil.updateCompositeKeyHash(columnKeyHash, composer2, columnKeyHash, composeNodeSetter3);
                    }
                    ComposeRuntime.applySetter(composer2, composeNodeSetter4, columnModifier);
                    Modifier innerModifier = ColumnScopeInstance.INSTANCE.weight(modifier, 1.0f, true);
                    MeasurePolicy contentPolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignment, false);
                    int contentKeyHash = composer2.getCompoundKeyHash();
                    CompositionLocalMap contentLocalMap = composer2.getCurrentCompositionLocalMap();
                    Modifier contentModifier = ComposedModifierKt.materializeModifier(composer2, innerModifier);
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(composeNodeFactory2);
                    } else {
                        composer2.useNode();
                    }
                    ComposeRuntime.applySetter(composer2, NodeSetters.SetMeasurePolicy, contentPolicy);
                    ComposeRuntime.applySetter(composer2, NodeSetters.SetCompositionLocalMap, contentLocalMap);
                    if (composer2.getInserting() || !Objects.equals(composer2.rememberedValue(), Integer.valueOf(contentKeyHash))) {
                        HashUtil.updateCompositeKeyHash(contentKeyHash, composer2, contentKeyHash, composeNodeSetter3);
                    }
                    ComposeRuntime.applySetter(composer2, composeNodeSetter4, contentModifier);
                    // Tabs 0 to 2 each get their own screen and a time-picking callback tagged 1,
                    // 2 or 3. Tab 3 gets a callback that writes dialogRequest. Any other value,
                    // such as 4 or -1, shows settingsScreen. The tab != 3 test comes before tab 3,
                    // so the tab 3 screen is the final else.
                    int tab = selectedTab.getIntValue();
                    if (tab == 0) {
                        // Each branch opens its group with its own key, so a tab change replaces
                        // the whole group rather than reusing the previous tab's slots.
                        composer2.startReplaceGroup(610111374);
                        composer2.startReplaceGroup(610112840);
                        boolean timeStatesChanged = composer2.changed(dialogTime) | composer2.changed(dialogVisible);
                        Object onPickTime = composer2.rememberedValue();
                        if (timeStatesChanged || onPickTime == empty) {
                            onPickTime = new StateSetter2(dialogTime, dialogVisible, 1);
                            composer2.updateRememberedValue(onPickTime);
                        }
                        composer2.endReplaceGroup();
                        composer2.startReplaceGroup(610115532);
                        boolean tabStateChanged = composer2.changed(selectedTab);
                        Object onTabAction = composer2.rememberedValue();
                        if (tabStateChanged || onTabAction == empty) {
                            onTabAction = new ClickAction(selectedTab, 1);
                            composer2.updateRememberedValue(onTabAction);
                        }
                        composer2.endReplaceGroup();
                        TodayRecognizeTabs.firstTab(0, composer2, null, (Function0) onTabAction, (Function1) onPickTime);
                        composer2.endReplaceGroup();
                    } else if (tab == 1) {
                        composer2.startReplaceGroup(610117789);
                        composer2.startReplaceGroup(610118408);
                        boolean timeStatesChanged = composer2.changed(dialogTime) | composer2.changed(dialogVisible);
                        Object onPickTime = composer2.rememberedValue();
                        if (timeStatesChanged || onPickTime == empty) {
                            onPickTime = new StateSetter2(dialogTime, dialogVisible, 2);
                            composer2.updateRememberedValue(onPickTime);
                        }
                        composer2.endReplaceGroup();
                        ScreenUtils.PlanScreen(0, composer2, null, (Function1) onPickTime);
                        composer2.endReplaceGroup();
                    } else if (tab == 2) {
                        composer2.startReplaceGroup(610120700);
                        composer2.startReplaceGroup(610121288);
                        boolean timeStatesChanged = composer2.changed(dialogTime) | composer2.changed(dialogVisible);
                        Object onPickTime = composer2.rememberedValue();
                        if (timeStatesChanged || onPickTime == empty) {
                            onPickTime = new StateSetter2(dialogTime, dialogVisible, 3);
                            composer2.updateRememberedValue(onPickTime);
                        }
                        composer2.endReplaceGroup();
                        AllSettingsUpdateScreens.thirdTab(0, composer2, null, (Function1) onPickTime);
                        composer2.endReplaceGroup();
                    } else if (tab != 3) {
                        composer2.startReplaceGroup(610139089);
                        AllSettingsUpdateScreens.settingsScreen(null, composer2, 0);
                        composer2.endReplaceGroup();
                    } else {
                        composer2.startReplaceGroup(610123973);
                        composer2.startReplaceGroup(610125620);
                        boolean tabStateChanged = composer2.changed(selectedTab);
                        Object onRequest = composer2.rememberedValue();
                        if (tabStateChanged || onRequest == empty) {
                            onRequest = new ActionDispatcher(selectedTab, 4, dialogRequest);
                            composer2.updateRememberedValue(onRequest);
                        }
                        composer2.endReplaceGroup();
                        composer2.startReplaceGroup(610136780);
                        boolean tabStateChanged2 = composer2.changed(selectedTab);
                        Object onTabAction = composer2.rememberedValue();
                        if (tabStateChanged2 || onTabAction == empty) {
                            onTabAction = new ClickAction(selectedTab, 2);
                            composer2.updateRememberedValue(onTabAction);
                        }
                        composer2.endReplaceGroup();
                        TodayRecognizeTabs.fourthTab(0, composer2, null, (Function0) onTabAction, (Function1) onRequest);
                        composer2.endReplaceGroup();
                    }
                    // Closes the inner content box, so the tab bar below is placed in the column
                    // after the content.
                    composer2.endNode();
                    List tabs = AppScaffold.tabs;
                    int currentTab = selectedTab.getIntValue();
                    composer2.startReplaceGroup(-707525298);
                    boolean selectedTabChanged = composer2.changed(selectedTab);
                    Object onSelectTab = composer2.rememberedValue();
                    if (selectedTabChanged || onSelectTab == empty) {
                        onSelectTab = new ArgLambda(5, selectedTab);
                        composer2.updateRememberedValue(onSelectTab);
                    }
                    composer2.endReplaceGroup();
                    AppTabsKt.TabBar(tabs, currentTab, (Function1) onSelectTab, null, composer2, 0);
                    composer2.endNode();
                    // The dialogs are emitted after the column has closed, still inside the outer
                    // box.
                    ToastMessage request = (ToastMessage) dialogRequest.getValue();
                    composer2.startReplaceGroup(-1846361709);
                    Object onDismissRequest = composer2.rememberedValue();
                    // Stored once without keys, because dialogRequest is itself created once and
                    // the captured state never changes.
                    if (onDismissRequest == empty) {
                        onDismissRequest = new StateResetAction2(dialogRequest, 8);
                        composer2.updateRememberedValue(onDismissRequest);
                    }
                    composer2.endReplaceGroup();
                    AppScaffold.ToastOverlay(request, (Function0) onDismissRequest, composer2, 390);
                    boolean visible = ((Boolean) dialogVisible.getValue()).booleanValue();
                    Long time = (Long) dialogTime.getValue();
                    composer2.startReplaceGroup(-1846356772);
                    boolean visibleChanged = composer2.changed(dialogVisible);
                    Object onDismissTime = composer2.rememberedValue();
                    if (visibleChanged || onDismissTime == empty) {
                        onDismissTime = new StateResetAction2(dialogVisible, 9);
                        composer2.updateRememberedValue(onDismissTime);
                    }
                    composer2.endReplaceGroup();
                    ScreenUtils.TodoDetailOverlay(visible, time, (Function0) onDismissTime, composer2, 0);
                    // In kind 1, textState carries the update download state rather than text.
                    MutableState updateState = this.textState;
                    UpdateDownloadState updateDownloadState = (UpdateDownloadState) updateState.getValue();
                    int step = updateStep.getIntValue();
                    composer2.startReplaceGroup(-1846350494);
                    boolean scopeChanged = composer2.changedInstance(coroutineScope);
                    TodoApp todoApp = (TodoApp) this.sharedState;
                    boolean scopeOrAppChanged = scopeChanged | composer2.changedInstance(todoApp);
                    Object firstScopeAction = composer2.rememberedValue();
                    if (scopeOrAppChanged || firstScopeAction == empty) {
                        firstScopeAction = new ManifestHandler(coroutineScope, todoApp, 0);
                        composer2.updateRememberedValue(firstScopeAction);
                    }
                    composer2.endReplaceGroup();
                    composer2.startReplaceGroup(-1846347524);
                    boolean appChanged = composer2.changedInstance(todoApp);
                    Object appAction = composer2.rememberedValue();
                    if (appChanged || appAction == empty) {
                        appAction = new PairArgLambda(3, todoApp);
                        composer2.updateRememberedValue(appAction);
                    }
                    composer2.endReplaceGroup();
                    composer2.startReplaceGroup(-1846344534);
                    boolean appChanged2 = composer2.changedInstance(todoApp);
                    Object appGetter = composer2.rememberedValue();
                    if (appChanged2 || appGetter == empty) {
                        appGetter = new AppGetter(todoApp, 0);
                        composer2.updateRememberedValue(appGetter);
                    }
                    composer2.endReplaceGroup();
                    composer2.startReplaceGroup(-1846342402);
                    boolean scopeOrAppChanged2 = composer2.changedInstance(coroutineScope) | composer2.changedInstance(todoApp);
                    Object secondScopeAction = composer2.rememberedValue();
                    if (scopeOrAppChanged2 || secondScopeAction == empty) {
                        secondScopeAction = new ManifestHandler(coroutineScope, todoApp, 1);
                        composer2.updateRememberedValue(secondScopeAction);
                    }
                    composer2.endReplaceGroup();
                    composer2.startReplaceGroup(-1846339259);
                    // Rebuilt when the update state, the step state or the app changes, since the
                    // action captures all three.
                    boolean updateChanged = composer2.changed(updateState) | composer2.changed(updateStep) | composer2.changedInstance(todoApp);
                    Object updateAction = composer2.rememberedValue();
                    if (updateChanged || updateAction == empty) {
                        updateAction = new ActionRunner3(todoApp, updateState, updateStep, 4);
                        composer2.updateRememberedValue(updateAction);
                    }
                    composer2.endReplaceGroup();
                    AllSettingsUpdateScreens.updatePanel(updateDownloadState, step, (Function1) firstScopeAction, (Function2) appAction, (Function0) appGetter, (Function1) secondScopeAction, (Function0) updateAction, composer2, 0);
                    // Closes the outer box opened above.
                    composer2.endNode();
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
