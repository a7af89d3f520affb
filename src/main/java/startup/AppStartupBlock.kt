/*
 * Alarms are rescheduled before any due reminder is posted, and reminders whose fireCount is not
 * zero are skipped. A throw at any step ends the block silently, leaving the later reminders
 * unposted.
 */
package startup

import com.velvalia.app.TodoApp
import kotlinx.coroutines.CoroutineScope
import reminder.ReminderFireHandler

/** Launched by TodoApp.onCreate: sets the alarms again and posts the reminders that came due while no alarm could ring. */
class AppStartupBlock(private val app: TodoApp) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            app.alarms.rescheduleAll()
            app.db.todoDao().dueReminders(System.currentTimeMillis())
                .filter { it.fireCount == 0 }
                .forEach { ReminderFireHandler.fire(app, app, it) }
        } catch (_: Throwable) {
        }
    }
}
