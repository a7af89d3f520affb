package app.ocr.ui

import android.net.Uri
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.screen.AppScaffold
import app.todo.session.TasksViewModel
import app.update.UpdateAvailable
import app.update.UpdateDownloadState
import app.update.UpdateIdle
import com.velvalia.app.TodoApp
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

/**
 * Kind selects the action, and any kind other than 0–3 handles the update prompt.
 */
class TripleAction private constructor(private val kind: Int, private val holder: Any, private val context: Any, private val payload: Any) : () -> Any  {
    constructor(context: Any, holder: MutableState<*>, payload: Any, kind: Int) : this(kind, holder, context, payload)
    /**
     * Overload resolution prefers the other constructor when the second argument is typed
     * MutableState; with this one, the second argument becomes the payload.
     */
    constructor(context: Any, payload: Any, holder: Any, kind: Int) : this(kind, holder, context, payload)
    override fun invoke(): Any {
        when (kind) {
            0 -> {
                // Example: with "work" selected, a "work" event writes null and a "home" event
                // writes "home"; a null event writes null either way.
                val current = (holder as MutableState<*>).value as String?
                val event = payload as String?
                val changed = current != event
                // Selecting the active value again clears it
                (context as TasksViewModel).selectedTagMutable.value = if (changed) event else null
            }
            1 -> {
                val ctx = context as android.content.Context
                // Captures go into a "shots" folder under the cache dir, which is created if
                // missing.
                val dir = java.io.File(ctx.cacheDir, "shots")
                // mkdirs does nothing when the folder already exists. getUriForFile throws
                // IllegalArgumentException if the file lies outside the paths configured for that
                // authority.
                dir.mkdirs()
                // The millisecond timestamp gives each capture its own file name.
                val file = java.io.File(dir, "tmp_${System.currentTimeMillis()}.jpg")
                // The URI is stored in the holder before being handed on, so it is still there
                // when the result comes back.
                val uri = androidx.core.content.FileProvider.getUriForFile(ctx, "${ctx.packageName}.fileprovider", file)
                (holder as MutableState<Any?>).value = uri
                (payload as ActivityResultLauncher<Uri>).launch(uri)
            }
            2 -> {
                val index = holder as MutableState<Int?>
                val current = index.value
                if (current != null) {
                    // The list is read through the Ref on each call, so the edit goes to whatever
                    // list the ref holds now, even if it was reassigned after construction.
                    val list = (context as Ref.ObjectRef<MutableList<CaptureItem>>).element
                    // Out-of-range indexes and blank titles are ignored, but the edit index is
                    // still cleared.
                    if (current in list.indices) {
                        val trimmed = (payload as MutableState<String>).value.trim()
                        if (trimmed.isNotEmpty()) {
                            val old = list[current]
                            // Example: a title of "  Buy milk " is stored as "Buy milk", and the
                            // rest of the draft and the checked flag are copied unchanged.
                            list[current] = CaptureItem(old.draft.copy(title = trimmed), old.checked)
                        }
                    }
                }
                index.value = null
            }
            3 -> {
                val scope = context as kotlinx.coroutines.CoroutineScope
                // The callback runs only after saveTodo finishes inside the launched coroutine.
                scope.launch {
                    // Holder is the after-save callback and payload the editor view model; launch
                    // returns without waiting, so invoke returns before the save has finished.
                    SaveTodoJob(payload as app.todo.session.TodoEditorViewModel, holder as () -> Unit).invoke()
                }
            }
            else -> {
                val tabs = AppScaffold.tabs
                val state = (holder as MutableState<*>).value as UpdateDownloadState
                // Only an available update is acted on, and every other state resets updates to
                // idle.
                if (state is UpdateAvailable) {
                    val updateManifest = state.manifest
                    (payload as MutableIntState).intValue = updateManifest.versionCode
                } else {
                    (context as TodoApp).updates.stateFlow.value = UpdateIdle
                }
            }
        }
        return Unit
    }
}
