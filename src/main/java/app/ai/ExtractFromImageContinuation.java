package app.ai;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Holds the locals of extractFromImage across a suspension. As with the others, the resumed value is
 * kept in result.
 */
public final class ExtractFromImageContinuation extends ContinuationImpl {

    public long J$0;
    public int label;
    public Object result;
    public TodoExtractor L$1;
    public ImagePart image;
    public String note;
    public final TodoExtractor owner;

    /**
     * The caller's continuation goes to the superclass, which resumes it once extractFromImage
     * completes.
     */
    public ExtractFromImageContinuation(TodoExtractor todoExtractor, ContinuationImpl continuation) {
        super(continuation);
        this.owner = todoExtractor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Stores the resumed value first, then re-enters extractFromImage with this object as the
        // continuation.
        this.result = obj;
        // The sign bit marks a resumption of the suspended call.
        this.label |= Integer.MIN_VALUE;
        return this.owner.extractFromImage(null, null, 0L, this);
    }
}
