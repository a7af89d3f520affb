/*
 * A suspend block that waits and then calls onDismiss; with a null toast it returns at once, and
 * cancellation during the delay skips the dismiss.
 */
package app.screen

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

// A shown toast dismisses itself after 2.5 s; a new toast restarts the wait.
class ToastAutoDismiss(private val toast: ToastMessage?, private val onDismiss: () -> Unit) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (toast != null) {
            delay(2500)
            onDismiss()
        }
    }
}
