package app.ai;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Holds the locals of extractFromText across a suspension. The resumed value is kept in L$0 and
 * the call state in I$0.
 */
public final class ParseContinuationD extends ContinuationImpl {

    public long J$0;
    public int I$0;
    public Object L$0;
    public TodoExtractor L$1;
    public String L$2;
    public final TodoExtractor owner;

    public ParseContinuationD(TodoExtractor todoExtractor, ContinuationImpl continuation) {
        super(continuation);
        this.owner = todoExtractor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Stores the resumed value first, then re-enters extractFromText with this object as the
        // continuation.
        this.L$0 = obj;
        // The sign bit marks a resumption of the suspended call.
        this.I$0 |= Integer.MIN_VALUE;
        return this.owner.extractFromText(null, 0L, this);
    }
}
