/*
 * Resuming stores the result, sets label's sign bit with Integer.MIN_VALUE, and calls collector.h
 * again with a null value and this object.
 */
package app.todo.session;

// Suspend state of SettingsFlowMapper.h.
public final class EmitContinuation extends J1.c_2 {
    public Object result;
    public int label;
    public final SettingsFlowMapper collector;

    public EmitContinuation(SettingsFlowMapper collector, H1.d_2 completion) {
        super(completion);
        this.collector = collector;
    }

    @Override
    public final Object r(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.collector.h(null, this);
    }
}
