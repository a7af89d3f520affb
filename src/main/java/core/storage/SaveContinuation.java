/*
 * Frame for a suspended LocaleCodec.save. It stores the resume value, marks its label and calls
 * save again with itself as the continuation.
 */
package core.storage;

import frames.SuspendFrame;

import locale.LocaleCodec;

// Resumes LocaleCodec.save once the awaited result arrives.
public final class SaveContinuation extends SuspendFrame {
    public final LocaleCodec owner;
    public int label;
    public Object result;

    public SaveContinuation(LocaleCodec codec, SuspendFrame completion) {
        super(completion);
        this.owner = codec;
    }

    @Override
    public final Object invokeSuspend(Object arg) {
        this.result = arg;
        // Only the sign bit of label changes here; the lower bits are kept.
        this.label |= 0x80000000;
        return owner.save(0L, 0L, this);
    }
}
