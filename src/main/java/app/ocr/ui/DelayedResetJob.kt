/*
 * When flag holds a value, waits four seconds and then clears the view model's feedback; a null
 * flag leaves feedback untouched.
 */
package app.ocr.ui

import androidx.compose.runtime.MutableState
import app.todo.session.HomeViewModel
import kotlinx.coroutines.CoroutineScope

class DelayedResetJob(private val viewModel: HomeViewModel, private val flag: MutableState<*>) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (flag.value != null) {
            kotlinx.coroutines.delay(4000)
            viewModel.feedbackMutable.value = null
        }
    }
}
