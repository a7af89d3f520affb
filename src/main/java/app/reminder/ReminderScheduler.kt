package app.reminder

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import com.velvalia.app.TodoApp
import com.velvalia.app.data.db.AppDatabase
import com.velvalia.app.data.model.Todo
import com.velvalia.app.notify.ReminderReceiver

class ReminderScheduler(
    val app: TodoApp
) {
    /**
     * Null when the service cannot be obtained; both cancel and schedule then return without doing
     * anything.
     */
    val am = app.getSystemService(Context.ALARM_SERVICE) as? AlarmManager

    // 精确闹钟是否被允许（Android 12+ 需要 SCHEDULE_EXACT_ALARM / USE_EXACT_ALARM）
    val canScheduleExact: Boolean
        get() = if (Build.VERSION.SDK_INT >= 31) am?.canScheduleExactAlarms() == true else true

    // 取消某条待办的已调度闹钟；PendingIntent 必须与调度时一致（见 buildPendingIntent）
    fun cancelReminder(todoId: Long) {
        am ?: return
        // Empty title and note still match, since PendingIntent matching ignores extras and
        // compares only action, data, component and request code.
        val pi = buildPendingIntent(todoId, "", "")
        am.cancel(pi)
        pi.cancel()
    }

    // 构建 PendingIntent：显式组件 + 唯一 data 保证取消/重调命中同一条
    fun buildPendingIntent(todoId: Long, title: String, note: String): PendingIntent {
        val intent = Intent(app, ReminderReceiver::class.java).setAction("com.velvalia.app.action.FIRE")
            .setData(Uri.parse("velvalia://remind/$todoId"))
            .putExtra("todo_id", todoId)
            .putExtra("todo_title", title)
            .putExtra("todo_note", note)
        return PendingIntent.getBroadcast(
            app, (todoId % Int.MAX_VALUE).toInt(), intent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
    }

    // 先取消所有带提醒待办的闹钟，再为未来的提醒重新调度
    suspend fun rescheduleAll() {
        val dao = AppDatabase.get(app).todoDao()
        dao.allWithReminder().forEach { cancelReminder(it.id) }
        dao.futureReminders(System.currentTimeMillis()).forEach { scheduleReminder(it) }
    }

    // 注册单条待办的提醒；待办完成/归档/无提醒时视为取消。
    fun scheduleReminder(todo: Todo) {
        am ?: return
        val remindAt = todo.remindAt
        val pi = buildPendingIntent(todo.id, todo.title, todo.note)
        // 已完成/已归档/无提醒：取消闹钟
        if (todo.done || todo.archived || remindAt == null) {
            am.cancel(pi)
            return
        }
        // A reminder time equal to now also counts as past.
        if (remindAt <= System.currentTimeMillis()) {
            // 时间已过：视为错过，不闹
            am.cancel(pi)
            return
        }
        // 无精确权限时降级为非精确闹钟
        try {
            if (canScheduleExact) {
                am.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, remindAt, pi)
            } else {
                am.setAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, remindAt, pi)
            }
        } catch (e: SecurityException) {
            // Android 12+ 精确权限被回收时 setExact* 可能抛 SecurityException，降级
            runCatching { am?.setAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, remindAt, pi) }
        }
    }
}
