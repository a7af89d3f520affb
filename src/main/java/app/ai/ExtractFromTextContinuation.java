package app.ai;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Holds the locals of extractFromText across a suspension. The resumed value is kept in result and
 * the call state in label.
 */
public final class ExtractFromTextContinuation extends ContinuationImpl {

    public long J$0;
    public int label;
    public Object result;
    public TodoExtractor L$1;
    public String text;
    public final TodoExtractor owner;

    /**
     * The caller's continuation goes to the superclass, which resumes it once extractFromText
     * completes.
     */
    public ExtractFromTextContinuation(TodoExtractor todoExtractor, ContinuationImpl continuation) {
        super(continuation);
        this.owner = todoExtractor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Stores the resumed value first, then re-enters extractFromText with this object as the
        // continuation.
        this.result = obj;
        // The sign bit marks a resumption of the suspended call.
        this.label |= Integer.MIN_VALUE;
        return this.owner.extractFromText(null, 0L, this);
    }
}
