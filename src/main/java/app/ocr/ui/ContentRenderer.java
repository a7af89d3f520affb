package app.ocr.ui;

import com.velvalia.app.data.model.Todo;
import app.ui.compose.ComposeHelpers;
import app.icons.AppIcons;
import widget.BannerKind;
import app.screen.ToastMessage;
import app.todo.ui.ScreenUtils;
import app.theme.AppColors;
import theme.Radius;
import theme.Spacing;
import app.theme.AppTheme;
import app.theme.AppTypography;
import app.todo.session.ClockViewModel;
import app.todo.session.EditorState;
import app.todo.session.TodoEditorViewModel;
import app.ui.components.AppSupportKt;
import app.ui.components.UiComponents;

import java.util.List;

/**
 * Composable content lambdas with a receiver scope, merged into one class;
 * {@code $r8$classId} selects the body.
 */
public final class ContentRenderer implements Q1.f_2 {
    public final int $r8$classId;
    public final Object f$0;
    public final Object f$1;

    /**
     * This constructor always builds the case 2 body. The arguments are stored crosswise: the view
     * model goes to f$1 and the state to f$0, which matches what case 2 reads.
     */
    public ContentRenderer(TodoEditorViewModel viewModel, C.e0_2 state) {
        this.$r8$classId = 2;
        this.f$1 = viewModel;
        this.f$0 = state;
    }

    public ContentRenderer(Object first, int classId, Object second) {
        this.$r8$classId = classId;
        this.f$0 = first;
        this.f$1 = second;
    }

    @Override
    public final Object j(Object obj, Object obj2, Object obj3) {
        switch (this.$r8$classId) {
            case 0: {
                t.c_2 itemScope = (t.c_2) obj;
                C.p_2 composer = (C.p_2) obj2;
                int changed = ((Number) obj3).intValue();
                R1.i_2.e(itemScope, "$this$item");
                // This tests bits 0 and 4 of changed: 16 passes, while 17 and 0 fail. The body
                // below therefore runs when bit 0 is set, when bit 4 is clear, or when
                // composer.x() returns false.
                if ((changed & 17) == 16 && composer.x()) {
                    composer.L();
                } else {
                    O.l_2 modifier = O.l_2.a;
                    O.o_2 paddedModifier = androidx.compose.foundation.layout.b_2.i(modifier, Spacing.pagePadding, 0.0f, 2);
                    s.t_2 columnPolicy = s.r_2.a(s.j_2.c, O.b_2.p, composer, 0);
                    int keyHash = composer.P;
                    C.p0_2 locals = composer.m();
                    O.o_2 materializedModifier = O.a_2.d(composer, paddedModifier);
                    k0.k_2.c.getClass();
                    k0.i_2 nodeFactory = k0.j_2.b;
                    // The single U call here is closed by the p(true) at the end of this case, so
                    // any extra group needs its own matching close.
                    composer.U();
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.d0();
                    }
                    C.d_2.P(composer, k0.j_2.f, columnPolicy);
                    C.d_2.P(composer, k0.j_2.e, locals);
                    k0.h_2 setKeyHash = k0.j_2.g;
                    if (composer.O || !R1.i_2.a(composer.G(), Integer.valueOf(keyHash))) {
                        A.e_2.m(keyHash, composer, keyHash, setKeyHash);
                    }
                    C.d_2.P(composer, k0.j_2.d, materializedModifier);
                    s.c_2.b(composer, androidx.compose.foundation.layout.b_2.c(modifier, Spacing.itemGap));
                    C.e0_2 textState = (C.e0_2) this.f$0;
                    String text = (String) textState.getValue();
                    // Each Q call is paired with the p(false) that follows its callback, and the
                    // pairs must stay balanced.
                    composer.Q(108179919);
                    boolean stateChanged = composer.f(textState);
                    Object rememberedChange = composer.G();
                    C.Y_2 empty = C.l_2.a;
                    // A new callback is built only when the changed flag is set or the stored
                    // value is C.l_2.a; otherwise the stored callback is reused.
                    if (stateChanged || rememberedChange == empty) {
                        rememberedChange = new StateUpdater(textState, 4);
                        composer.a0(rememberedChange);
                    }
                    Q1.c_2 onTextChange = (Q1.c_2) rememberedChange;
                    composer.p(false);
                    composer.Q(108181650);
                    ClockViewModel clockViewModel = (ClockViewModel) this.f$1;
                    // The bitwise | always evaluates both calls, whereas || would skip the second
                    // call whenever the first returns true.
                    boolean inputsChanged = composer.h(clockViewModel) | composer.f(textState);
                    Object rememberedSubmit = composer.G();
                    if (inputsChanged || rememberedSubmit == empty) {
                        rememberedSubmit = new ActionCallback(clockViewModel, 4, textState);
                        composer.a0(rememberedSubmit);
                    }
                    Q1.a_2 onSubmit = (Q1.a_2) rememberedSubmit;
                    composer.p(false);
                    ComposeHelpers.quickAddBar(text, onTextChange, onSubmit, null, null, false, composer, 0);
                    t0.G_2 caption = ((AppTypography) composer.k(AppTheme.localAppTypography)).caption;
                    long hintColor = ((AppColors) composer.k(AppTheme.localAppColors)).ink3;
                    AppSupportKt.StyledText("直接写「明天下午 3 点开会」就行，时间会自动认出来", androidx.compose.foundation.layout.b_2.k(modifier, 2, 6, 0.0f, 12), caption, new V.s_2(hintColor), 0, 0, 0, null, composer, 6, 240);
                    composer.p(true);
                }
                return D1.o_2.a;
            }
            case 1: {
                ui.layout.J_2 flowRowScope = (ui.layout.J_2) obj;
                C.p_2 composer = (C.p_2) obj2;
                int changed = ((Number) obj3).intValue();
                R1.i_2.e(flowRowScope, "$this$FlowRow");
                if ((changed & 17) == 16 && composer.x()) {
                    composer.L();
                } else {
                    // The Q and p(false) pair sits inside the loop, so each tag gets its own
                    // group. An empty list renders no chips.
                    for (String tag : (List<String>) this.f$0) {
                        composer.Q(1054350190);
                        Q1.c_2 onTagClick = (Q1.c_2) this.f$1;
                        boolean tagChanged = composer.f(onTagClick) | composer.f(tag);
                        Object rememberedClick = composer.G();
                        if (tagChanged || rememberedClick == C.l_2.a) {
                            rememberedClick = new ActionCallback(onTagClick, 6, tag);
                            composer.a0(rememberedClick);
                        }
                        Q1.a_2 onClick = (Q1.a_2) rememberedClick;
                        composer.p(false);
                        ScreenUtils.TagChip(tag, onClick, composer, 0);
                    }
                }
                return D1.o_2.a;
            }
            case 2: {
                s.u_2 cardScope = (s.u_2) obj;
                C.p_2 composer = (C.p_2) obj2;
                int changed = ((Number) obj3).intValue();
                R1.i_2.e(cardScope, "$this$AppCard");
                if ((changed & 17) == 16 && composer.x()) {
                    composer.L();
                } else {
                    // The current EditorState is read again each time this body runs.
                    boolean important = ((EditorState) ((C.e0_2) this.f$0).getValue()).important;
                    z.z_2 starIcon = AppIcons.star;
                    composer.Q(1647532648);
                    TodoEditorViewModel todoEditorViewModel = (TodoEditorViewModel) this.f$1;
                    boolean viewModelChanged = composer.h(todoEditorViewModel);
                    Object rememberedToggle = composer.G();
                    if (viewModelChanged || rememberedToggle == C.l_2.a) {
                        rememberedToggle = new EditorCallback(todoEditorViewModel, 4);
                        composer.a0(rememberedToggle);
                    }
                    Q1.c_2 onImportantChange = (Q1.c_2) rememberedToggle;
                    composer.p(false);
                    ComposeHelpers.importantToggleRow(important, onImportantChange, null, "重要的事会带一个橙色标记，在列表里更显眼", starIcon, false, composer, 24582);
                }
                return D1.o_2.a;
            }
            case 3: {
                m.k_2 visibilityScope = (m.k_2) obj;
                C.p_2 composer = (C.p_2) obj2;
                ((Number) obj3).intValue();
                R1.i_2.e(visibilityScope, "$this$AnimatedVisibility");
                ToastMessage toastMessage = (ToastMessage) ((C.e0_2) this.f$0).getValue();
                // A null message renders nothing inside the visibility scope.
                if (toastMessage != null) {
                    UiComponents.statusBanner(toastMessage.text, null, BannerKind.Success, null, null, (Q1.a_2) this.f$1, composer, 0, 26);
                }
                return D1.o_2.a;
            }
            case 4: {
                m.k_2 visibilityScope = (m.k_2) obj;
                C.p_2 composer = (C.p_2) obj2;
                ((Number) obj3).intValue();
                R1.i_2.e(visibilityScope, "$this$AnimatedVisibility");
                O.l_2 modifier = O.l_2.a;
                O.o_2 clippedModifier = c0.c_2.z(androidx.compose.foundation.layout.b_2.i(androidx.compose.foundation.layout.b_2.b(modifier, 1.0f), Spacing.bannerMargin, 0.0f, 2), w.e_2.a(Radius.bannerRadius));
                O.o_2 boxModifier = androidx.compose.foundation.layout.b_2.g(androidx.compose.foundation.a_2.a(((AppColors) this.f$0).surface, clippedModifier), Spacing.bannerPadding);
                i0.D_2 boxPolicy = s.n_2.e(O.b_2.d, false);
                int boxKeyHash = composer.P;
                C.p0_2 boxLocals = composer.m();
                O.o_2 boxMaterialized = O.a_2.d(composer, boxModifier);
                k0.k_2.c.getClass();
                k0.i_2 nodeFactory = k0.j_2.b;
                // Two groups are opened in this case, first the box and then the column, and the
                // two p(true) calls at the end close both.
                composer.U();
                if (composer.O) {
                    composer.l(nodeFactory);
                } else {
                    composer.d0();
                }
                k0.h_2 setMeasurePolicy = k0.j_2.f;
                C.d_2.P(composer, setMeasurePolicy, boxPolicy);
                k0.h_2 setLocals = k0.j_2.e;
                C.d_2.P(composer, setLocals, boxLocals);
                k0.h_2 setKeyHash = k0.j_2.g;
                if (composer.O || !R1.i_2.a(composer.G(), Integer.valueOf(boxKeyHash))) {
                    A.e_2.m(boxKeyHash, composer, boxKeyHash, setKeyHash);
                }
                k0.h_2 setModifier = k0.j_2.d;
                C.d_2.P(composer, setModifier, boxMaterialized);
                O.o_2 columnModifier = androidx.compose.foundation.layout.b_2.b(modifier, 1.0f);
                s.t_2 columnPolicy = s.r_2.a(s.j_2.c, O.b_2.p, composer, 0);
                int columnKeyHash = composer.P;
                C.p0_2 columnLocals = composer.m();
                O.o_2 columnMaterialized = O.a_2.d(composer, columnModifier);
                composer.U();
                if (composer.O) {
                    composer.l(nodeFactory);
                } else {
                    composer.d0();
                }
                C.d_2.P(composer, setMeasurePolicy, columnPolicy);
                C.d_2.P(composer, setLocals, columnLocals);
                if (composer.O || !R1.i_2.a(composer.G(), Integer.valueOf(columnKeyHash))) {
                    A.e_2.m(columnKeyHash, composer, columnKeyHash, setKeyHash);
                }
                C.d_2.P(composer, setModifier, columnMaterialized);
                ((K.a_2) this.f$1).j(s.u_2.a, composer, 6);
                composer.p(true);
                composer.p(true);
                return D1.o_2.a;
            }
            default: {
                ui.layout.J_2 flowRowScope = (ui.layout.J_2) obj;
                C.p_2 composer = (C.p_2) obj2;
                int changed = ((Number) obj3).intValue();
                R1.i_2.e(flowRowScope, "$this$FlowRow");
                if ((changed & 17) == 16 && composer.x()) {
                    composer.L();
                } else {
                    for (String tag : ((Todo) this.f$0).getTagList()) {
                        AppColors appColors = (AppColors) this.f$1;
                        long chipBackground = appColors.brandSoft;
                        z.z_2 tagIcon = AppIcons.tag;
                        ComposeHelpers.tagChip(tag, null, chipBackground, appColors.brandSoftInk, tagIcon, composer, 0);
                    }
                }
                return D1.o_2.a;
            }
        }
    }
}
