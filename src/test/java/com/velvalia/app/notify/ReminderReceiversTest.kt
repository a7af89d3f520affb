package com.velvalia.app.notify

import com.velvalia.app.awaitStartup
import com.velvalia.app.closeAppDatabase
import android.app.AlarmManager
import android.app.NotificationManager
import android.content.Intent
import android.os.Looper
import com.velvalia.app.TodoApp
import com.velvalia.app.data.model.Todo
import com.velvalia.app.data.model.TodoDraft
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm

@RunWith(RobolectricTestRunner::class)
class ReminderReceiversTest {
    private val app = RuntimeEnvironment.getApplication() as TodoApp
    private val alarms = shadowOf(app.getSystemService(AlarmManager::class.java))
    private val notes = shadowOf(app.getSystemService(NotificationManager::class.java))
    /**
     * A getter, so the DAO is read on each use rather than once when the test object is built.
     */
    private val dao get() = app.repository.todoDao

    @Before
    fun startupDone() = awaitStartup(app)

    @After
    fun closeDb() {
        closeAppDatabase(app)
    }

    /** The receivers finish on Dispatchers.IO: polls until [what] gives a value, for at most 5 s. */
    private suspend fun <T> await(what: suspend () -> T?): T {
        val end = System.currentTimeMillis() + 5_000
        while (true) {
            // Idling first lets main-thread work posted by the receivers run before the value is
            // read. The 20 ms delay then leaves time for the background work between polls.
            shadowOf(Looper.getMainLooper()).idle()
            what()?.let { return it }
            // The check comes after the read, so at least one read happens even once the deadline
            // has passed.
            check(System.currentTimeMillis() < end) { "timed out" }
            delay(20)
        }
    }

    private fun ScheduledAlarm.todoId() = shadowOf(operation).savedIntent.getLongExtra("todo_id", -1)
    private fun alarmFor(id: Long) = alarms.scheduledAlarms.singleOrNull { it.todoId() == id }

    @Test
    fun savedReminderRingsThenSnoozeAndDoneWork() = runBlocking {
        // One hour ahead, so the reminder still lies in the future when it is saved.
        val at = System.currentTimeMillis() + 3_600_000
        val id = app.repository.addDrafts(TodoDraft(title = "交水费", dueAt = at, remindAt = at))
        val alarm = alarmFor(id)!!
        assertEquals(at, alarm.triggerAtTime)

        // Sending the PendingIntent by hand plays the alarm going off.
        alarm.operation!!.send()
        val shown = await { notes.getNotification(id.toInt()) }
        assertEquals(listOf("remind", "交水费"), listOf(shown.channelId, shown.extras.getCharSequence("android.title").toString()))
        // Action order matters: index 0 is 完成 and index 1 is 10分钟后提醒, and the steps below rely on
        // that.
        assertEquals(listOf("完成", "10分钟后提醒"), shown.actions.map { it.title.toString() })

        // Snooze: the notification goes and the alarm moves 10 minutes on from now.
        val before = System.currentTimeMillis()
        shown.actions[1].actionIntent.send()
        // Waits until the alarm lies at least 600 000 ms after the moment before the tap and no
        // notification is left.
        val snoozed = await { alarmFor(id)?.takeIf { it.triggerAtTime >= before + 600_000 && notes.size() == 0 } }
        // The upper bound against the current time shows that the new time was counted from the
        // tap, not from the original reminder an hour away.
        assertTrue(snoozed.triggerAtTime <= System.currentTimeMillis() + 600_000)

        // The snoozed alarm rings again; Done completes the todo, drops its alarm and the notification.
        snoozed.operation!!.send()
        await { notes.getNotification(id.toInt()) }.actions[0].actionIntent.send()
        await { dao.byId(id)!!.takeIf { it.done && notes.size() == 0 } }
        assertNull(alarmFor(id))
    }

    @Test
    fun bootReschedulesEveryPendingReminderAndOtherActionsAreIgnored() = runBlocking {
        val now = System.currentTimeMillis()
        fun todo(at: Long, done: Boolean = false) = Todo(title = "t", remindAt = at, done = done, createdAt = now, updatedAt = now)
        // Of the four rows, only the first two are pending: the third is done and the fourth lies
        // a minute in the past.
        val ids = dao.insertAll(listOf(todo(now + 60_000), todo(now + 120_000), todo(now + 60_000, done = true), todo(now - 60_000)))

        // Calling the receiver directly with any other action must schedule nothing.
        BootReceiver().onReceive(app, Intent(Intent.ACTION_SCREEN_ON))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, alarms.scheduledAlarms.size)

        // This time the broadcast is sent through the app rather than by calling the receiver.
        app.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED))
        assertEquals(ids.take(2), await { alarms.scheduledAlarms.map { it.todoId() }.takeIf { it.size == 2 } }.sorted())
    }
}
