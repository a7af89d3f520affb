package app.todo.session;

public final class FilteredFlow implements d2.f_2 {
    public final d2.f_2 upstream;
    public final int mode;

    public FilteredFlow(d2.f_2 flow, int mode) {
        this.mode = mode;
        this.upstream = flow;
    }

    @Override
    public final Object l(d2.g_2 collector, H1.d_2 continuation) {
        // Mode 0 maps values through SettingsFlowMapper mode 1, and any other mode uses mode 3.
        switch (this.mode) {
            case 0:
                SettingsFlowMapper collector2 = new SettingsFlowMapper(collector, 1);
                Object result = upstream.l(collector2, continuation);
                // Only COROUTINE_SUSPENDED passes through. Any other completion is reported as
                // D1.o_2.a.
                return result == I1.a_2.COROUTINE_SUSPENDED ? result : D1.o_2.a;
            default:
                SettingsFlowMapper collector3 = new SettingsFlowMapper(collector, 3);
                result = upstream.l(collector3, continuation);
                return result == I1.a_2.COROUTINE_SUSPENDED ? result : D1.o_2.a;
        }
    }
}
