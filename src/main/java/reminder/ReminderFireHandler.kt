package reminder

import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import app.todo.work.RepeatScheduler
import app.ui.components.UiComponents
import com.velvalia.app.TodoApp
import com.velvalia.app.data.model.Todo
import java.time.ZoneId
import kotlinx.coroutines.CoroutineScope

/** What ReminderReceiver hands a fired alarm to: posts the reminder and lets the broadcast go. */
class ReminderFireHandler(
    private val app: TodoApp,
    private val todoId: Long,
    private val context: Context,
    private val pendingResult: BroadcastReceiver.PendingResult,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            app.repository.todoDao.byId(todoId)?.let { fire(app, context, it) }
        } catch (_: Throwable) {
        }
        // Runs on every path and ends the asynchronous broadcast held open by pendingResult.
        pendingResult.finish()
    }

    companion object {
        /** Posts the todo's notification on channel "remind", counts the firing and, for a repeating todo, sets its next alarm. */
        suspend fun fire(app: TodoApp, context: Context, todo: Todo) {
            if (todo.done || todo.archived) return
            val id = todo.id
            val open = PendingIntent.getActivity(
                context, (id % Int.MAX_VALUE).toInt(),
                Intent(Intent.ACTION_VIEW, Uri.parse("velvalia://todo/$id")).setPackage(context.packageName),
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT,
            )
            val notification = NotificationCompat.Builder(context, "remind")
                .setSmallIcon(android.R.drawable.ic_popup_reminder)
                .setContentTitle(todo.title)
                .setContentText(todo.note)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setContentIntent(open)
                .setAutoCancel(true)
                .addAction(0, "完成", UiComponents.reminderActionIntent(context, id, "com.velvalia.app.action.DONE", 0))
                .addAction(0, "10分钟后提醒", UiComponents.reminderActionIntent(context, id, "com.velvalia.app.action.SNOOZE", 10))
                .build()
            val notificationId = (id % Int.MAX_VALUE).toInt()
            try {
                // An id that reduces to zero or below is posted as 1. With a null tag, a new
                // notify for the same id replaces the notification already shown.
                NotificationManagerCompat.from(context).notify(null, if (notificationId > 0) notificationId else 1, notification)
            } catch (_: SecurityException) {
                // POST_NOTIFICATIONS not granted
            }
            // The firing is counted even when posting was refused.
            app.repository.bumpFireCount(id)
            val remindAt = todo.remindAt ?: return
            if (todo.repeat.isRepeating) {
                // A null result schedules nothing. Only the copy handed to scheduleReminder
                // carries the new remindAt.
                RepeatScheduler.nextOccurrenceAfter(todo.repeat, remindAt, System.currentTimeMillis(), ZoneId.systemDefault())
                    ?.let { app.alarms.scheduleReminder(todo.copy(remindAt = it)) }
            }
        }
    }
}
