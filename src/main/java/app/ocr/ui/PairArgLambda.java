package app.ocr.ui;

import app.todo.session.UpdateViewModel;
import app.update.UpdateManifest;
import com.velvalia.app.TodoApp;

import java.io.File;

public final class PairArgLambda implements Q1.e_2 {

    /** 选择要执行的分支。 */
    public final int kind;
    public final Object target;

    public PairArgLambda(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object k(Object a, Object b) {
        switch (kind) {
            case 0: {
                int index = (Integer) a;
                boolean checked = (Boolean) b;
                M.u_2 dst = (M.u_2) ((R1.t_2) target).d;
                // The item at index is replaced with a copy that keeps its draft (mask 1) and
                // takes the new checked flag. An out-of-range index throws.
                dst.set(index, CaptureItem.copy$default((CaptureItem) dst.get(index), null, checked, 1));
                return D1.o_2.a;
            }
            case 1: {
                UpdateManifest m = (UpdateManifest) a;
                File f = (File) b;
                R1.i_2.e(m, "m");
                R1.i_2.e(f, "f");
                ((UpdateViewModel) target).updates.install(m, f);
                return D1.o_2.a;
            }
            // 校验发射发生在收集者所在的协程里
            case 2: {
                int acc = (Integer) a;
                H1.g_2 element = (H1.g_2) b;
                H1.h_2 key = element.getKey();
                H1.g_2 collected = ((e2.t_2) target).h.get(key);
                int result;
                // For the job element, this walks up through f2.r_2 parents until it reaches the
                // collector's job, a job of another type, or null. Stopping anywhere but the
                // expected job throws.
                if (key == b2.s_2.e) {
                    b2.V_2 expectedJob = (b2.V_2) collected;
                    b2.V_2 job = (b2.V_2) element;
                    while (true) {
                        b2.V_2 parent = null;
                        if (job == null) {
                            job = null;
                            break;
                        }
                        if (job == expectedJob || !(job instanceof f2.r_2)) {
                            break;
                        }
                        f2.r_2 scopeCoroutine = (f2.r_2) job;
                        b2.k_2 handle = (b2.k_2) b2.d0_2.e.get(scopeCoroutine);
                        if (handle != null) {
                            parent = handle.getParent();
                        }
                        job = parent;
                    }
                    if (job != expectedJob) {
                        throw new IllegalStateException(("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of "
                                + job + ", expected child of " + expectedJob
                                + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'")
                                .toString());
                    }
                    // A matching job adds 1 only when the collector has one. Any other element
                    // adds 1 when it is the identical instance, else the result becomes
                    // Integer.MIN_VALUE. Starting from 0 with three elements where the second
                    // differs, the result is MIN_VALUE + 1.
                    result = expectedJob != null ? acc + 1 : acc;
                } else {
                    result = element != collected ? Integer.MIN_VALUE : acc + 1;
                }
                return result;
            }
            default: {
                UpdateManifest manifest = (UpdateManifest) a;
                File file = (File) b;
                R1.i_2.e(manifest, "manifest");
                R1.i_2.e(file, "file");
                ((TodoApp) target).getUpdates().install(manifest, file);
                return D1.o_2.a;
            }
        }
    }
}
