/*
 * Renders one of six composable bodies, chosen by kind, for a Compose receiver scope (a lazy list
 * item, a flow row, a card column or an animated-visibility block). The values captured in f$0 and
 * f$1 change type with kind, and each case casts them to what it expects. Cases 0 to 2 and the
 * default case may skip when Compose reports no change, while cases 3 and 4 always run. Callbacks
 * passed to child widgets are kept in the composer's remembered slots and rebuilt only when their
 * inputs change. Layout nodes are opened with startReusableNode, configured by setters, filled
 * with children and then closed with endNode.
 */
package app.ocr.ui;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.FlowRowScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import app.flow.ComposeRuntime;
import app.model.NamedIcon;
import app.text.HashUtil;
import java.util.Objects;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import ui.color.ColorValue;
import ui.layout.Layouts;
import ui.node.NodeSetters;
import ui.shape.ShapeKt;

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
import app.todo.session.HomeViewModel;
import app.todo.session.EditorState;
import app.todo.session.TodoEditorViewModel;
import app.ui.components.AppSupportKt;
import app.ui.components.UiComponents;

import java.util.List;

/**
 * Composable content lambdas with a receiver scope, merged into one class;
 * {@code kind} selects the body.
 */
public final class ContentRenderer implements Function3 {
    /**
     * Set once at construction. The values 0 to 4 pick the numbered cases in invoke, and any other
     * value, negatives included, runs the default tag-chip body.
     */
    public final int kind;
    public final Object f$0;
    public final Object f$1;

    /**
     * Always builds kind 2. The arguments are stored crosswise, so viewModel lands in f$1 and
     * state in f$0, which is what case 2 reads.
     */
    public ContentRenderer(TodoEditorViewModel viewModel, MutableState state) {
        this.kind = 2;
        this.f$1 = viewModel;
        this.f$0 = state;
    }

    /**
     * Nothing is checked here. A first or second value whose type does not match kind fails only
     * on the first invoke.
     */
    public ContentRenderer(Object first, int kind, Object second) {
        this.kind = kind;
        this.f$0 = first;
        this.f$1 = second;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        switch (this.kind) {
            case 0: {
                LazyItemScope itemScope = (LazyItemScope) arg1;
                Composer composer = (Composer) arg2;
                int changed = ((Number) arg3).intValue();
                // A null receiver scope throws here, before the composer is used.
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                // This tests bits 0 and 4 of changed: 16 passes, while 17 and 0 fail. The body
                // below therefore runs when bit 0 is set, when bit 4 is clear, or when
                // composer.getSkipping() returns false.
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Modifier.Companion modifier = Modifier.Companion;
                    // Adds only left and right page padding; the top and bottom are 0.
                    Modifier paddedModifier = Layouts.padding(modifier, Spacing.pagePadding, 0, Spacing.pagePadding, 0);
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                    int keyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, paddedModifier);
                    ComposeUiNode.Companion.getClass();
                    Function0<Object> nodeFactory = NodeSetters.Constructor;
                    // Opens the column node that the endNode call in this branch closes; the
                    // spacer, the quick-add bar and the hint text all become its children.
                    // createNode runs only while inserting, and otherwise the existing node is
                    // reused.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeRuntime.applySetter(composer, NodeSetters.SetMeasurePolicy, columnPolicy);
                    ComposeRuntime.applySetter(composer, NodeSetters.SetCompositionLocalMap, locals);
                    Function2 setKeyHash = NodeSetters.SetCompositeKeyHash;
                    // The key hash is rewritten on first insertion, or when the remembered value
                    // differs from the current hash: a stored 5 against a current 7 triggers the
                    // update, while 7 against 7 does not.
                    if (composer.getInserting() || !Objects.equals(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                        HashUtil.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
                    }
                    ComposeRuntime.applySetter(composer, NodeSetters.SetModifier, materializedModifier);
                    SpacerKt.Spacer(Layouts.height(modifier, Spacing.itemGap), composer, 0);
                    MutableState textState = (MutableState) this.f$0;
                    String text = (String) textState.getValue();
                    // Each replace group keeps its remembered slot apart from the next one, so the
                    // two remembered callbacks below cannot read each other's stored values.
                    composer.startReplaceGroup(108179919);
                    boolean stateChanged = composer.changed(textState);
                    Object rememberedChange = composer.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    // A new callback is built only when the changed flag is set or the stored
                    // value is Composer.Companion.getEmpty(); otherwise the stored callback is reused.
                    if (stateChanged || rememberedChange == empty) {
                        rememberedChange = new StateSetterLambda(textState, 4);
                        composer.updateRememberedValue(rememberedChange);
                    }
                    Function1 onTextChange = (Function1) rememberedChange;
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(108181650);
                    HomeViewModel homeViewModel = (HomeViewModel) this.f$1;
                    // A non-short-circuit | is used so that both changed checks run on every pass.
                    // With || the second check would be skipped whenever the first is true, and
                    // the composer's slot reads would fall out of step.
                    boolean inputsChanged = composer.changedInstance(homeViewModel) | composer.changed(textState);
                    Object rememberedSubmit = composer.rememberedValue();
                    if (inputsChanged || rememberedSubmit == empty) {
                        // Rebuilt whenever the view model instance or the text state changes, so
                        // the submit action never holds a stale pair.
                        rememberedSubmit = new PairAction(homeViewModel, 4, textState);
                        composer.updateRememberedValue(rememberedSubmit);
                    }
                    Function0 onSubmit = (Function0) rememberedSubmit;
                    composer.endReplaceGroup();
                    // Receives the current text, the remembered setter and the remembered submit
                    // action; the remaining arguments are passed as null and false.
                    ComposeHelpers.quickAddBar(text, onTextChange, onSubmit, null, null, false, composer, 0);
                    TextStyle caption = ((AppTypography) composer.consume(AppTheme.localAppTypography)).caption;
                    long hintColor = ((AppColors) composer.consume(AppTheme.localAppColors)).ink3;
                    // Drawn below the bar in the theme's caption style and its ink3 color, both
                    // read from composition locals, so a theme change recomposes this text.
                    AppSupportKt.StyledText("直接写「明天下午 3 点开会」就行，时间会自动认出来", Layouts.padding(modifier, 2, 6, 0.0f, 0), caption, ColorValue.of(hintColor), 0, 0, 0, null, composer, 6, 240);
                    // Closes the column node opened by startReusableNode and must stay after the
                    // last child.
                    composer.endNode();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                FlowRowScope flowRowScope = (FlowRowScope) arg1;
                Composer composer = (Composer) arg2;
                int changed = ((Number) arg3).intValue();
                Intrinsics.checkNotNullParameter(flowRowScope, "$this$FlowRow");
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Every tag repeats the same group key; the composer tells the groups apart by
                    // their position in the loop. An empty list draws no chips.
                    for (String tag : (List<String>) this.f$0) {
                        composer.startReplaceGroup(1054350190);
                        Function1 onTagClick = (Function1) this.f$1;
                        // Both checks run on every pass, as in case 0. The click callback is
                        // rebuilt when either the handler or the tag string changes.
                        boolean tagChanged = composer.changed(onTagClick) | composer.changed(tag);
                        Object rememberedClick = composer.rememberedValue();
                        if (tagChanged || rememberedClick == Composer.Companion.getEmpty()) {
                            // Binds the handler to this one tag, so every chip gets its own
                            // Function0.
                            rememberedClick = new PairAction(onTagClick, 6, tag);
                            composer.updateRememberedValue(rememberedClick);
                        }
                        Function0 onClick = (Function0) rememberedClick;
                        composer.endReplaceGroup();
                        ScreenUtils.TagChip(tag, onClick, composer, 0);
                    }
                }
                return Unit.INSTANCE;
            }
            case 2: {
                ColumnScope cardScope = (ColumnScope) arg1;
                Composer composer = (Composer) arg2;
                int changed = ((Number) arg3).intValue();
                Intrinsics.checkNotNullParameter(cardScope, "$this$AppCard");
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Reading the state during composition makes this card recompose when the
                    // EditorState changes.
                    boolean important = ((EditorState) ((MutableState) this.f$0).getValue()).important;
                    NamedIcon starIcon = AppIcons.star;
                    composer.startReplaceGroup(1647532648);
                    TodoEditorViewModel todoEditorViewModel = (TodoEditorViewModel) this.f$1;
                    boolean viewModelChanged = composer.changedInstance(todoEditorViewModel);
                    Object rememberedToggle = composer.rememberedValue();
                    if (viewModelChanged || rememberedToggle == Composer.Companion.getEmpty()) {
                        // Depends only on the view model instance; a new important value does not
                        // rebuild the callback.
                        rememberedToggle = new TagEditCallback(todoEditorViewModel, 4);
                        composer.updateRememberedValue(rememberedToggle);
                    }
                    Function1 onImportantChange = (Function1) rememberedToggle;
                    composer.endReplaceGroup();
                    ComposeHelpers.importantToggleRow(important, onImportantChange, null, "重要的事会带一个橙色标记，在列表里更显眼", starIcon, false, composer, 24582);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                AnimatedVisibilityScope visibilityScope = (AnimatedVisibilityScope) arg1;
                Composer composer = (Composer) arg2;
                ((Number) arg3).intValue();
                Intrinsics.checkNotNullParameter(visibilityScope, "$this$AnimatedVisibility");
                ToastMessage toastMessage = (ToastMessage) ((MutableState) this.f$0).getValue();
                // While the state holds null, the visibility scope shows nothing.
                if (toastMessage != null) {
                    // f$1 goes to the banner as its Function0 argument; the banner is always drawn
                    // with the Success kind.
                    UiComponents.statusBanner(toastMessage.text, null, BannerKind.Success, null, null, (Function0) this.f$1, composer, 0, 26);
                }
                return Unit.INSTANCE;
            }
            case 4: {
                AnimatedVisibilityScope visibilityScope = (AnimatedVisibilityScope) arg1;
                Composer composer = (Composer) arg2;
                ((Number) arg3).intValue();
                Intrinsics.checkNotNullParameter(visibilityScope, "$this$AnimatedVisibility");
                Modifier.Companion modifier = Modifier.Companion;
                // Fills the width and applies a horizontal margin, then clips to rounded corners.
                // The background below is applied to the clipped modifier, so it follows the
                // rounded shape.
                Modifier clippedModifier = ClipKt.clip(Layouts.padding(SizeKt.fillMaxWidth(modifier, 1.0f), Spacing.bannerMargin, 0, Spacing.bannerMargin, 0), ShapeKt.roundedCorners(Radius.bannerRadius));
                Modifier boxModifier = Layouts.padding(Layouts.background(clippedModifier, ((AppColors) this.f$0).surface), Spacing.bannerPadding);
                // The box places its children at top-start. false is passed for the box's second
                // parameter, propagateMinConstraints.
                MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                int boxKeyHash = composer.getCompoundKeyHash();
                CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
                Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composer, boxModifier);
                ComposeUiNode.Companion.getClass();
                Function0<Object> nodeFactory = NodeSetters.Constructor;
                // Opens the outer box node, which is closed by the second endNode at the end of
                // this case.
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                Function2 setMeasurePolicy = NodeSetters.SetMeasurePolicy;
                ComposeRuntime.applySetter(composer, setMeasurePolicy, boxPolicy);
                Function2 setLocals = NodeSetters.SetCompositionLocalMap;
                ComposeRuntime.applySetter(composer, setLocals, boxLocals);
                Function2 setKeyHash = NodeSetters.SetCompositeKeyHash;
                if (composer.getInserting() || !Objects.equals(composer.rememberedValue(), Integer.valueOf(boxKeyHash))) {
                    HashUtil.updateCompositeKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash);
                }
                Function2 setModifier = NodeSetters.SetModifier;
                ComposeRuntime.applySetter(composer, setModifier, boxMaterialized);
                Modifier columnModifier = SizeKt.fillMaxWidth(modifier, 1.0f);
                MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                int columnKeyHash = composer.getCompoundKeyHash();
                CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
                // Opens a full-width column node inside the box. It reuses the node factory and
                // setters already fetched for the box.
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposeRuntime.applySetter(composer, setMeasurePolicy, columnPolicy);
                ComposeRuntime.applySetter(composer, setLocals, columnLocals);
                if (composer.getInserting() || !Objects.equals(composer.rememberedValue(), Integer.valueOf(columnKeyHash))) {
                    HashUtil.updateCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
                }
                ComposeRuntime.applySetter(composer, setModifier, columnMaterialized);
                ((ComposableLambdaImpl) this.f$1).invoke(ColumnScopeInstance.INSTANCE, composer, 6);
                // The first call closes the column and the second closes the box. Their order must
                // mirror the two startReusableNode calls.
                composer.endNode();
                composer.endNode();
                return Unit.INSTANCE;
            }
            // Runs for every kind outside 0 to 4.
            default: {
                FlowRowScope flowRowScope = (FlowRowScope) arg1;
                Composer composer = (Composer) arg2;
                int changed = ((Number) arg3).intValue();
                Intrinsics.checkNotNullParameter(flowRowScope, "$this$FlowRow");
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    for (String tag : ((Todo) this.f$0).getTagList()) {
                        AppColors appColors = (AppColors) this.f$1;
                        long chipContent = appColors.brandSoftInk;
                        NamedIcon tagIcon = AppIcons.tag;
                        ComposeHelpers.tagChip(tag, null, chipContent, appColors.brandSoft, tagIcon, composer, 0);
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
