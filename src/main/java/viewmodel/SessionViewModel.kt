/*
 * Requests run one at a time through start. load and recognize each build a RequestCoroutine;
 * start cancels the previous job, clears error and raises working. When the request completes, the
 * result goes to error or resultMutable and working is lowered. Saving drafts goes straight to the
 * repository, outside this flow.
 */
package viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.ai.AiResult
import app.ai.FailedResult
import app.ai.ImagePart
import app.ai.TodoExtractor
import app.todo.session.RequestCoroutine
import app.todo.work.TodoRepository
import com.velvalia.app.data.model.TodoDraft
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import settings.AiSettings

/** The recognition tab's state: the pasted text, the picked image, the running request, its result or error. */
class SessionViewModel(
    @JvmField val extractor: TodoExtractor,
    private val repository: TodoRepository,
    settings: AiSettings,
) : ViewModel() {
    @JvmField val config = settings.config
    @JvmField val input = MutableStateFlow("")
    @JvmField val working = MutableStateFlow(false)
    @JvmField val error = MutableStateFlow<String?>(null)
    @JvmField val resultMutable = MutableStateFlow<AiResult?>(null)
    @JvmField val selectedImage = MutableStateFlow<ImagePart?>(null)
    /**
     * Holds only the latest request's job, which start replaces.
     */
    @JvmField var job: Job? = null
    @JvmField var onDismiss: (() -> Unit)? = null

    /** Recognizes the pasted text; the image held before is let go, so a retry runs this text. */
    fun load() {
        selectedImage.value = null
        start(RequestCoroutine(this, input.value, 1))
    }

    /**
     * Keeps the image in selectedImage, where load clears it.
     */
    fun recognize(image: ImagePart) {
        selectedImage.value = image
        start(RequestCoroutine(this, image, 0))
    }

    // A new request replaces the running one; a failure's reason goes to error, a success to resultMutable.
    private fun start(request: RequestCoroutine) {
        job?.cancel()
        error.value = null
        working.value = true
        job = viewModelScope.launch {
            val result = request() as AiResult
            // A failure leaves the last good result in resultMutable, and start does not clear it,
            // so an earlier result stays visible alongside a new error.
            if (result is FailedResult) error.value = result.reason else resultMutable.value = result
            working.value = false
        }
    }

    /** Saves the chosen drafts as todos and gives how many were added. */
    suspend fun saveDrafts(list: List<TodoDraft>): Int = repository.insertDrafts(list).size
}
