package app.ocr.ui;

import androidx.compose.runtime.snapshots.SnapshotStateList;
import app.todo.session.RecentViewModel;
import app.update.UpdateManifest;
import com.velvalia.app.TodoApp;

import java.io.File;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.ChildHandle;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.internal.SafeCollector;
import kotlinx.coroutines.internal.ScopeCoroutine;

public final class PairArgLambda implements Function2 {

    /** 选择要执行的分支。 */
    public final int kind;
    public final Object target;

    public PairArgLambda(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object a, Object b) {
        switch (kind) {
            case 0: {
                int index = (Integer) a;
                boolean checked = (Boolean) b;
                SnapshotStateList dst = (SnapshotStateList) ((Ref.ObjectRef) target).element;
                // Mask 1 keeps the item's draft and takes the new flag, so the null draft argument
                // is never used; invoking with (2, true) replaces slot 2 with the same draft, now
                // checked. Setting a new item is needed because CaptureItem's fields are final.
                dst.set(index, CaptureItem.copy$default((CaptureItem) dst.get(index), null, checked, 1));
                return Unit.INSTANCE;
            }
            case 1: {
                UpdateManifest m = (UpdateManifest) a;
                File f = (File) b;
                Intrinsics.checkNotNullParameter(m, "m");
                Intrinsics.checkNotNullParameter(f, "f");
                ((RecentViewModel) target).updates.install(m, f);
                return Unit.INSTANCE;
            }
            // 校验发射发生在收集者所在的协程里
            case 2: {
                // acc is the running count passed in; a matching element returns it plus one.
                int acc = (Integer) a;
                CoroutineContext.Element element = (CoroutineContext.Element) b;
                CoroutineContext.Key key = element.getKey();
                // The collector's element for the same key, or null when its context has none.
                CoroutineContext.Element collected = ((SafeCollector) target).collectContext.get(key);
                int result;
                // For the job element, this walks up through ScopeCoroutine parents until it reaches the
                // collector's job, a job of another type, or null. Stopping anywhere but the
                // expected job throws.
                if (key == Job.Key) {
                    Job expectedJob = (Job) collected;
                    Job job = (Job) element;
                    while (true) {
                        Job parent = null;
                        if (job == null) {
                            job = null;
                            break;
                        }
                        if (job == expectedJob || !(job instanceof ScopeCoroutine)) {
                            break;
                        }
                        ScopeCoroutine scopeCoroutine = (ScopeCoroutine) job;
                        ChildHandle handle = scopeCoroutine.getParentHandle$kotlinx_coroutines_core();
                        if (handle != null) {
                            // A ScopeCoroutine without a parent handle gives null here, which
                            // stops the walk on the next pass.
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
                    // With no Job in the collector's context, a chain that also ends at null
                    // passes and acc is returned unchanged.
                    result = expectedJob != null ? acc + 1 : acc;
                } else {
                    // Other elements must be the very same instance: with acc 1 a match gives 2,
                    // while a mismatch gives Integer.MIN_VALUE whatever acc was, which later
                    // increments leave negative.
                    result = element != collected ? Integer.MIN_VALUE : acc + 1;
                }
                return result;
            }
            default: {
                UpdateManifest manifest = (UpdateManifest) a;
                File file = (File) b;
                Intrinsics.checkNotNullParameter(manifest, "manifest");
                Intrinsics.checkNotNullParameter(file, "file");
                ((TodoApp) target).getUpdates().install(manifest, file);
                return Unit.INSTANCE;
            }
        }
    }
}
