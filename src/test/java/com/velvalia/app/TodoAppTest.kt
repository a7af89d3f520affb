package com.velvalia.app

import android.app.Notification
import android.app.NotificationManager
import com.velvalia.app.data.db.AppDatabase
import com.velvalia.app.data.model.Todo
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import startup.AppStartupBlock

@RunWith(RobolectricTestRunner::class)
class TodoAppTest {
    private val app = RuntimeEnvironment.getApplication() as TodoApp
    private val nm = app.getSystemService(NotificationManager::class.java)!!

    @Before
    fun startupDone() = awaitStartup(app)

    @After
    fun closeDb() {
        closeAppDatabase(app)
    }

    @Test
    fun onCreateMakesBothChannelsAndEachGetterKeepsOneInstance() {
        val remind = nm.getNotificationChannel("remind")
        val update = nm.getNotificationChannel("update")
        assertEquals(listOf("待办提醒", "到点时提醒你该做的事", NotificationManager.IMPORTANCE_HIGH), listOf(remind.name, remind.description, remind.importance))
        assertEquals(listOf("应用更新", "新版本下载与安装进度", NotificationManager.IMPORTANCE_LOW), listOf(update.name, update.description, update.importance))
        // Each getter is called twice, and both results must be the very same object. A getter
        // that builds a new instance on each call would fail here.
        listOf({ app.settings }, { app.db }, { app.alarms }, { app.repository }, { app.extractor }, { app.updates }, { app.appScope })
            .forEach { assertSame(it(), it()) }
        // The repository must schedule through the same alarm object that the app exposes.
        assertSame(app.alarms, app.repository.alarms)
        assertSame(app.db, AppDatabase.get(app))
    }

    @Test
    fun startupPostsEachDueReminderThatNeverRangOnce() = runBlocking {
        val now = System.currentTimeMillis()
        fun due(title: String, fireCount: Int = 0, done: Boolean = false) =
            Todo(title = title, remindAt = now - 60_000, done = done, fireCount = fireCount, createdAt = now, updatedAt = now)
        val id = app.repository.todoDao.insertAll(listOf(due("交水费"), due("已响过", fireCount = 1), due("已完成", done = true)))[0]
        AppStartupBlock(app).invoke(this)
        val titles = shadowOf(nm).allNotifications.map { it.extras.getCharSequence(Notification.EXTRA_TITLE).toString() }
        assertEquals(listOf("交水费"), titles)
        // Posting raises fireCount from 0 to 1, which is what keeps the second run from posting it
        // again.
        assertEquals(1, app.repository.todoDao.byId(id)!!.fireCount)
        nm.cancelAll()
        AppStartupBlock(app).invoke(this)
        assertEquals(0, shadowOf(nm).size())
    }
}
