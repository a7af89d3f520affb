/*
 * Frame for a suspended StorageEngine.mergeAll. It records the resume value, marks the label and
 * calls mergeAll again with itself. Two long times and a store reference sit beside it.
 */
package core.storage;

import frames.SuspendFrame;

// Resumes StorageEngine.mergeAll once the awaited result arrives.
public final class MergeContinuation extends SuspendFrame {
    public final StorageEngine owner;
    public int label;
    public Object result;
    public long endTime;
    public long startTime;
    public StorageEngine store;

    public MergeContinuation(StorageEngine engine, SuspendFrame completion) {
        super(completion);
        this.owner = engine;
    }

    @Override
    public final Object invokeSuspend(Object arg) {
        this.result = arg;
        // Only the sign bit is set; the lower bits of label stay as they were.
        this.label |= 0x80000000;
        return this.owner.mergeAll(0L, 0L, this);
    }
}
