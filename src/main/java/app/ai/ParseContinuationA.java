package app.ai;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Holds the locals of recordFailure across a suspension. The resumed value is kept in L$2 and the
 * call state in I$0.
 */
public final class ParseContinuationA extends ContinuationImpl {

    public String L$0;
    public String L$1;
    public long J$0;
    public int I$0;
    public Object L$2;
    public final TodoExtractor owner;

    public ParseContinuationA(TodoExtractor todoExtractor, ContinuationImpl continuation) {
        super(continuation);
        this.owner = todoExtractor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Stores the resumed value first, then re-enters recordFailure with this object as the
        // continuation.
        this.L$2 = obj;
        // The sign bit marks a resumption of the suspended call.
        this.I$0 |= Integer.MIN_VALUE;
        return this.owner.recordFailure(null, null, 0L, null, this);
    }
}
