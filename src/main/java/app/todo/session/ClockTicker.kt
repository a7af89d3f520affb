package app.todo.session

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

/** The clock behind ClockViewModel.nowFlow: emits the current time, then again every minute. */
class ClockTicker : suspend (FlowCollector<Long>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Long>) {
        while (true) {
            collector.emit(System.currentTimeMillis())
            delay(60_000L)
        }
    }
}
