package startup

import android.app.Activity
import app.update.checkForUpdateThrottled
import com.velvalia.app.TodoApp
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Work done on every MainActivity.onStart: the silent, throttled update check. */
class StartObserver(private val activity: Activity, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        checkForUpdateThrottled((activity.application as TodoApp).updates)
    }
}
