/*
 * Used as the block of FlowKt.flow, so each collection runs its own loop and emits epoch
 * milliseconds spaced at least a minute apart.
 */
package app.todo.session

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

// Emits the current time once a minute, forever.
class MinuteTicker : suspend (FlowCollector<Long>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Long>) {
        while (true) {
            collector.emit(System.currentTimeMillis())
            // Emits before waiting, so collectors get a value at once; only cancellation ends the
            // loop.
            delay(60_000)
        }
    }
}
