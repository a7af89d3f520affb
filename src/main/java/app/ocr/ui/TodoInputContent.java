package app.ocr.ui;

import androidx.compose.foundation.layout.FillElement;

import com.velvalia.app.TodoApp;

import app.screen.AppGetter;
import home.AppScopeAction;
import app.screen.ClickAction;
import home.DialogRequest;
import app.screen.ManifestHandler;
import home.ManifestHandler2;

import java.util.List;

import screens.ScreenUtils3;

import session.TodoSessionHolder;

import app.update.UpdateDownloadState;

import app.todo.ui.ScreenUtils;

public final class TodoInputContent implements Q1.e_2 {
    public final int kind;
    public final Object holder;
    public final C.e0_2 textState;
    public final Object sharedState;

    /**
     * Kind 0. textState supplies the shown text, and sharedState is read as a Boolean that
     * disables the recognize button while it is true.
     */
    public TodoInputContent(TodoSessionHolder todoSessionHolder, C.e0_2 mutableState, C.e0_2 mutableState2) {
        this.kind = 0;
        this.holder = todoSessionHolder;
        this.textState = mutableState;
        this.sharedState = mutableState2;
    }

    /**
     * Kind 1. Here textState is read as an UpdateDownloadState for the update panel, not as text.
     */
    public TodoInputContent(d2.y_2 timeFlow, TodoApp todoApp, C.e0_2 mutableState) {
        this.kind = 1;
        this.holder = timeFlow;
        this.sharedState = todoApp;
        this.textState = mutableState;
    }

    // kind 0: text recognition input panel; kind 1: main screen with tabs and dialogs
    @Override
    public final Object k(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                C.p_2 composer = (C.p_2) obj;
                // The body is skipped only when the low two bits of obj2 equal 2 and x() returns
                // true; in that case L() runs instead. For example, obj2 = 6 gives 6 & 3 = 2, so
                // x() decides, while obj2 = 1 always composes the body.
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.x()) {
                    O.l_2 modifier = O.l_2.a;
                    s.t_2 columnPolicy = s.r_2.a(s.j_2.c, O.b_2.p, composer, 0);
                    int compoundKeyHash = composer.P;
                    C.p0_2 compositionLocalMap = composer.m();
                    O.o_2 columnModifier = O.a_2.d(composer, modifier);
                    k0.k_2.c.getClass();
                    k0.i_2 composeNodeFactory = k0.j_2.b;
                    // When O is set, a new node is made with the factory; otherwise d0() is
                    // called. Every layout below repeats this sequence, and its order must be
                    // kept.
                    composer.U();
                    if (composer.O) {
                        composer.l(composeNodeFactory);
                    } else {
                        composer.d0();
                    }
                    C.d_2.P(composer, k0.j_2.f, columnPolicy);
                    C.d_2.P(composer, k0.j_2.e, compositionLocalMap);
                    k0.h_2 composeNodeSetter = k0.j_2.g;
                    // The key hash is written only when the node is new or the stored value
                    // differs from the current hash.
                    if (composer.O || !R1.i_2.a(composer.G(), Integer.valueOf(compoundKeyHash))) {
                        A.e_2.m(compoundKeyHash, composer, compoundKeyHash, composeNodeSetter);
                    }
                    k0.h_2 composeNodeSetter2 = k0.j_2.d;
                    C.d_2.P(composer, composeNodeSetter2, columnModifier);
                    Y1.h_2.f("\u6587\u5b57\u8bc6\u522b", null, 0L, null, null, composer, 6, 30);
                    float f = A1.e_2.c;
                    Y1.h_2.k(f, composer, 0);
                    C.W0_2 readableState = this.textState;
                    String str = (String) readableState.getValue();
                    composer.Q(-1274880262);
                    TodoSessionHolder todoSessionHolder = (TodoSessionHolder) this.holder;
                    boolean holderChanged = composer.h(todoSessionHolder);
                    C.Y_2 empty = C.l_2.a;
                    Object onTextChange = composer.G();
                    // The text callback is rebuilt only when the holder changed or nothing was
                    // stored yet, so later passes reuse the same instance.
                    if (holderChanged || onTextChange == empty) {
                        onTextChange = new DeleteHandler(1, todoSessionHolder);
                        composer.a0(onTextChange);
                    }
                    composer.p(false);
                    Y1.h_2.j(str, (Q1.c_2) onTextChange, null, "\u7c98\u8d34\u4e00\u6bb5\u804a\u5929\u8bb0\u5f55\uff0c\u6216\u4e00\u957f\u4e32\u5f85\u529e\u6e05\u5355\u2026", null, false, 8, 4, false, false, 0, 0, null, null, null, null, null, composer, 14355456, 0, 130836);
                    Y1.h_2.k(f, composer, 0);
                    ui.layout.X_2 rowPolicy = ui.layout.W_2.b(s.j_2.b, O.b_2.m, composer, 6);
                    int rowKeyHash = composer.P;
                    C.p0_2 rowLocalMap = composer.m();
                    O.o_2 rowModifier = O.a_2.d(composer, modifier);
                    composer.U();
                    if (composer.O) {
                        composer.l(composeNodeFactory);
                    } else {
                        composer.d0();
                    }
                    C.d_2.P(composer, k0.j_2.f, rowPolicy);
                    C.d_2.P(composer, k0.j_2.e, rowLocalMap);
                    if (composer.O || !R1.i_2.a(composer.G(), Integer.valueOf(rowKeyHash))) {
                        A.e_2.m(rowKeyHash, composer, rowKeyHash, composeNodeSetter);
                    }
                    C.d_2.P(composer, composeNodeSetter2, rowModifier);
                    composer.Q(88528541);
                    boolean holderChanged2 = composer.h(todoSessionHolder);
                    Object onRecognize = composer.G();
                    if (holderChanged2 || onRecognize == empty) {
                        // Cached on the same rule as the text callback. It is keyed only on the
                        // holder, not on the text.
                        onRecognize = new ActionRunner4(todoSessionHolder, 2);
                        composer.a0(onRecognize);
                    }
                    composer.p(false);
                    // enabled only for non-blank text while no recognition is running
                    Y.b_2.c("\u8bc6\u522b", (Q1.a_2) onRecognize, null, null, z1.o_2.o, null, (Z1.l_2.q0((String) readableState.getValue()) || ((Boolean) ((C.e0_2) this.sharedState).getValue()).booleanValue()) ? false : true, false, false, composer, 6, 428);
                    // These close the row and then the column opened above, in reverse order of
                    // opening.
                    composer.p(true);
                    composer.p(true);
                } else {
                    composer.L();
                }
                return D1.o_2.a;
            default:
                C.p_2 composer2 = (C.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer2.x()) {
                    A1.a_2 colors = (A1.a_2) composer2.k(A1.h_2.d);
                    Object scopeHolder = composer2.G();
                    C.Y_2 empty = C.l_2.a;
                    // The scope holder has no keys, so it is built on the first pass only and the
                    // same coroutine scope is reused afterwards.
                    if (scopeHolder == empty) {
                        f2.c_2 newScope = C.d_2.x(composer2);
                        C.z_2 scopeCanceller = new C.z_2(newScope);
                        composer2.a0(scopeCanceller);
                        scopeHolder = scopeCanceller;
                    }
                    f2.c_2 coroutineScope = ((C.z_2) scopeHolder).d;
                    Object[] tabKeys = new Object[0];
                    composer2.Q(1357068796);
                    Object tabInit = composer2.G();
                    if (tabInit == empty) {
                        tabInit = new A1.g_2(3);
                        composer2.a0(tabInit);
                    }
                    composer2.p(false);
                    // The four states below have empty key arrays, and their initializers are
                    // stored without keys, so each state is created once. selectedTab and
                    // updateStep are int states read through f().
                    C.i0_2 selectedTab = (C.i0_2) c0.c_2.Y(tabKeys, null, (Q1.a_2) tabInit, composer2, 3072, 6);
                    Object[] visibleKeys = new Object[0];
                    composer2.Q(1357071069);
                    Object visibleInit = composer2.G();
                    if (visibleInit == empty) {
                        visibleInit = new A1.g_2(4);
                        composer2.a0(visibleInit);
                    }
                    composer2.p(false);
                    C.e0_2 dialogVisible = (C.e0_2) c0.c_2.Y(visibleKeys, null, (Q1.a_2) visibleInit, composer2, 3072, 6);
                    Object[] timeKeys = new Object[0];
                    composer2.Q(1357073219);
                    Object timeInit = composer2.G();
                    if (timeInit == empty) {
                        timeInit = new A1.g_2(5);
                        composer2.a0(timeInit);
                    }
                    composer2.p(false);
                    C.e0_2 dialogTime = (C.e0_2) c0.c_2.Y(timeKeys, null, (Q1.a_2) timeInit, composer2, 3072, 6);
                    Object[] stepKeys = new Object[0];
                    composer2.Q(1357075900);
                    Object stepInit = composer2.G();
                    if (stepInit == empty) {
                        stepInit = new A1.g_2(6);
                        composer2.a0(stepInit);
                    }
                    composer2.p(false);
                    C.i0_2 updateStep = (C.i0_2) c0.c_2.Y(stepKeys, null, (Q1.a_2) stepInit, composer2, 3072, 6);
                    composer2.Q(1357077392);
                    Object requestHolder = composer2.G();
                    if (requestHolder == empty) {
                        // Created once with null, it holds the pending DialogRequest passed to
                        // requestDialog below.
                        requestHolder = C.d_2.I(null, C.Y_2.i);
                        composer2.a0(requestHolder);
                    }
                    C.e0_2 dialogRequest = (C.e0_2) requestHolder;
                    composer2.p(false);
                    d2.y_2 timeFlow = (d2.y_2) this.holder;
                    C.e0_2 collectedTime = Y1.h_2.z(timeFlow, composer2);
                    Long value = (Long) collectedTime.getValue();
                    composer2.Q(1357082949);
                    // The effect is rebuilt when the flow or any of the three states it captures
                    // changes. It is keyed on the latest collected time value.
                    boolean statesChanged = composer2.f(collectedTime) | composer2.f(dialogTime) | composer2.f(dialogVisible);
                    boolean effectChanged = composer2.h(timeFlow) | statesChanged;
                    Object timeEffect = composer2.G();
                    if (effectChanged || timeEffect == empty) {
                        timeEffect = new ManifestHandler((d2.y_2) this.holder, collectedTime, dialogTime, dialogVisible, null);
                        composer2.a0(timeEffect);
                    }
                    composer2.p(false);
                    C.d_2.e(composer2, (Q1.e_2) timeEffect, value);
                    // True on every tab except 0. It is passed together with backAction.
                    boolean notFirstTab = selectedTab.f() != 0;
                    composer2.Q(1357099663);
                    boolean tabChanged = composer2.f(selectedTab);
                    Object backAction = composer2.G();
                    if (tabChanged || backAction == empty) {
                        backAction = new ClickAction(selectedTab, 0);
                        composer2.a0(backAction);
                    }
                    composer2.p(false);
                    Y.g_2.g(0, composer2, (Q1.a_2) backAction, notFirstTab);
                    O.l_2 modifier = O.l_2.a;
                    long background = colors.a;
                    FillElement fillElement = androidx.compose.foundation.layout.b_2.b;
                    // Three nested layouts follow: an outer box that fills the space with the
                    // background color, a column filling that box, and an inner box for the tab
                    // content. The tab bar goes into the column below the inner box. The dialogs
                    // and the update panel go into the outer box after the column.
                    O.o_2 backgroundModifier = androidx.compose.foundation.a_2.a(background, fillElement);
                    O.g_2 alignment = O.b_2.d;
                    i0.D_2 boxPolicy = s.n_2.e(alignment, false);
                    int boxKeyHash = composer2.P;
                    C.p0_2 boxLocalMap = composer2.m();
                    O.o_2 boxModifier = O.a_2.d(composer2, backgroundModifier);
                    k0.k_2.c.getClass();
                    k0.i_2 composeNodeFactory2 = k0.j_2.b;
                    composer2.U();
                    if (composer2.O) {
                        composer2.l(composeNodeFactory2);
                    } else {
                        composer2.d0();
                    }
                    C.d_2.P(composer2, k0.j_2.f, boxPolicy);
                    C.d_2.P(composer2, k0.j_2.e, boxLocalMap);
                    k0.h_2 composeNodeSetter3 = k0.j_2.g;
                    if (composer2.O || !R1.i_2.a(composer2.G(), Integer.valueOf(boxKeyHash))) {
                        A.e_2.m(boxKeyHash, composer2, boxKeyHash, composeNodeSetter3);
                    }
                    k0.h_2 composeNodeSetter4 = k0.j_2.d;
                    C.d_2.P(composer2, composeNodeSetter4, boxModifier);
                    s.t_2 columnPolicy = s.r_2.a(s.j_2.c, O.b_2.p, composer2, 0);
                    int columnKeyHash = composer2.P;
                    C.p0_2 columnLocalMap = composer2.m();
                    O.o_2 columnModifier = O.a_2.d(composer2, fillElement);
                    composer2.U();
                    if (composer2.O) {
                        composer2.l(composeNodeFactory2);
                    } else {
                        composer2.d0();
                    }
                    C.d_2.P(composer2, k0.j_2.f, columnPolicy);
                    C.d_2.P(composer2, k0.j_2.e, columnLocalMap);
                    if (composer2.O || !R1.i_2.a(composer2.G(), Integer.valueOf(columnKeyHash))) {
                        A.e_2.m(columnKeyHash, composer2, columnKeyHash, composeNodeSetter3);
                    }
                    C.d_2.P(composer2, composeNodeSetter4, columnModifier);
                    O.o_2 innerModifier = s.u_2.a(modifier);
                    i0.D_2 contentPolicy = s.n_2.e(alignment, false);
                    int contentKeyHash = composer2.P;
                    C.p0_2 contentLocalMap = composer2.m();
                    O.o_2 contentModifier = O.a_2.d(composer2, innerModifier);
                    composer2.U();
                    if (composer2.O) {
                        composer2.l(composeNodeFactory2);
                    } else {
                        composer2.d0();
                    }
                    C.d_2.P(composer2, k0.j_2.f, contentPolicy);
                    C.d_2.P(composer2, k0.j_2.e, contentLocalMap);
                    if (composer2.O || !R1.i_2.a(composer2.G(), Integer.valueOf(contentKeyHash))) {
                        A.e_2.m(contentKeyHash, composer2, contentKeyHash, composeNodeSetter3);
                    }
                    C.d_2.P(composer2, composeNodeSetter4, contentModifier);
                    // Tabs 0 to 2 each get their own screen and a time-picking callback tagged 1,
                    // 2 or 3. Tab 3 gets a callback that writes dialogRequest. Any other value,
                    // such as 4 or -1, shows fallbackScreen. The tab != 3 test comes before tab 3,
                    // so the tab 3 screen is the final else.
                    int tab = selectedTab.f();
                    if (tab == 0) {
                        // Each branch opens its group with its own key, so a tab change replaces
                        // the whole group rather than reusing the previous tab's slots.
                        composer2.Q(610111374);
                        composer2.Q(610112840);
                        boolean timeStatesChanged = composer2.f(dialogTime) | composer2.f(dialogVisible);
                        Object onPickTime = composer2.G();
                        if (timeStatesChanged || onPickTime == empty) {
                            onPickTime = new StateSetter2(dialogTime, dialogVisible, 1);
                            composer2.a0(onPickTime);
                        }
                        composer2.p(false);
                        composer2.Q(610115532);
                        boolean tabStateChanged = composer2.f(selectedTab);
                        Object onTabAction = composer2.G();
                        if (tabStateChanged || onTabAction == empty) {
                            onTabAction = new ClickAction(selectedTab, 1);
                            composer2.a0(onTabAction);
                        }
                        composer2.p(false);
                        c0.c_2.p(0, composer2, null, (Q1.a_2) onTabAction, (Q1.c_2) onPickTime);
                        composer2.p(false);
                    } else if (tab == 1) {
                        composer2.Q(610117789);
                        composer2.Q(610118408);
                        boolean timeStatesChanged = composer2.f(dialogTime) | composer2.f(dialogVisible);
                        Object onPickTime = composer2.G();
                        if (timeStatesChanged || onPickTime == empty) {
                            onPickTime = new StateSetter2(dialogTime, dialogVisible, 2);
                            composer2.a0(onPickTime);
                        }
                        composer2.p(false);
                        ScreenUtils.secondTab(0, composer2, null, (Q1.c_2) onPickTime);
                        composer2.p(false);
                    } else if (tab == 2) {
                        composer2.Q(610120700);
                        composer2.Q(610121288);
                        boolean timeStatesChanged = composer2.f(dialogTime) | composer2.f(dialogVisible);
                        Object onPickTime = composer2.G();
                        if (timeStatesChanged || onPickTime == empty) {
                            onPickTime = new StateSetter2(dialogTime, dialogVisible, 3);
                            composer2.a0(onPickTime);
                        }
                        composer2.p(false);
                        ScreenUtils3.thirdTab(0, composer2, null, (Q1.c_2) onPickTime);
                        composer2.p(false);
                    } else if (tab != 3) {
                        composer2.Q(610139089);
                        ScreenUtils3.fallbackScreen(null, composer2, 0);
                        composer2.p(false);
                    } else {
                        composer2.Q(610123973);
                        composer2.Q(610125620);
                        boolean tabStateChanged = composer2.f(selectedTab);
                        Object onRequest = composer2.G();
                        if (tabStateChanged || onRequest == empty) {
                            onRequest = new ActionRunner3(selectedTab, 4, dialogRequest);
                            composer2.a0(onRequest);
                        }
                        composer2.p(false);
                        composer2.Q(610136780);
                        boolean tabStateChanged2 = composer2.f(selectedTab);
                        Object onTabAction = composer2.G();
                        if (tabStateChanged2 || onTabAction == empty) {
                            onTabAction = new ClickAction(selectedTab, 2);
                            composer2.a0(onTabAction);
                        }
                        composer2.p(false);
                        c0.c_2.b(0, composer2, null, (Q1.a_2) onTabAction, (Q1.c_2) onRequest);
                        composer2.p(false);
                    }
                    // Closes the inner content box, so the tab bar below is placed in the column
                    // after the content.
                    composer2.p(true);
                    List tabs = ManifestHandler2.tabs;
                    int currentTab = selectedTab.f();
                    composer2.Q(-707525298);
                    boolean selectedTabChanged = composer2.f(selectedTab);
                    Object onSelectTab = composer2.G();
                    if (selectedTabChanged || onSelectTab == empty) {
                        onSelectTab = new DeleteHandler(5, selectedTab);
                        composer2.a0(onSelectTab);
                    }
                    composer2.p(false);
                    Y.b_2.b(tabs, currentTab, (Q1.c_2) onSelectTab, null, composer2, 0);
                    composer2.p(true);
                    // The dialogs are emitted after the column has closed, still inside the outer
                    // box.
                    DialogRequest request = (DialogRequest) dialogRequest.getValue();
                    composer2.Q(-1846361709);
                    Object onDismissRequest = composer2.G();
                    // Stored once without keys, because dialogRequest is itself created once and
                    // the captured state never changes.
                    if (onDismissRequest == empty) {
                        onDismissRequest = new StateResetAction2(dialogRequest, 8);
                        composer2.a0(onDismissRequest);
                    }
                    composer2.p(false);
                    ManifestHandler2.requestDialog(request, (Q1.a_2) onDismissRequest, composer2, 390);
                    boolean visible = ((Boolean) dialogVisible.getValue()).booleanValue();
                    Long time = (Long) dialogTime.getValue();
                    composer2.Q(-1846356772);
                    boolean visibleChanged = composer2.f(dialogVisible);
                    Object onDismissTime = composer2.G();
                    if (visibleChanged || onDismissTime == empty) {
                        onDismissTime = new StateResetAction2(dialogVisible, 9);
                        composer2.a0(onDismissTime);
                    }
                    composer2.p(false);
                    ScreenUtils.timeDialog(visible, time, (Q1.a_2) onDismissTime, composer2, 0);
                    // In kind 1, textState carries the update download state rather than text.
                    C.e0_2 updateState = this.textState;
                    UpdateDownloadState updateDownloadState = (UpdateDownloadState) updateState.getValue();
                    int step = updateStep.f();
                    composer2.Q(-1846350494);
                    boolean scopeChanged = composer2.h(coroutineScope);
                    TodoApp todoApp = (TodoApp) this.sharedState;
                    boolean scopeOrAppChanged = scopeChanged | composer2.h(todoApp);
                    Object firstScopeAction = composer2.G();
                    if (scopeOrAppChanged || firstScopeAction == empty) {
                        firstScopeAction = new AppScopeAction(coroutineScope, todoApp, 0);
                        composer2.a0(firstScopeAction);
                    }
                    composer2.p(false);
                    composer2.Q(-1846347524);
                    boolean appChanged = composer2.h(todoApp);
                    Object appAction = composer2.G();
                    if (appChanged || appAction == empty) {
                        appAction = new BidiRun(3, todoApp);
                        composer2.a0(appAction);
                    }
                    composer2.p(false);
                    composer2.Q(-1846344534);
                    boolean appChanged2 = composer2.h(todoApp);
                    Object appGetter = composer2.G();
                    if (appChanged2 || appGetter == empty) {
                        appGetter = new AppGetter(todoApp, 0);
                        composer2.a0(appGetter);
                    }
                    composer2.p(false);
                    composer2.Q(-1846342402);
                    boolean scopeOrAppChanged2 = composer2.h(coroutineScope) | composer2.h(todoApp);
                    Object secondScopeAction = composer2.G();
                    if (scopeOrAppChanged2 || secondScopeAction == empty) {
                        secondScopeAction = new AppScopeAction(coroutineScope, todoApp, 1);
                        composer2.a0(secondScopeAction);
                    }
                    composer2.p(false);
                    composer2.Q(-1846339259);
                    // Rebuilt when the update state, the step state or the app changes, since the
                    // action captures all three.
                    boolean updateChanged = composer2.f(updateState) | composer2.f(updateStep) | composer2.h(todoApp);
                    Object updateAction = composer2.G();
                    if (updateChanged || updateAction == empty) {
                        updateAction = new ActionRunner2(todoApp, updateState, updateStep, 4);
                        composer2.a0(updateAction);
                    }
                    composer2.p(false);
                    ScreenUtils3.updatePanel(updateDownloadState, step, (Q1.c_2) firstScopeAction, (Q1.e_2) appAction, (Q1.a_2) appGetter, (Q1.c_2) secondScopeAction, (Q1.a_2) updateAction, composer2, 0);
                    // Closes the outer box opened above.
                    composer2.p(true);
                } else {
                    composer2.L();
                }
                return D1.o_2.a;
        }
    }
}
