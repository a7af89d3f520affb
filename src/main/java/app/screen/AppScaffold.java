package app.screen;

import C.W0_2;
import C.Y_2;
import C.e0_2;
import C.l_2;
import C.p_2;
import C.u0_2;

import E1.n_2;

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
import app.util.ContextKt;

import com.velvalia.app.TodoApp;

import d2.y_2;

import java.util.List;

import m.r_2;
import m.w_2;
import m.x_2;

import n.m0;

/** App content: theme wrapping, the bottom tab list and the toast overlay. */
public abstract class AppScaffold {

    /**
     * List order is the tab order, and each label stays paired with the icon at its index.
     */
    public static final List tabs;

    static {
        NavTab[] entries = new NavTab[5];
        entries[0] = new NavTab("今天", AppIcons.check);
        entries[1] = new NavTab("计划", AppIcons.listChecks);
        entries[2] = new NavTab("全部", AppIcons.calendar);
        entries[3] = new NavTab("识别", AppIcons.inbox);
        entries[4] = new NavTab("设置", AppIcons.sparkles);
        tabs = n_2.a0(entries);
    }

    public static final void AppContent(final y_2 repository, p_2 composer, int changed) {
        composer.S(-1932721754);
        // Two bits per parameter. If the caller did not report the repository's state, it is
        // checked here: 4 if changed, 2 if not. When the low bits read 2 and the composer allows
        // it, the body is skipped.
        if ((((changed & 6) == 0 ? (composer.h(repository) ? 4 : 2) | changed : changed) & 3) == 2 && composer.x()) {
            composer.L();
        } else {
            TodoApp todoApp = ContextKt.todoApp((Context) composer.k(AndroidCompositionLocals_androidKt.b));
            W0_2 aiConfig = Y1.h_2.x(todoApp.getSettings().config, new AiConfig(), composer, 0);
            e0_2 pendingUpdate = Y1.h_2.z(todoApp.getUpdates().pendingUpdate, composer);
            ThemeMode themeMode = ((AiConfig) aiConfig.getValue()).themeMode;
            // Every Q must be closed by a p(false) so the group structure stays balanced.
            composer.Q(1211232948);
            ThemeMode system = ThemeMode.SYSTEM;
            boolean dark = true;
            if (themeMode == system) {
                // follow the system night mode
                if ((((Configuration) composer.k(AndroidCompositionLocals_androidKt.a)).uiMode & 0x30) != 32) {
                    dark = false;
                }
            } else if (themeMode != ThemeMode.LIGHT) {
                if (themeMode != ThemeMode.DARK) {
                    // Only SYSTEM, LIGHT and DARK are handled; any other mode throws.
                    throw new D1.d_2();
                }
            } else {
                dark = false;
            }
            composer.p(false);
            AppTheme.ProvideAppTheme(dark, K.f_2.b(218563567, new TodoInputContent(repository, todoApp, pendingUpdate), composer), composer, 48);
        }
        u0_2 scope = composer.r();
        // Registers a restart that calls this function again with the same arguments when it
        // recomposes.
        if (scope != null) {
            scope.d = new ComposableRunner(changed, 2, repository);
        }
    }

    public static final void ToastOverlay(final ToastMessage toast, final Q1.a_2 onDismiss, p_2 composer, int changed) {
        androidx.compose.foundation.layout.a_2 boxScope = androidx.compose.foundation.layout.a_2.a;
        composer.S(1154701078);
        int dirty;
        // Bits 1-2 hold the box scope, bits 4-5 the toast and bits 7-8 onDismiss. Any value the
        // caller did not report is checked here.
        if ((changed & 6) == 0) {
            dirty = (composer.f(boxScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(toast) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(onDismiss) ? 256 : 128;
        }
        // 0x93 selects the low bit pair of each parameter, and 146 means all three are unchanged,
        // so the body may be skipped.
        if ((dirty & 0x93) == 146 && composer.x()) {
            composer.L();
        } else {
            // remembers the last shown toast so it stays visible while animating out
            composer.Q(-461354249);
            Object remembered = composer.G();
            Y_2 empty = l_2.a;
            // The marker l_2.a means the slot is still empty, so the state is created only on the
            // first composition.
            if (remembered == empty) {
                remembered = C.d_2.I(null, Y_2.i);
                composer.a0(remembered);
            }
            e0_2 lastToast = (e0_2) remembered;
            composer.p(false);
            // A null toast leaves the last one in place, so the exit animation still has text to
            // show.
            if (toast != null) {
                lastToast.setValue(toast);
            }
            composer.Q(-461350548);
            boolean visible = true;
            // The effect is rebuilt when onDismiss (0x380 == 256) or the toast (0x70 == 32)
            // changed.
            int invalid = ((dirty & 0x380) == 256 ? 1 : 0) | ((dirty & 0x70) == 32 ? 1 : 0);
            Object effect = composer.G();
            if (invalid != 0 || effect == empty) {
                effect = new ToastAutoDismiss(toast, onDismiss, null);
                composer.a0(effect);
            }
            Q1.e_2 effectBlock = (Q1.e_2) effect;
            composer.p(false);
            // The effect is keyed on the toast and restarts whenever the toast changes.
            C.d_2.e(composer, effectBlock, toast);
            if (toast == null) {
                visible = false;
            }
            m0 enterSpec = n.e_2.g(220, 6, null);
            composer.Q(-461344110);
            Object enterOffset = composer.G();
            // The offset functions are created once and reused, so each recomposition sees the
            // same instances.
            if (enterOffset == empty) {
                enterOffset = new LabelMapper(11);
                composer.a0(enterOffset);
            }
            Q1.c_2 enterOffsetFn = (Q1.c_2) enterOffset;
            composer.p(false);
            w_2 enter = r_2.c(enterOffsetFn, enterSpec).a(r_2.a(n.e_2.g(160, 6, null), 2));
            m0 exitSpec = n.e_2.g(180, 6, null);
            composer.Q(-461341678);
            Object exitOffset = composer.G();
            if (exitOffset == empty) {
                exitOffset = new LabelMapper(12);
                composer.a0(exitOffset);
            }
            Q1.c_2 exitOffsetFn = (Q1.c_2) exitOffset;
            composer.p(false);
            x_2 exit = r_2.d(exitOffsetFn, exitSpec).a(r_2.b(n.e_2.g(140, 6, null), 2));
            // Visibility follows the current toast, while the content always renders lastToast.
            androidx.compose.animation.a_2.c(visible,
                    androidx.compose.foundation.layout.b_2.h(s.c_2.j(boxScope.a(O.b_2.e)), Spacing.horizontalPadding, Spacing.verticalPadding), enter, exit, null,
                    K.f_2.b(-2072805570, new ContentRenderer(lastToast, 3, onDismiss), composer), composer, 200064);
        }
        u0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new TextComposable(toast, onDismiss, changed, 1);
        }
    }
}
