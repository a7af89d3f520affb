/*
 * Supplies composable content as a Function2 of a Composer and change flags, with kind picking one
 * of two bodies. Kind 0 lays out a header, a text field bound to textState, and an end-aligned row
 * with one action button. Kind 1 remembers a coroutine scope and screen state and restarts an
 * effect when the time flow yields a new value. It then shows the selected tab's screen above a
 * tab bar and composes toast, detail and update overlays on top. Each body emits nodes through one
 * start, create-or-reuse, set, end sequence and keeps callbacks in the composer until a captured
 * value changes.
 */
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
import app.screen.OpenLinkedTodoCoroutine;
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
    /**
     * Set to 0 by the first constructor and 1 by the second. invoke treats any value other than 0
     * as the main screen.
     */
    public final int kind;
    /**
     * Holds a SessionViewModel for kind 0 and the MutableStateFlow of the time for kind 1. invoke
     * casts it to the type its branch expects.
     */
    public final Object holder;
    /**
     * Kind 0 reads a String from it as the field text; kind 1 reads an UpdateDownloadState from it
     * for the update panel.
     */
    public final MutableState textState;
    public final Object sharedState;

    public TodoInputContent(SessionViewModel sessionViewModel, MutableState textState, MutableState busyState) {
        this.kind = 0;
        this.holder = sessionViewModel;
        this.textState = textState;
        this.sharedState = busyState;
    }

    public TodoInputContent(MutableStateFlow timeFlow, TodoApp todoApp, MutableState updateState) {
        this.kind = 1;
        this.holder = timeFlow;
        this.sharedState = todoApp;
        this.textState = updateState;
    }

    // kind 0: text recognition input panel; kind 1: main screen with tabs and dialogs
    @Override
    public final Object invoke(Object arg1, Object arg2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) arg1;
                // The body is skipped only when the low two bits of arg2 equal 2 and getSkipping() returns
                // true; in that case skipToGroupEnd() runs instead. For example, arg2 = 6 gives 6 & 3 = 2, so
                // getSkipping() decides, while arg2 = 1 always composes the body.
                if ((((Number) arg2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    // The empty modifier, used unchanged for both the column and the row of this
                    // panel.
                    Modifier.Companion modifier = Modifier.Companion;
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                    // The key hash, local map and materialized modifier are captured before
                    // startReusableNode and applied to the node by the setters that follow.
                    int compoundKeyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap compositionLocalMap = composer.getCurrentCompositionLocalMap();
                    Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, modifier);
                    ComposeUiNode.Companion.getClass();
                    Function0<Object> nodeFactory = NodeSetters.Constructor;
                    // When inserting is set, a new node is made with the factory; otherwise useNode() is
                    // called. Every layout below repeats this sequence, and its order must be
                    // kept.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeRuntime.applySetter(composer, NodeSetters.SetMeasurePolicy, columnPolicy);
                    ComposeRuntime.applySetter(composer, NodeSetters.SetCompositionLocalMap, compositionLocalMap);
                    Function2 keyHashSetter = NodeSetters.SetCompositeKeyHash;
                    // The key hash setter runs only while inserting, or when the remembered value
                    // differs from the current hash, so a reused node with an unchanged hash skips
                    // it.
                    if (composer.getInserting() || !Objects.equals(composer.rememberedValue(), Integer.valueOf(compoundKeyHash))) {
                        HashUtil.updateCompositeKeyHash(compoundKeyHash, composer, compoundKeyHash, keyHashSetter);
                    }
                    Function2 modifierSetter = NodeSetters.SetModifier;
                    ComposeRuntime.applySetter(composer, modifierSetter, columnModifier);
                    ComposeHelpers.sectionHeader("\u6587\u5b57\u8bc6\u522b", null, 0L, null, null, composer, 6, 30);
                    // One spacing value is read once and used for the spacers above and below the
                    // text field.
                    float f = Spacing.sm;
                    ComposeHelpers.verticalSpacer(f, composer, 0);
                    State readableState = this.textState;
                    String text = (String) readableState.getValue();
                    // The change callback is cached in the composer under this group key. It is
                    // rebuilt only when the view model instance changed or when nothing is
                    // remembered yet (the empty sentinel), so recomposition passes the same
                    // Function1 to the text field.
                    composer.startReplaceGroup(-1274880262);
                    SessionViewModel sessionViewModel = (SessionViewModel) this.holder;
                    boolean holderChanged = composer.changedInstance(sessionViewModel);
                    Object empty = Composer.Companion.getEmpty();
                    Object onTextChange = composer.rememberedValue();
                    if (holderChanged || onTextChange == empty) {
                        onTextChange = new ArgLambda(1, sessionViewModel);
                        composer.updateRememberedValue(onTextChange);
                    }
                    composer.endReplaceGroup();
                    // The shown text is read from textState at each composition, and edits go to
                    // the remembered callback.
                    ComposeHelpers.appTextField(text, (Function1) onTextChange, null, "\u7c98\u8d34\u4e00\u6bb5\u804a\u5929\u8bb0\u5f55\uff0c\u6216\u4e00\u957f\u4e32\u5f85\u529e\u6e05\u5355\u2026", null, false, 8, 4, false, false, 0, 0, null, null, null, null, null, composer, 14355456, 0, 130836);
                    ComposeHelpers.verticalSpacer(f, composer, 0);
                    // End arrangement places the row's only child, the button, at the trailing
                    // side.
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getEnd(), Alignment.Companion.getTop(), composer, 6);
                    int rowKeyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
                    Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, modifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeRuntime.applySetter(composer, NodeSetters.SetMeasurePolicy, rowPolicy);
                    ComposeRuntime.applySetter(composer, NodeSetters.SetCompositionLocalMap, rowLocalMap);
                    if (composer.getInserting() || !Objects.equals(composer.rememberedValue(), Integer.valueOf(rowKeyHash))) {
                        HashUtil.updateCompositeKeyHash(rowKeyHash, composer, rowKeyHash, keyHashSetter);
                    }
                    ComposeRuntime.applySetter(composer, modifierSetter, rowModifier);
                    // Same caching as the text callback under its own key: the action is rebuilt
                    // only when the view model instance changes.
                    composer.startReplaceGroup(88528541);
                    boolean recognizeHolderChanged = composer.changedInstance(sessionViewModel);
                    Object onRecognize = composer.rememberedValue();
                    if (recognizeHolderChanged || onRecognize == empty) {
                        onRecognize = new CaptureActions(sessionViewModel, 2);
                        composer.updateRememberedValue(onRecognize);
                    }
                    composer.endReplaceGroup();
                    // enabled only for non-blank text while no recognition is running
                    AppSupportKt.ActionButton("\u8bc6\u522b", (Function0) onRecognize, null, null, AppIcons.sparkles, null, (StringsKt.isBlank((String) readableState.getValue()) || ((Boolean) ((MutableState) this.sharedState).getValue()).booleanValue()) ? false : true, false, false, composer, 6, 428);
                    // The two endNode calls close the row and then the column, matching the two
                    // startReusableNode calls above in reverse order.
                    composer.endNode();
                    composer.endNode();
                } else {
                    // When skipping is allowed, the content composed before is kept as it is.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer screenComposer = (Composer) arg1;
                // Same skip test as kind 0: the body is skipped only when the low two bits of arg2
                // are 2 and the composer reports skipping.
                if ((((Number) arg2).intValue() & 3) != 2 || !screenComposer.getSkipping()) {
                    // Theme colors come from the composition local; only the background color is
                    // used below.
                    AppColors colors = (AppColors) screenComposer.consume(AppTheme.localAppColors);
                    Object scopeHolder = screenComposer.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    // The scope is created only on first composition and stored inside a
                    // CompositionScopedCoroutineScopeCanceller, the holder rememberCoroutineScope
                    // uses. The scope is cancelled when that remembered value leaves the
                    // composition, and later compositions reuse the same scope.
                    if (scopeHolder == empty) {
                        CoroutineScope newScope = EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, screenComposer);
                        CompositionScopedCoroutineScopeCanceller scopeCanceller = new CompositionScopedCoroutineScopeCanceller(newScope);
                        screenComposer.updateRememberedValue(scopeCanceller);
                        scopeHolder = scopeCanceller;
                    }
                    CoroutineScope coroutineScope = ((CompositionScopedCoroutineScopeCanceller) scopeHolder).getCoroutineScope();
                    Object[] tabKeys = new Object[0];
                    screenComposer.startReplaceGroup(1357068796);
                    Object tabInit = screenComposer.rememberedValue();
                    if (tabInit == empty) {
                        // The selected tab starts at 0, so the first composition shows the first
                        // branch below.
                        tabInit = (Function0) () -> SnapshotIntStateKt.mutableIntStateOf(0);
                        screenComposer.updateRememberedValue(tabInit);
                    }
                    screenComposer.endReplaceGroup();
                    // The four states below have empty key arrays, and their initializers are
                    // stored without keys, so each state is created once. selectedTab and
                    // updateStep are int states read through getIntValue().
                    MutableIntState selectedTab = (MutableIntState) SaveableStates.remember(tabKeys, (Function0) tabInit, screenComposer);
                    Object[] visibleKeys = new Object[0];
                    screenComposer.startReplaceGroup(1357071069);
                    Object visibleInit = screenComposer.rememberedValue();
                    if (visibleInit == empty) {
                        // The detail overlay starts hidden.
                        visibleInit = (Function0) () -> SnapshotStateKt.mutableStateOf(false, SnapshotStateKt.structuralEqualityPolicy());
                        screenComposer.updateRememberedValue(visibleInit);
                    }
                    screenComposer.endReplaceGroup();
                    MutableState dialogVisible = (MutableState) SaveableStates.remember(visibleKeys, (Function0) visibleInit, screenComposer);
                    Object[] timeKeys = new Object[0];
                    screenComposer.startReplaceGroup(1357073219);
                    Object timeInit = screenComposer.rememberedValue();
                    if (timeInit == empty) {
                        // The detail overlay's time starts as null until a time callback sets it.
                        timeInit = (Function0) () -> SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                        screenComposer.updateRememberedValue(timeInit);
                    }
                    screenComposer.endReplaceGroup();
                    MutableState dialogTime = (MutableState) SaveableStates.remember(timeKeys, (Function0) timeInit, screenComposer);
                    Object[] stepKeys = new Object[0];
                    screenComposer.startReplaceGroup(1357075900);
                    Object stepInit = screenComposer.rememberedValue();
                    if (stepInit == empty) {
                        // The update step starts at 0 and is passed to the update panel as step.
                        stepInit = (Function0) () -> SnapshotIntStateKt.mutableIntStateOf(0);
                        screenComposer.updateRememberedValue(stepInit);
                    }
                    screenComposer.endReplaceGroup();
                    MutableIntState updateStep = (MutableIntState) SaveableStates.remember(stepKeys, (Function0) stepInit, screenComposer);
                    screenComposer.startReplaceGroup(1357077392);
                    Object requestHolder = screenComposer.rememberedValue();
                    if (requestHolder == empty) {
                        // Created once with null, it holds the toast passed to ToastOverlay
                        // below.
                        requestHolder = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                        screenComposer.updateRememberedValue(requestHolder);
                    }
                    MutableState dialogRequest = (MutableState) requestHolder;
                    screenComposer.endReplaceGroup();
                    MutableStateFlow timeFlow = (MutableStateFlow) this.holder;
                    // Collects timeFlow into a composable state, so a new emitted value triggers
                    // recomposition and a new value here.
                    MutableState collectedTime = (MutableState) ComposeHelpers.observeValueAsState((StateFlow) timeFlow, screenComposer);
                    Long value = (Long) collectedTime.getValue();
                    screenComposer.startReplaceGroup(1357082949);
                    // Bitwise | instead of || makes every changed call run. Each call reads and
                    // records its own slot, and short-circuiting would skip some and shift the
                    // slots that follow.
                    boolean statesChanged = screenComposer.changed(collectedTime) | screenComposer.changed(dialogTime) | screenComposer.changed(dialogVisible);
                    boolean effectChanged = screenComposer.changedInstance(timeFlow) | statesChanged;
                    Object timeEffect = screenComposer.rememberedValue();
                    if (effectChanged || timeEffect == empty) {
                        // The effect body captures the flow and the three states, so it is rebuilt
                        // whenever any of them changes identity.
                        timeEffect = new OpenLinkedTodoCoroutine((MutableStateFlow) this.holder, collectedTime, dialogTime, dialogVisible, null);
                        screenComposer.updateRememberedValue(timeEffect);
                    }
                    screenComposer.endReplaceGroup();
                    // LaunchedEffect is keyed by the collected Long, which may be null. A change
                    // from 1000 to 2000 cancels and relaunches the effect, while recomposition
                    // with the same value leaves the running effect alone.
                    EffectsKt.LaunchedEffect(value, (Function2) timeEffect, screenComposer, 0);
                    // Back handling is active only away from the first tab: on tab 0 the flag is
                    // false, and on tab 2 it is true.
                    boolean notFirstTab = selectedTab.getIntValue() != 0;
                    screenComposer.startReplaceGroup(1357099663);
                    boolean tabChanged = screenComposer.changed(selectedTab);
                    Object backAction = screenComposer.rememberedValue();
                    if (tabChanged || backAction == empty) {
                        backAction = new ClickAction(selectedTab, 0);
                        screenComposer.updateRememberedValue(backAction);
                    }
                    screenComposer.endReplaceGroup();
                    UiComponents.handleBack(0, screenComposer, (Function0) backAction, notFirstTab);
                    Modifier.Companion modifier = Modifier.Companion;
                    long background = colors.background;
                    // One fill-max-size element is shared by the outer box, which adds the
                    // background, and the column inside it.
                    Modifier fillElement = SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
                    Modifier backgroundModifier = Layouts.background(fillElement, background);
                    Alignment alignment = Alignment.Companion.getTopStart();
                    // Top-start alignment without propagating min constraints; the same policy is
                    // used again for the weighted content box.
                    MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignment, false);
                    int boxKeyHash = screenComposer.getCompoundKeyHash();
                    CompositionLocalMap boxLocalMap = screenComposer.getCurrentCompositionLocalMap();
                    Modifier boxModifier = ComposedModifierKt.materializeModifier(screenComposer, backgroundModifier);
                    ComposeUiNode.Companion.getClass();
                    Function0<Object> nodeFactory = NodeSetters.Constructor;
                    screenComposer.startReusableNode();
                    if (screenComposer.getInserting()) {
                        screenComposer.createNode(nodeFactory);
                    } else {
                        screenComposer.useNode();
                    }
                    ComposeRuntime.applySetter(screenComposer, NodeSetters.SetMeasurePolicy, boxPolicy);
                    ComposeRuntime.applySetter(screenComposer, NodeSetters.SetCompositionLocalMap, boxLocalMap);
                    Function2 keyHashSetter = NodeSetters.SetCompositeKeyHash;
                    if (screenComposer.getInserting() || !Objects.equals(screenComposer.rememberedValue(), Integer.valueOf(boxKeyHash))) {
                        HashUtil.updateCompositeKeyHash(boxKeyHash, screenComposer, boxKeyHash, keyHashSetter);
                    }
                    Function2 modifierSetter = NodeSetters.SetModifier;
                    ComposeRuntime.applySetter(screenComposer, modifierSetter, boxModifier);
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), screenComposer, 0);
                    int columnKeyHash = screenComposer.getCompoundKeyHash();
                    CompositionLocalMap columnLocalMap = screenComposer.getCurrentCompositionLocalMap();
                    Modifier columnModifier = ComposedModifierKt.materializeModifier(screenComposer, fillElement);
                    screenComposer.startReusableNode();
                    if (screenComposer.getInserting()) {
                        screenComposer.createNode(nodeFactory);
                    } else {
                        screenComposer.useNode();
                    }
                    ComposeRuntime.applySetter(screenComposer, NodeSetters.SetMeasurePolicy, columnPolicy);
                    ComposeRuntime.applySetter(screenComposer, NodeSetters.SetCompositionLocalMap, columnLocalMap);
                    if (screenComposer.getInserting() || !Objects.equals(screenComposer.rememberedValue(), Integer.valueOf(columnKeyHash))) {
                        HashUtil.updateCompositeKeyHash(columnKeyHash, screenComposer, columnKeyHash, keyHashSetter);
                    }
                    ComposeRuntime.applySetter(screenComposer, modifierSetter, columnModifier);
                    // Weight 1 with fill true gives the content box all the column height left
                    // once the unweighted tab bar is measured, which keeps the tab bar at the
                    // bottom.
                    Modifier innerModifier = ColumnScopeInstance.INSTANCE.weight(modifier, 1.0f, true);
                    MeasurePolicy contentPolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignment, false);
                    int contentKeyHash = screenComposer.getCompoundKeyHash();
                    CompositionLocalMap contentLocalMap = screenComposer.getCurrentCompositionLocalMap();
                    Modifier contentModifier = ComposedModifierKt.materializeModifier(screenComposer, innerModifier);
                    screenComposer.startReusableNode();
                    if (screenComposer.getInserting()) {
                        screenComposer.createNode(nodeFactory);
                    } else {
                        screenComposer.useNode();
                    }
                    ComposeRuntime.applySetter(screenComposer, NodeSetters.SetMeasurePolicy, contentPolicy);
                    ComposeRuntime.applySetter(screenComposer, NodeSetters.SetCompositionLocalMap, contentLocalMap);
                    if (screenComposer.getInserting() || !Objects.equals(screenComposer.rememberedValue(), Integer.valueOf(contentKeyHash))) {
                        HashUtil.updateCompositeKeyHash(contentKeyHash, screenComposer, contentKeyHash, keyHashSetter);
                    }
                    ComposeRuntime.applySetter(screenComposer, modifierSetter, contentModifier);
                    // Tabs 0 to 2 each get their own screen and a time-picking callback tagged 1,
                    // 2 or 3. Tab 3 gets a callback that writes dialogRequest. Any other value,
                    // such as 4 or -1, shows settingsScreen. The tab != 3 test comes before tab 3,
                    // so the tab 3 screen is the final else.
                    int tab = selectedTab.getIntValue();
                    if (tab == 0) {
                        // Each branch opens a replace group with its own key, so switching tabs
                        // replaces the old branch's slots instead of handing its cached callbacks
                        // to another screen.
                        screenComposer.startReplaceGroup(610111374);
                        screenComposer.startReplaceGroup(610112840);
                        // The callback for this branch is rebuilt when either dialog state
                        // changes; the same pattern repeats in tabs 1 and 2 with their own tags.
                        boolean timeStatesChanged = screenComposer.changed(dialogTime) | screenComposer.changed(dialogVisible);
                        Object onPickTime = screenComposer.rememberedValue();
                        if (timeStatesChanged || onPickTime == empty) {
                            onPickTime = new ValueAndFlagSetter(dialogTime, dialogVisible, 1);
                            screenComposer.updateRememberedValue(onPickTime);
                        }
                        screenComposer.endReplaceGroup();
                        screenComposer.startReplaceGroup(610115532);
                        boolean tabStateChanged = screenComposer.changed(selectedTab);
                        Object onTabAction = screenComposer.rememberedValue();
                        if (tabStateChanged || onTabAction == empty) {
                            onTabAction = new ClickAction(selectedTab, 1);
                            screenComposer.updateRememberedValue(onTabAction);
                        }
                        screenComposer.endReplaceGroup();
                        // The today screen receives a tab action and the time callback; the
                        // leading 0 and null are passed through as they stand.
                        TodayRecognizeTabs.TodayScreen(0, screenComposer, null, (Function0) onTabAction, (Function1) onPickTime);
                        screenComposer.endReplaceGroup();
                    } else if (tab == 1) {
                        screenComposer.startReplaceGroup(610117789);
                        screenComposer.startReplaceGroup(610118408);
                        boolean timeStatesChanged = screenComposer.changed(dialogTime) | screenComposer.changed(dialogVisible);
                        Object onPickTime = screenComposer.rememberedValue();
                        if (timeStatesChanged || onPickTime == empty) {
                            onPickTime = new ValueAndFlagSetter(dialogTime, dialogVisible, 2);
                            screenComposer.updateRememberedValue(onPickTime);
                        }
                        screenComposer.endReplaceGroup();
                        ScreenUtils.PlanScreen(0, screenComposer, null, (Function1) onPickTime);
                        screenComposer.endReplaceGroup();
                    } else if (tab == 2) {
                        screenComposer.startReplaceGroup(610120700);
                        screenComposer.startReplaceGroup(610121288);
                        boolean timeStatesChanged = screenComposer.changed(dialogTime) | screenComposer.changed(dialogVisible);
                        Object onPickTime = screenComposer.rememberedValue();
                        if (timeStatesChanged || onPickTime == empty) {
                            onPickTime = new ValueAndFlagSetter(dialogTime, dialogVisible, 3);
                            screenComposer.updateRememberedValue(onPickTime);
                        }
                        screenComposer.endReplaceGroup();
                        AllSettingsUpdateScreens.AllScreen(0, screenComposer, null, (Function1) onPickTime);
                        screenComposer.endReplaceGroup();
                    } else if (tab != 3) {
                        screenComposer.startReplaceGroup(610139089);
                        AllSettingsUpdateScreens.settingsScreen(null, screenComposer, 0);
                        screenComposer.endReplaceGroup();
                    } else {
                        screenComposer.startReplaceGroup(610123973);
                        screenComposer.startReplaceGroup(610125620);
                        // Only selectedTab is checked here. dialogRequest is remembered once with
                        // no keys and keeps the same object, so it never needs a change check.
                        boolean requestTabChanged = screenComposer.changed(selectedTab);
                        Object onRequest = screenComposer.rememberedValue();
                        if (requestTabChanged || onRequest == empty) {
                            onRequest = new ActionDispatcher(selectedTab, 4, dialogRequest);
                            screenComposer.updateRememberedValue(onRequest);
                        }
                        screenComposer.endReplaceGroup();
                        screenComposer.startReplaceGroup(610136780);
                        boolean actionTabChanged = screenComposer.changed(selectedTab);
                        Object onTabAction = screenComposer.rememberedValue();
                        if (actionTabChanged || onTabAction == empty) {
                            onTabAction = new ClickAction(selectedTab, 2);
                            screenComposer.updateRememberedValue(onTabAction);
                        }
                        screenComposer.endReplaceGroup();
                        TodayRecognizeTabs.RecognizeScreen(0, screenComposer, null, (Function0) onTabAction, (Function1) onRequest);
                        screenComposer.endReplaceGroup();
                    }
                    // Closes the weighted content box; the tab bar that follows becomes the
                    // column's second child.
                    screenComposer.endNode();
                    List tabs = AppScaffold.tabs;
                    int currentTab = selectedTab.getIntValue();
                    screenComposer.startReplaceGroup(-707525298);
                    boolean selectedTabChanged = screenComposer.changed(selectedTab);
                    Object onSelectTab = screenComposer.rememberedValue();
                    // The tab selection callback is rebuilt only when the selectedTab state object
                    // changes; TabBar gets the current index read just above.
                    if (selectedTabChanged || onSelectTab == empty) {
                        onSelectTab = new ArgLambda(5, selectedTab);
                        screenComposer.updateRememberedValue(onSelectTab);
                    }
                    screenComposer.endReplaceGroup();
                    AppTabsKt.TabBar(tabs, currentTab, (Function1) onSelectTab, null, screenComposer, 0);
                    // Closes the column. The overlays that follow are later children of the outer
                    // box, which draws later children on top of earlier ones.
                    screenComposer.endNode();
                    ToastMessage request = (ToastMessage) dialogRequest.getValue();
                    screenComposer.startReplaceGroup(-1846361709);
                    Object onDismissRequest = screenComposer.rememberedValue();
                    // No change check: dialogRequest keeps one identity for the life of this
                    // composition, so the first dismiss callback stays valid.
                    if (onDismissRequest == empty) {
                        onDismissRequest = new StateWriteAction(dialogRequest, 8);
                        screenComposer.updateRememberedValue(onDismissRequest);
                    }
                    screenComposer.endReplaceGroup();
                    AppScaffold.ToastOverlay(request, (Function0) onDismissRequest, screenComposer, 390);
                    boolean visible = ((Boolean) dialogVisible.getValue()).booleanValue();
                    Long time = (Long) dialogTime.getValue();
                    screenComposer.startReplaceGroup(-1846356772);
                    boolean visibleChanged = screenComposer.changed(dialogVisible);
                    Object onDismissTime = screenComposer.rememberedValue();
                    // Rebuilt only when the dialogVisible state object changes. The overlay gets
                    // the visibility and time values read at this composition.
                    if (visibleChanged || onDismissTime == empty) {
                        onDismissTime = new StateWriteAction(dialogVisible, 9);
                        screenComposer.updateRememberedValue(onDismissTime);
                    }
                    screenComposer.endReplaceGroup();
                    ScreenUtils.TodoDetailOverlay(visible, time, (Function0) onDismissTime, screenComposer, 0);
                    MutableState updateState = this.textState;
                    // For kind 1, textState holds the current update download state.
                    UpdateDownloadState updateDownloadState = (UpdateDownloadState) updateState.getValue();
                    int step = updateStep.getIntValue();
                    // Five callbacks for the update panel follow, each cached under its own group
                    // key and rebuilt only when a captured scope, app or state changes. Two
                    // ManifestHandler instances differ only by their tag, 0 or 1.
                    screenComposer.startReplaceGroup(-1846350494);
                    boolean scopeChanged = screenComposer.changedInstance(coroutineScope);
                    TodoApp todoApp = (TodoApp) this.sharedState;
                    boolean firstScopeChanged = scopeChanged | screenComposer.changedInstance(todoApp);
                    Object firstScopeAction = screenComposer.rememberedValue();
                    if (firstScopeChanged || firstScopeAction == empty) {
                        firstScopeAction = new ManifestHandler(coroutineScope, todoApp, 0);
                        screenComposer.updateRememberedValue(firstScopeAction);
                    }
                    screenComposer.endReplaceGroup();
                    screenComposer.startReplaceGroup(-1846347524);
                    boolean installAppChanged = screenComposer.changedInstance(todoApp);
                    Object appAction = screenComposer.rememberedValue();
                    if (installAppChanged || appAction == empty) {
                        appAction = new PairArgLambda(3, todoApp);
                        screenComposer.updateRememberedValue(appAction);
                    }
                    screenComposer.endReplaceGroup();
                    screenComposer.startReplaceGroup(-1846344534);
                    boolean getterAppChanged = screenComposer.changedInstance(todoApp);
                    Object appGetter = screenComposer.rememberedValue();
                    if (getterAppChanged || appGetter == empty) {
                        appGetter = new AppGetter(todoApp, 0);
                        screenComposer.updateRememberedValue(appGetter);
                    }
                    screenComposer.endReplaceGroup();
                    screenComposer.startReplaceGroup(-1846342402);
                    boolean secondScopeChanged = screenComposer.changedInstance(coroutineScope) | screenComposer.changedInstance(todoApp);
                    Object secondScopeAction = screenComposer.rememberedValue();
                    if (secondScopeChanged || secondScopeAction == empty) {
                        secondScopeAction = new ManifestHandler(coroutineScope, todoApp, 1);
                        screenComposer.updateRememberedValue(secondScopeAction);
                    }
                    screenComposer.endReplaceGroup();
                    screenComposer.startReplaceGroup(-1846339259);
                    // This action captures the update state and step as well as the app, so a
                    // change to any of the three rebuilds it.
                    boolean updateChanged = screenComposer.changed(updateState) | screenComposer.changed(updateStep) | screenComposer.changedInstance(todoApp);
                    Object updateAction = screenComposer.rememberedValue();
                    if (updateChanged || updateAction == empty) {
                        updateAction = new TripleAction(todoApp, updateState, updateStep, 4);
                        screenComposer.updateRememberedValue(updateAction);
                    }
                    screenComposer.endReplaceGroup();
                    // The panel gets the download state, the current step and the five callbacks
                    // in the order built above.
                    AllSettingsUpdateScreens.updatePanel(updateDownloadState, step, (Function1) firstScopeAction, (Function2) appAction, (Function0) appGetter, (Function1) secondScopeAction, (Function0) updateAction, screenComposer, 0);
                    // Closes the outer box. The three endNode calls in this branch match the box,
                    // column and content box starts in reverse order.
                    screenComposer.endNode();
                } else {
                    screenComposer.skipToGroupEnd();
                }
                // Both the composed and the skipped paths return Unit.
                return Unit.INSTANCE;
        }
    }
}
