package app.ocr.ui;

import app.todo.session.CaptureViewModel;

public final class CaptureActions implements Q1.a_2 {

    public final int kind;
    public final CaptureViewModel target;

    public CaptureActions(CaptureViewModel target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object a() {
        switch (kind) {
            case 0: {
                Q1.a_2 onDismiss = target.onDismiss;
                // onDismiss is optional; with none set, kind 0 does nothing.
                if (onDismiss != null) {
                    onDismiss.a();
                }
                return D1.o_2.a;
            }
            case 1:
                target.error.i(null);
                return D1.o_2.a;
            case 2:
                target.load();
                return D1.o_2.a;
            // 取消正在运行的任务并清除忙碌状态
            case 3: {
                CaptureViewModel vm = target;
                b2.d0_2 $this$cancel$iv = vm.job;
                if ($this$cancel$iv != null) {
                    $this$cancel$iv.a(null);
                }
                // Nulling job means a second call finds nothing to cancel. working is set false
                // even when no job existed.
                vm.job = null;
                Boolean bool = Boolean.FALSE;
                d2.P_2 working = vm.working;
                working.getClass();
                working.j(null, bool);
                return D1.o_2.a;
            }
            default:
                target.load();
                return D1.o_2.a;
        }
    }
}
