package app.ai;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Holds the locals of parseTodos across a suspension. The resumed value is kept in L$2 and the
 * call state in I$0.
 */
public final class ParseContinuationB extends ContinuationImpl {

    public String L$0;
    public long J$0;
    public int I$0;
    public Object L$1;
    public Object L$2;
    public final TodoExtractor owner;

    public ParseContinuationB(TodoExtractor todoExtractor, ContinuationImpl continuation) {
        super(continuation);
        this.owner = todoExtractor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Stores the resumed value first, then re-enters parseTodos with this object as the
        // continuation.
        this.L$2 = obj;
        // The sign bit marks a resumption of the suspended call.
        this.I$0 |= Integer.MIN_VALUE;
        return this.owner.parseTodos(null, null, null, 0L, 0L, null, this);
    }
}
