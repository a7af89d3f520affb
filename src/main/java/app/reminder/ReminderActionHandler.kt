package app.reminder

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationManagerCompat
import com.velvalia.app.TodoApp
import kotlinx.coroutines.CoroutineScope

class ReminderActionHandler(
    private val app: TodoApp,
    private val todoId: Long,
    private val action: String?,
    private val intent: Intent,
    private val context: Context,
    private val pendingResult: BroadcastReceiver.PendingResult,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        val todo = try {
            app.repository.todoDao.byId(todoId)
        } catch (_: Throwable) {
            // 读取失败也要结束 pendingResult
            pendingResult.finish()
            return
        }
        if (todo == null) { pendingResult.finish(); return }
        try {
            when (action) {
                "com.velvalia.app.action.DONE" -> app.repository.setDone(todo, true)
                "com.velvalia.app.action.SNOOZE" -> {
                    // Snooze length falls back to 10 minutes when the intent has no "minutes"
                    // extra.
                    val minutes = intent.getIntExtra("minutes", 10)
                    app.repository.snooze(todo, minutes)
                }
                // 其它 action 不改数据，仍会收起通知。
            }
        } catch (_: Throwable) { pendingResult.finish(); return }
        try {
            // 通知 id 由待办 id 得出，非正数时用 1
            val notificationId = (todoId % Int.MAX_VALUE).toInt()
            NotificationManagerCompat.from(context).cancel(null, if (notificationId > 0) notificationId else 1)
        } catch (_: Throwable) {
            // 收起通知失败不影响已保存的数据
        }
        pendingResult.finish()
    }
}
