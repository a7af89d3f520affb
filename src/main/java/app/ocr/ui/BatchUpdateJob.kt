package app.ocr.ui

import androidx.compose.runtime.MutableState
import app.todo.session.BatchState
import kotlin.jvm.internal.Ref

class BatchUpdateJob(
    private val state: BatchState,
    private val ids: List<TodoParseResult>,
    private val cache: Ref.ObjectRef<MutableList<TodoParseResult>>,
    private val listener: (Int) -> Unit,
    private val countHolder: MutableState<Int?>
) {
    suspend fun invoke() {
        val list = ids.mapTo(ArrayList()) { it.draft }
        // The saved count goes to both the holder and the listener.
        val added = state.saveDrafts(list)
        // Result and cached rows are cleared before the listener sees the count.
        state.resultMutable.value = null
        cache.element.clear()
        countHolder.value = added
        listener(added)
    }
}
