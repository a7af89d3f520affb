/*
 * Frame for a suspended LocaleCodec.load. It stores the value it is resumed with, marks its label
 * and calls load again with itself.
 */
package core.storage;

import frames.SuspendFrame;

import locale.LocaleCodec;

// Resumes LocaleCodec.load once the awaited result arrives.
public final class LoadContinuation extends SuspendFrame {
    public final LocaleCodec owner;
    public int label;
    public Object result;

    public LoadContinuation(LocaleCodec codec, SuspendFrame completion) {
        super(completion);
        this.owner = codec;
    }

    @Override
    public final Object invokeSuspend(Object arg) {
        this.result = arg;
        // Sets the sign bit of label and keeps the lower bits as they are.
        this.label |= 0x80000000;
        return this.owner.load(0L, this);
    }
}
