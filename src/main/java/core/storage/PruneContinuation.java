/*
 * Frame for a suspended StorageEngine.pruneExpired. It records the resume value, marks the label
 * and re-enters pruneExpired with itself. A timeout and a store reference are kept alongside.
 */
package core.storage;

import frames.SuspendFrame;

// Resumes StorageEngine.pruneExpired once the awaited result arrives.
public final class PruneContinuation extends SuspendFrame {
    public final StorageEngine owner;
    public int label;
    public Object result;
    public long timeout;
    public StorageEngine store;

    public PruneContinuation(StorageEngine engine, SuspendFrame completion) {
        super(completion);
        this.owner = engine;
    }

    @Override
    public final Object invokeSuspend(Object arg) {
        this.result = arg;
        // Sets the sign bit and leaves the lower bits of label untouched.
        this.label |= 0x80000000;
        return this.owner.pruneExpired(0L, this);
    }
}
