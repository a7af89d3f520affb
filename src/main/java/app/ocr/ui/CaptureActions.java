/*
 * Zero-argument actions on a SessionViewModel where kind picks between calling its optional
 * dismiss callback, clearing its error, reloading, or stopping the running job.
 */
package app.ocr.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;

import viewmodel.SessionViewModel;

public final class CaptureActions implements Function0 {

    public final int kind;
    public final SessionViewModel target;

    public CaptureActions(SessionViewModel target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                Function0 onDismiss = target.onDismiss;
                // onDismiss may be unset, in which case this kind does nothing.
                if (onDismiss != null) {
                    onDismiss.invoke();
                }
                return Unit.INSTANCE;
            }
            case 1:
                target.error.setValue(null);
                return Unit.INSTANCE;
            case 2:
                target.load();
                return Unit.INSTANCE;
            // 取消正在运行的任务并清除忙碌状态
            case 3: {
                // job is cleared even if it was already null, and working drops to false at once
                // rather than when the cancelled job ends.
                SessionViewModel vm = target;
                Job job = vm.job;
                if (job != null) {
                    job.cancel(null);
                }
                vm.job = null;
                Boolean bool = Boolean.FALSE;
                MutableStateFlow working = vm.working;
                working.getClass();
                working.setValue(bool);
                return Unit.INSTANCE;
            }
            // Any kind not listed, like kind 2, reloads.
            default:
                target.load();
                return Unit.INSTANCE;
        }
    }
}
