/*
 * Coroutine body that saves the drafts of the given capture items, clears the recognition result
 * and the cached rows, and reports how many were saved.
 */
package app.ocr.ui

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import viewmodel.SessionViewModel

class SaveDraftsJob(
    private val state: SessionViewModel,
    private val ids: List<CaptureItem>,
    private val cache: Ref.ObjectRef<MutableList<CaptureItem>>,
    private val listener: (Int) -> Unit,
    private val countHolder: MutableState<Int?>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Drafts are collected into a new list in the order of ids.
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
