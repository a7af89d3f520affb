/*
 * Runs as a suspending task that takes over a broadcast's PendingResult. It registers a
 * high-importance channel with vibration and badge and a low-importance channel without badge,
 * then has the repository's alarms reschedule reminders. Any exception from these steps is
 * swallowed, so finish() is reached whether they succeed or throw, and callers must not finish the
 * result themselves.
 */
package app.reminder

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import com.velvalia.app.TodoApp
import kotlinx.coroutines.CoroutineScope

class ChannelInitializer(
    private val context: Context,
    private val app: TodoApp,
    private val pendingResult: BroadcastReceiver.PendingResult,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Lets an instance be passed where a suspend block taking a CoroutineScope is expected; the
     * scope itself goes unused.
     */
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        try {
            // 创建通知渠道（重复创建无副作用）
            val mgr = context.getSystemService(NotificationManager::class.java)
            // If the service is unavailable, channel setup is skipped but rescheduling still runs.
            if (mgr != null) {
                mgr.createNotificationChannel(
                    NotificationChannel(
                        "remind",
                        "待办提醒",
                        NotificationManager.IMPORTANCE_HIGH
                    ).apply {
                        description = "到点时提醒你该做的事"
                        enableVibration(true)
                        setShowBadge(true)
                    }
                )
                mgr.createNotificationChannel(
                    NotificationChannel(
                        "update",
                        "应用更新",
                        NotificationManager.IMPORTANCE_LOW
                    ).apply {
                        description = "新版本下载与安装进度"
                        setShowBadge(false)
                    }
                )
            }
            // 重新调度本地闹钟
            app.repository.alarms.rescheduleAll()
        } catch (_: Throwable) {
            // 任一步失败都忽略，保证下面一定结束 pendingResult
        }
        pendingResult.finish()
    }
}
