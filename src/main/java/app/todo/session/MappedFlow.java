/*
 * A Flow whose collect wraps the downstream collector in a new SettingsFlowMapper and collects the
 * upstream into it, so every value reaches the collector through the mapper. Nothing runs until
 * collect is called, and each call starts its own upstream collection.
 */
package app.todo.session;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class MappedFlow implements Flow {
    public final Flow upstream;
    public final int mode;

    public MappedFlow(Flow flow, int mode) {
        this.mode = mode;
        this.upstream = flow;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        // Mode 0 maps values through SettingsFlowMapper mode 1, and any other mode uses mode 3.
        switch (this.mode) {
            case 0:
                // A fresh mapper for each collect keeps separate collections from sharing one.
                SettingsFlowMapper tagsMapper = new SettingsFlowMapper(collector, 1);
                Object result = upstream.collect(tagsMapper, continuation);
                // Only COROUTINE_SUSPENDED passes through. Any other completion is reported as
                // Unit.
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            default:
                SettingsFlowMapper settingsMapper = new SettingsFlowMapper(collector, 3);
                result = upstream.collect(settingsMapper, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
        }
    }
}
