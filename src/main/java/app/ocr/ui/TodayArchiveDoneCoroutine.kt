/*
 * A suspend block for launch that ignores its scope and waits for archiveDone on HomeViewModel's
 * repository.
 */
package app.ocr.ui

import app.todo.session.HomeViewModel
import kotlinx.coroutines.CoroutineScope

// "清空" on the Today list's done bucket: the finished todos are archived.
class TodayArchiveDoneCoroutine(private val viewModel: HomeViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.repository.archiveDone()
    }
}
