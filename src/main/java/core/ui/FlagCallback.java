/*
 * Each constructor fixes kind and the stored target. run returns Unit on both paths, and its
 * effect depends only on kind, flag and the target's state.
 */
package core.ui;

import lang.UnitValue;

import runtime.CallbackRef;
import runtime.LambdaBase;

import util.Action;

// kind 0 stores the flag on a Broadcaster and fires its callback;
// kind 1 runs the target action only when the flag is set.
public final class FlagCallback extends LambdaBase implements Action {
    public final int kind;
    public final Object target;
    public final boolean flag;

    public FlagCallback(Broadcaster broadcaster, boolean flag) {
        super(0);
        this.kind = 0;
        this.target = broadcaster;
        this.flag = flag;
    }

    public FlagCallback(Action target, boolean flag) {
        super(0);
        this.kind = 1;
        this.flag = flag;
        // The given Action must also be a LambdaBase; otherwise this cast throws
        // ClassCastException when the object is built.
        this.target = (LambdaBase) target;
    }

    @Override
    public final Object run() {
        switch (kind) {
            case 0:
                Broadcaster broadcaster = (Broadcaster) target;
                // active is written before cancelAction is read, so a callback that reads active
                // sees the new value.
                broadcaster.active = flag;
                CallbackRef callback = broadcaster.cancelAction;
                // A null cancelAction is skipped; only active changes then.
                if (callback != null) {
                    ((Action) callback).run();
                }
                return UnitValue.INSTANCE;
            default:
                // With flag false, run does nothing but return Unit.
                if (flag) {
                    ((Action) target).run();
                }

                return UnitValue.INSTANCE;
        }
    }
}
