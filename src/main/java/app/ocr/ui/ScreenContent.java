package app.ocr.ui;

import C.X0;
import app.settings.AiConfig;
import app.settings.ThemeMode;
import app.icons.ButtonStyle;
import app.icons.CalendarComposablesKt;
import app.theme.AppColors;
import theme.Spacing;
import app.theme.AppTheme;
import app.theme.AppTypography;
import app.todo.session.ClockViewModel;
import app.todo.session.RecentViewModel;
import app.todo.session.SessionViewModel;
import app.ui.components.AppSupportKt;
import app.ui.compose.ComposeHelpers;

import java.util.List;

/**
 * Lambda whose body is picked by caseIndex. state and callback are cast differently in each case:
 * 0 takes AppColors and SessionViewModel, 1 takes AppColors and C.e0_2, 2 takes RecentViewModel
 * and C.e0_2, 3 takes f2.c_2 and ClockViewModel, and any other value takes ui.layout.S_2 and
 * K.a_2.
 */
public final class ScreenContent implements Q1.e_2 {
    public final int caseIndex;
    public final Object state;
    public final Object callback;

    public ScreenContent(Object state, int caseIndex, Object callback) {
        this.caseIndex = caseIndex;
        this.state = state;
        this.callback = callback;
    }

    // caseIndex selects which composable body this lambda renders
    @Override
    public final Object k(Object changed, Object param) {
        switch (caseIndex) {
            case 0: {
                C.p_2 composer = (C.p_2) changed;
                int flags = ((Number) param).intValue();
                // The body is skipped only when the low two bits of flags are exactly 2 and
                // composer.x() returns true. In that case composer.L() runs instead. Every case
                // ends by returning D1.o_2.a.
                if ((flags & 3) != 2 || !composer.x()) {
                    O.f_2 verticalAlignment = O.b_2.n;
                    O.l_2 modifier = O.l_2.a;
                    ui.layout.X_2 rowPolicy = ui.layout.W_2.b(s.j_2.a, verticalAlignment, composer, 48);
                    int rowKey = composer.P;
                    C.p0_2 rowLocals = composer.m();
                    O.o_2 rowModifier = O.a_2.d(composer, modifier);
                    k0.k_2.c.getClass();
                    k0.i_2 nodeFactory = k0.j_2.b;
                    // Node start: composer.O decides between creating the node with nodeFactory
                    // and calling d0(). The properties are then set in this order: policy, locals,
                    // key, modifier.
                    composer.U();
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.d0();
                    }
                    k0.h_2 setPolicy = k0.j_2.f;
                    C.d_2.P(composer, setPolicy, rowPolicy);
                    k0.h_2 setLocals = k0.j_2.e;
                    C.d_2.P(composer, setLocals, rowLocals);
                    k0.h_2 setKey = k0.j_2.g;
                    // The key setter runs only for a new node, or when the stored value differs
                    // from rowKey.
                    if (composer.O || !R1.i_2.a(composer.G(), rowKey)) {
                        A.e_2.m(rowKey, composer, rowKey, setKey);
                    }
                    k0.h_2 setModifier = k0.j_2.d;
                    C.d_2.P(composer, setModifier, rowModifier);
                    AppSupportKt.LoadingIndicator(22, ((AppColors) state).brand, 0.0F, null, null, composer, 6, 28);
                    ComposeHelpers.horizontalSpacer(Spacing.md, composer, 0);
                    O.o_2 columnBase = ui.layout.J_2.a();
                    s.t_2 columnPolicy = s.r_2.a(s.j_2.c, O.b_2.p, composer, 0);
                    int columnKey = composer.P;
                    C.p0_2 columnLocals = composer.m();
                    O.o_2 columnModifier = O.a_2.d(composer, columnBase);
                    composer.U();
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.d0();
                    }
                    C.d_2.P(composer, setPolicy, columnPolicy);
                    C.d_2.P(composer, setLocals, columnLocals);
                    if (composer.O || !R1.i_2.a(composer.G(), columnKey)) {
                        A.e_2.m(columnKey, composer, columnKey, setKey);
                    }
                    C.d_2.P(composer, setModifier, columnModifier);
                    X0 x0 = AppTheme.localAppTypography;
                    AppSupportKt.StyledText("正在识别…", null, ((AppTypography) composer.k(x0)).bodyStrong, null, 0, 0, 0, null, composer,
                            6, 250);
                    AppSupportKt.StyledText("图片可能要十几秒，可随时取消",
                            null, ((AppTypography) composer.k(x0)).caption, null, 0, 0, 0, null, composer, 6, 250);
                    // Closes the column opened above, so the cancel button below lands in the row
                    // after the two texts. The last p(true) closes the row itself.
                    composer.p(true);
                    // Each Q(..) is closed by the p(false) that follows it. Keep them paired.
                    composer.Q(-1274841673);
                    SessionViewModel sessionViewModel = (SessionViewModel) callback;
                    boolean viewModelChanged = composer.h(sessionViewModel);
                    Object remembered = composer.G();
                    // The cancel action is rebuilt only when sessionViewModel changed or
                    // composer.G() still returns C.l_2.a. Otherwise the stored instance is reused.
                    if (viewModelChanged || remembered == C.l_2.a) {
                        remembered = new SheetAction(sessionViewModel, 3);
                        composer.a0(remembered);
                    }
                    Q1.a_2 onCancel = (Q1.a_2) remembered;
                    composer.p(false);
                    AppSupportKt.ActionButton("取消", onCancel, null, ButtonStyle.Secondary, null, null, false, false, true, composer,
                            100666374, 244);
                    composer.p(true);
                } else {
                    composer.L();
                }
                return D1.o_2.a;
            }
            case 1: {
                C.p_2 composer = (C.p_2) changed;
                int flags = ((Number) param).intValue();
                if ((flags & 3) != 2 || !composer.x()) {
                    C.e0_2 mutableState = (C.e0_2) callback;
                    // The label follows the current Boolean in mutableState on every pass.
                    String toggleLabel = ((Boolean) mutableState.getValue()).booleanValue() ? "隐藏" : "显示";
                    t0.G_2 labelStyle = ((AppTypography) composer.k(AppTheme.localAppTypography)).label;
                    long brandColor = ((AppColors) state).brand;
                    O.l_2 modifier = O.l_2.a;
                    composer.Q(1017497736);
                    Object remembered = composer.G();
                    // Built once, with no key check. Unlike the other cases, it keeps the
                    // mutableState from the first pass even if callback changes later.
                    if (remembered == C.l_2.a) {
                        remembered = new StateResetAction2(mutableState, 3);
                        composer.a0(remembered);
                    }
                    Q1.a_2 onToggle = (Q1.a_2) remembered;
                    composer.p(false);
                    AppSupportKt.StyledText(toggleLabel,
                            androidx.compose.foundation.layout.b_2.h(androidx.compose.foundation.a_2.d(modifier, false,
                            null, onToggle, 7), 6, 4), labelStyle, new V.s_2(brandColor), 0, 0, 0, null, composer, 0, 240);
                } else {
                    composer.L();
                }
                return D1.o_2.a;
            }
            case 2: {
                C.p_2 composer = (C.p_2) changed;
                int flags = ((Number) param).intValue();
                if ((flags & 3) != 2 || !composer.x()) {
                    O.l_2 modifier = O.l_2.a;
                    s.t_2 columnPolicy = s.r_2.a(s.j_2.c, O.b_2.p, composer, 0);
                    int columnKey = composer.P;
                    C.p0_2 columnLocals = composer.m();
                    O.o_2 columnModifier = O.a_2.d(composer, modifier);
                    k0.k_2.c.getClass();
                    k0.i_2 nodeFactory = k0.j_2.b;
                    composer.U();
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.d0();
                    }
                    C.d_2.P(composer, k0.j_2.f, columnPolicy);
                    C.d_2.P(composer, k0.j_2.e, columnLocals);
                    k0.h_2 setKey = k0.j_2.g;
                    if (composer.O || !R1.i_2.a(composer.G(), columnKey)) {
                        A.e_2.m(columnKey, composer, columnKey, setKey);
                    }
                    C.d_2.P(composer, k0.j_2.d, columnModifier);
                    ComposeHelpers.sectionHeader("外观", null, 0L, null, null, composer, 6, 30);
                    ComposeHelpers.verticalSpacer(Spacing.md, composer, 0);
                    // The order of this list is the order passed to OptionSelector.
                    List themeModes = E1.n_2.a0(new ThemeMode[]{ThemeMode.SYSTEM, ThemeMode.LIGHT, ThemeMode.DARK});
                    ThemeMode themeMode = ((AiConfig) ((C.e0_2) callback).getValue()).themeMode;
                    composer.Q(2096704102);
                    RecentViewModel recentViewModel = (RecentViewModel) state;
                    boolean viewModelChanged = composer.h(recentViewModel);
                    Object remembered = composer.G();
                    C.Y_2 empty = C.l_2.a;
                    if (viewModelChanged || remembered == empty) {
                        remembered = new EmptyInputConnection(recentViewModel, 0);
                        composer.a0(remembered);
                    }
                    Q1.c_2 onSelect = (Q1.c_2) remembered;
                    composer.p(false);
                    composer.Q(2096705894);
                    Object rememberedMapper = composer.G();
                    // LabelMapper(2) captures nothing from this lambda, so it is created once and
                    // never rebuilt.
                    if (rememberedMapper == empty) {
                        rememberedMapper = new LabelMapper(2);
                        composer.a0(rememberedMapper);
                    }
                    Q1.c_2 labelMapper = (Q1.c_2) rememberedMapper;
                    composer.p(false);
                    AppSupportKt.SegmentedControl(themeModes, themeMode, onSelect, labelMapper, null, 0L, false, composer, 3078, 112);
                    composer.p(true);
                } else {
                    composer.L();
                }
                return D1.o_2.a;
            }
            case 3: {
                C.p_2 composer = (C.p_2) changed;
                int flags = ((Number) param).intValue();
                if ((flags & 3) != 2 || !composer.x()) {
                    composer.Q(-112539799);
                    f2.c_2 scope = (f2.c_2) state;
                    boolean scopeChanged = composer.h(scope);
                    ClockViewModel clockViewModel = (ClockViewModel) callback;
                    // Uses a non-short-circuit |, so composer.h also runs for clockViewModel when
                    // scope already changed. This keeps the sequence of composer calls the same on
                    // every pass.
                    boolean anyChanged = scopeChanged | composer.h(clockViewModel);
                    Object remembered = composer.G();
                    if (anyChanged || remembered == C.l_2.a) {
                        remembered = new ActionRunner2(scope, 5, clockViewModel);
                        composer.a0(remembered);
                    }
                    Q1.a_2 onClear = (Q1.a_2) remembered;
                    composer.p(false);
                    CalendarComposablesKt.TextAction("清空", false, onClear, null, null, composer, 54);
                } else {
                    composer.L();
                }
                return D1.o_2.a;
            }
            default: {
                C.p_2 composer = (C.p_2) changed;
                int flags = ((Number) param).intValue();
                if ((flags & 3) != 2 || !composer.x()) {
                    // The column takes its padding from state. The content from callback then runs
                    // inside it with the column scope.
                    O.o_2 paddedModifier = androidx.compose.foundation.layout.b_2.f((ui.layout.S_2) state);
                    s.t_2 columnPolicy = s.r_2.a(s.j_2.c, O.b_2.p, composer, 0);
                    int columnKey = composer.P;
                    C.p0_2 columnLocals = composer.m();
                    O.o_2 columnModifier = O.a_2.d(composer, paddedModifier);
                    k0.k_2.c.getClass();
                    k0.i_2 nodeFactory = k0.j_2.b;
                    composer.U();
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.d0();
                    }
                    C.d_2.P(composer, k0.j_2.f, columnPolicy);
                    C.d_2.P(composer, k0.j_2.e, columnLocals);
                    k0.h_2 setKey = k0.j_2.g;
                    if (composer.O || !R1.i_2.a(composer.G(), columnKey)) {
                        A.e_2.m(columnKey, composer, columnKey, setKey);
                    }
                    C.d_2.P(composer, k0.j_2.d, columnModifier);
                    s.u_2 columnScope = s.u_2.a;
                    Integer changedArg = 6;
                    ((K.a_2) callback).j(columnScope, composer, changedArg);
                    // Closes the column only after callback has emitted its content.
                    composer.p(true);
                } else {
                    composer.L();
                }
                return D1.o_2.a;
            }
        }
    }
}
