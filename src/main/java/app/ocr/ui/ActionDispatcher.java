package app.ocr.ui;

import C.W0_2;

import android.content.Context;
import android.net.Uri;

import widget.BannerKind;
import app.screen.ToastMessage;
import app.todo.session.ImageImportViewModel;
import app.todo.session.TasksViewModel;
import app.todo.session.ToggleDoneCoroutine;
import app.ui.ComposeHelpersKt;
import app.ui.helpers.UiHelpersKt;

import com.velvalia.app.data.model.Todo;

import kotlinx.coroutines.android.HandlerContext;
import kotlinx.coroutines.android.HandlerContext$scheduleResumeAfterDelay$$inlined$Runnable$1;

/**
 * One callback type shared by several actions. kind picks the branch and fixes what first, second
 * and the argument must be. A mismatched pairing compiles but fails with ClassCastException only
 * when the callback runs.
 */
public final class ActionDispatcher implements Q1.c_2 {
    public final int kind;
    public final Object first;
    public final Object second;

    public ActionDispatcher(Object first, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object m(Object arg) {
        D1.o_2 unit = D1.o_2.a;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0:
                {
                    TasksViewModel viewModel = (TasksViewModel) first;
                    Todo todo = (Todo) second;
                    b2.w_2.q(androidx.lifecycle.Q_2.g(viewModel), null, null, new ToggleDoneCoroutine(viewModel, todo, null), 3);
                    return unit;
                }
            case 1:
                {
                    Uri uri = (Uri) arg;
                    // A null uri imports nothing and still returns unit.
                    if (uri != null) {
                        UiHelpersKt.importImage((Context) first, (ImageImportViewModel) second, uri);
                    }
                    return unit;
                }
            case 2:
                {
                    Object value = ((i2.b_2) second).e;
                    ((i2.c_2) first).e(value);
                    return unit;
                }
            case 3:
                {
                    HandlerContext$scheduleResumeAfterDelay$$inlined$Runnable$1 runnable = (HandlerContext$scheduleResumeAfterDelay$$inlined$Runnable$1) second;
                    Throwable cause = (Throwable) arg;
                    return HandlerContext.E((HandlerContext) first, runnable, cause);
                }
            case 4:
                {
                    // The argument must be a non-null Integer, because unboxing null throws.
                    int count = (Integer) arg;
                    ((C.i0_2) first).h(0);
                    // Only a count of exactly one gets the fixed text. Every other count,
                    // including zero, is built by joinText, so 3 lands between the two fragments.
                    String message = count == 1 ? "已添加 1 条待办"
                            : "已添加 " + count + " 条待办";
                    BannerKind status = BannerKind.Success;
                    ToastMessage toast = new ToastMessage(message);
                    ((C.e0_2) second).setValue(toast);
                    return unit;
                }
            default:
                {
                    X.d_2 drawScope = (X.d_2) arg;
                    float radius = U.f_2.b(drawScope.e()) / 2.0F;
                    X.d_2.r(drawScope, ((V.s_2) ((W0_2) first).getValue()).a, 0L, drawScope.e(), androidx.compose.ui.geometry.CornerRadiusKt.CornerRadius(radius, radius));
                    // Example with a size of 100 wide and radius 10: trackLength is 80, and a
                    // value of 0.5 gives a knob centre of 50. Values 0 and 1 give 10 and 90, which
                    // keeps the knob a full radius away from each end.
                    float knobRadius = radius - drawScope.J(3);
                    float trackLength = U.f_2.d(drawScope.e()) - radius * 2.0F;
                    float knobCenterX = ((Number) ((W0_2) second).getValue()).floatValue() * trackLength + radius;
                    // The knob is drawn after the track so it paints on top.
                    X.d_2.D(drawScope, V.s_2.c, knobRadius, ComposeHelpersKt.offset(knobCenterX, radius), null, 120);
                    return unit;
                }
        }
    }
}
