/*
 * Resuming stores the result, sets label's sign bit, and calls handler.delete again with a null
 * first argument and this object.
 */
package app.todo.session;

// Suspend state of DeleteHandler.delete.
public final class DeleteContinuation extends J1.c_2 {
    public Object result;
    public int label;
    public final DeleteHandler handler;

    public DeleteContinuation(DeleteHandler handler, J1.c_2 completion) {
        super(completion);
        this.handler = handler;
    }

    @Override
    public final Object r(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.handler.delete(null, this);
    }
}
