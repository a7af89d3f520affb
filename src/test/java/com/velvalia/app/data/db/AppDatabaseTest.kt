/*
 * Tests the Room database on its own against the plain Application class. One test makes a round
 * trip through both DAOs, and the other opens a hand-made version 1 file. Each test gets the
 * singleton from AppDatabase.get and closes it afterwards, so the next test opens a new instance.
 * The migration test writes the old file before the first get, so Room finds version 1 on disk and
 * has to upgrade it.
 */
package com.velvalia.app.data.db

import com.velvalia.app.closeAppDatabase
import android.database.sqlite.SQLiteDatabase
import com.velvalia.app.data.model.AiLog
import com.velvalia.app.data.model.Todo
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class) // TodoApp is not in the build yet
class AppDatabaseTest {
    private val context = RuntimeEnvironment.getApplication()

    @After
    fun closeSingleton() {
        closeAppDatabase(context)
    }

    @Test
    fun todoAndAiLogGoInAndComeBack() = runBlocking {
        val db = AppDatabase.get(context)
        val todo = Todo(title = "买菜", remindAt = 1000, tags = "家,超市", createdAt = 1, updatedAt = 1)
        val id = db.todoDao().insert(todo)
        // The stored row must equal the input with only the id filled in, so every column, tags
        // included, survives the round trip.
        assertEquals(todo.copy(id = id), db.todoDao().byId(id))
        assertEquals(listOf(todo.copy(id = id)), db.todoDao().observeActive().first())
        // a reminder at exactly `now` is due, not future
        assertEquals(listOf(id), db.todoDao().dueReminders(1000).map { it.id })
        assertEquals(emptyList<Todo>(), db.todoDao().futureReminders(1000))
        val log = AiLog(kind = "TEXT", model = "deepseek-flash", ok = true, detail = "2 条", itemCount = 2, createdAt = 5)
        val logId = db.aiLogDao().insert(log)
        // latest and the first value of observeRecent(10) must both return the only log row, with
        // its generated id.
        assertEquals(log.copy(id = logId), db.aiLogDao().latest())
        assertEquals(listOf(log.copy(id = logId)), db.aiLogDao().observeRecent(10).first())
    }

    @Test
    fun version1FileMigratesKeepingRows() = runBlocking {
        // The file goes where Room looks for AppDatabase.NAME. The directory is created first,
        // because SQLite does not create missing parent folders.
        val file = context.getDatabasePath(AppDatabase.NAME).also { it.parentFile!!.mkdirs() }
        SQLiteDatabase.openOrCreateDatabase(file, null).apply {
            execSQL("CREATE TABLE `todos` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT NOT NULL, `note` TEXT NOT NULL, `done` INTEGER NOT NULL, `doneAt` INTEGER, `dueAt` INTEGER, `remindAt` INTEGER, `repeatRule` TEXT NOT NULL, `important` INTEGER NOT NULL, `source` TEXT NOT NULL, `createdAt` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, `sortKey` INTEGER NOT NULL, `archived` INTEGER NOT NULL, `fireCount` INTEGER NOT NULL DEFAULT 0)")
            for (c in listOf("done", "remindAt", "dueAt", "sortKey")) execSQL("CREATE INDEX `index_todos_$c` ON `todos` (`$c`)")
            execSQL("CREATE TABLE `ai_logs` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `kind` TEXT NOT NULL, `model` TEXT NOT NULL, `ok` INTEGER NOT NULL, `detail` TEXT NOT NULL, `itemCount` INTEGER NOT NULL, `elapsedMs` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL)")
            // The master table and its stored identity hash let Room take the file as a database
            // it created at version 1.
            execSQL("CREATE TABLE room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
            execSQL("INSERT INTO room_master_table VALUES(42, '882bf641a2d1d19621438cdaee0c86a3')")
            // Row 7 has important 1, source TEXT, createdAt 1, updatedAt 2, sortKey 1000 and
            // fireCount 3, which are the values the assertion expects back.
            execSQL("INSERT INTO todos VALUES(7, '旧的', '', 0, NULL, NULL, NULL, '', 1, 'TEXT', 1, 2, 1000, 0, 3)")
            // The SQLite user version of 1 is what makes Room upgrade the file when it opens it.
            version = 1
            close()
        }
        // The first get opens and upgrades the file, and reading row 7 then shows whether the old
        // values survived.
        val old = AppDatabase.get(context).todoDao().byId(7)!!
        assertEquals(Todo(7, "旧的", important = true, tags = "", source = "TEXT", createdAt = 1, updatedAt = 2, sortKey = 1000, fireCount = 3), old)
    }
}
