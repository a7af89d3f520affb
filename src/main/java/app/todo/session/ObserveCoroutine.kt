/*
 * Collects the owner's store flow into a CollectorAdapter built with kind 0, suspending while that
 * flow keeps emitting.
 */
package app.todo.session

import kotlinx.coroutines.CoroutineScope

class ObserveCoroutine(private val owner: EditHandler) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        owner.store.flow.collect(CollectorAdapter(0, owner))
    }
}
