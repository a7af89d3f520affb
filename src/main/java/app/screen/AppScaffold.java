package app.screen;

import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.animation.core.TweenSpec;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import ui.layout.Layouts;

import android.content.Context;
import android.content.res.Configuration;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.icons.AppIcons;
import app.icons.NavTab;
import app.settings.AiConfig;
import app.settings.ThemeMode;
import app.theme.AppTheme;
import theme.Spacing;
import app.ocr.ui.ComposableRunner;
import app.ocr.ui.ContentRenderer;
import app.ocr.ui.LabelMapper;
import app.ocr.ui.TextComposable;
import app.ocr.ui.TodoInputContent;
import app.ui.components.AppSupportKt;
import app.ui.compose.ComposeHelpers;

import com.velvalia.app.TodoApp;

import java.util.List;

/** App content: theme wrapping, the bottom tab list and the toast overlay. */
public abstract class AppScaffold {

    /**
     * Five tab entries, each a label and an icon, filled once in the static block below; their
     * order in the array is their order in the list.
     */
    public static final List tabs;

    static {
        NavTab[] entries = new NavTab[5];
        entries[0] = new NavTab("今天", AppIcons.check);
        entries[1] = new NavTab("计划", AppIcons.listChecks);
        entries[2] = new NavTab("全部", AppIcons.calendar);
        entries[3] = new NavTab("识别", AppIcons.inbox);
        entries[4] = new NavTab("设置", AppIcons.sparkles);
        tabs = CollectionsKt.listOf(entries);
    }

    public static final void AppContent(final MutableStateFlow pendingTodoId, Composer composer, int changed) {
        composer.startRestartGroup(-1932721754);
        // Two bits per parameter. If the caller did not report the pendingTodoId's state, it is
        // checked here: 4 if changed, 2 if not. When the low bits read 2 and the composer allows
        // it, the body is skipped.
        if ((((changed & 6) == 0 ? (composer.changedInstance(pendingTodoId) ? 4 : 2) | changed : changed) & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            TodoApp todoApp = AppSupportKt.getTodoApp((Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext()));
            // A new default AiConfig is passed as the starting value alongside the settings config
            // flow, and themeMode below is read from whatever this state holds.
            State aiConfig = ComposeHelpers.collectAsStateWithLifecycle(todoApp.getSettings().config, new AiConfig(), composer, 0);
            MutableState pendingUpdate = (MutableState) ComposeHelpers.observeValueAsState((StateFlow) todoApp.getUpdates().pendingUpdate, composer);
            ThemeMode themeMode = ((AiConfig) aiConfig.getValue()).themeMode;
            // Every replace group must be closed by endReplaceGroup so the group structure stays balanced.
            composer.startReplaceGroup(1211232948);
            ThemeMode system = ThemeMode.SYSTEM;
            // dark starts true, so DARK needs no branch of its own: SYSTEM clears it unless the
            // night bits are set, LIGHT clears it, and any other mode throws
            // NoWhenBranchMatchedException.
            boolean dark = true;
            if (themeMode == system) {
                // follow the system night mode
                if ((((Configuration) composer.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration())).uiMode & 0x30) != 32) {
                    dark = false;
                }
            } else if (themeMode != ThemeMode.LIGHT) {
                if (themeMode != ThemeMode.DARK) {
                    throw new NoWhenBranchMatchedException();
                }
            } else {
                dark = false;
            }
            composer.endReplaceGroup();
            AppTheme.ProvideAppTheme(dark, (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(218563567, true, new TodoInputContent(pendingTodoId, todoApp, pendingUpdate), composer, 54), composer, 48);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The scope gets a ComposableRunner holding the same changed value and pendingTodoId,
            // so it can rerun this function on its own when state read here changes.
            scope.updateScope(new ComposableRunner(changed, 2, pendingTodoId));
        }
    }

    /**
     * Dirty flags take two bits per argument: the box scope in 0x6, toast in 0x30 and onDismiss in
     * 0x180. An argument the caller did not report is checked here and marked changed (4, 32, 256)
     * or unchanged (2, 16, 128).
     */
    public static final void ToastOverlay(final ToastMessage toast, final Function0 onDismiss, Composer composer, int changed) {
        BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
        composer.startRestartGroup(1154701078);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(boxScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(toast) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onDismiss) ? 256 : 128;
        }
        // 0x93 masks each argument's low flag bit plus bit 0. The value 146 means all three read
        // unchanged (2 + 16 + 128), and that is the only case in which the body may be skipped.
        if ((dirty & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // remembers the last shown toast so it stays visible while animating out
            composer.startReplaceGroup(-461354249);
            Object remembered = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The Empty marker means the slot is still empty, so the state is created only on the
            // first composition.
            if (remembered == empty) {
                remembered = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(remembered);
            }
            MutableState lastToast = (MutableState) remembered;
            composer.endReplaceGroup();
            // Setting the same toast again is not a change under the structural policy, because
            // ToastMessage equality compares text.
            if (toast != null) {
                lastToast.setValue(toast);
            }
            composer.startReplaceGroup(-461350548);
            boolean visible = true;
            // invalid is 1 when toast or onDismiss was marked changed. For example, a new toast
            // gives dirty & 0x70 == 32, so a fresh ToastAutoDismiss replaces the remembered block.
            int invalid = ((dirty & 0x380) == 256 ? 1 : 0) | ((dirty & 0x70) == 32 ? 1 : 0);
            Object effect = composer.rememberedValue();
            if (invalid != 0 || effect == empty) {
                effect = new ToastAutoDismiss(toast, onDismiss);
                composer.updateRememberedValue(effect);
            }
            Function2 effectBlock = (Function2) effect;
            composer.endReplaceGroup();
            // Keys compare with equals, so a new ToastMessage with the same text does not restart
            // the effect, and a changed onDismiss alone does not restart it either.
            EffectsKt.LaunchedEffect(toast, effectBlock, composer, 0);
            // A null toast makes AnimatedVisibility play the exit transition.
            if (toast == null) {
                visible = false;
            }
            // Enter slides in over 220 ms with a 160 ms fade. Exit slides out over 180 ms with a
            // 140 ms fade. All four use fast-out-slow-in easing.
            TweenSpec enterSpec = AnimationSpecKt.tween(220, 0, EasingKt.getFastOutSlowInEasing());
            composer.startReplaceGroup(-461344110);
            Object enterOffset = composer.rememberedValue();
            if (enterOffset == empty) {
                enterOffset = new LabelMapper(11);
                composer.updateRememberedValue(enterOffset);
            }
            Function1 enterOffsetFn = (Function1) enterOffset;
            composer.endReplaceGroup();
            EnterTransition enter = EnterExitTransitionKt.slideInVertically(enterSpec, enterOffsetFn).plus(EnterExitTransitionKt.fadeIn(AnimationSpecKt.tween(160, 0, EasingKt.getFastOutSlowInEasing()), 0f));
            TweenSpec exitSpec = AnimationSpecKt.tween(180, 0, EasingKt.getFastOutSlowInEasing());
            composer.startReplaceGroup(-461341678);
            Object exitOffset = composer.rememberedValue();
            if (exitOffset == empty) {
                exitOffset = new LabelMapper(12);
                composer.updateRememberedValue(exitOffset);
            }
            Function1 exitOffsetFn = (Function1) exitOffset;
            composer.endReplaceGroup();
            ExitTransition exit = EnterExitTransitionKt.slideOutVertically(exitSpec, exitOffsetFn).plus(EnterExitTransitionKt.fadeOut(AnimationSpecKt.tween(140, 0, EasingKt.getFastOutSlowInEasing()), 0f));
            // The overlay aligns to the top center of the enclosing box, sits below the status bar
            // and adds the spacing on each side. Its content is built from lastToast, not toast.
            AnimatedVisibilityKt.AnimatedVisibility(visible,
                    Layouts.padding(WindowInsetsPadding_androidKt.statusBarsPadding(boxScope.align(Modifier.Companion, Alignment.Companion.getTopCenter())), Spacing.horizontalPadding, Spacing.verticalPadding, Spacing.horizontalPadding, Spacing.verticalPadding), enter, exit, "AnimatedVisibility",
                    (Function3) ComposableLambdaKt.rememberComposableLambda(-2072805570, true, new ContentRenderer(lastToast, 3, onDismiss), composer, 54), composer, 200064, 0);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The scope gets a TextComposable holding the same toast, onDismiss and changed, so it
            // can rerun this function by itself.
            scope.updateScope(new TextComposable(toast, onDismiss, changed, 1));
        }
    }
}
