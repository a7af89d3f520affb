package app.todo.work

import app.reminder.ReminderScheduler
import com.velvalia.app.data.db.AiLogDao
import com.velvalia.app.data.db.TodoDao
import com.velvalia.app.data.model.AiKind
import com.velvalia.app.data.model.AiLog
import com.velvalia.app.data.model.Tags
import com.velvalia.app.data.model.Todo
import com.velvalia.app.data.model.TodoDraft
import java.time.ZoneId
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Owns todo and alarm writes. Every todo mutation:
 *  - runs under [mutex] (no interleaved read-modify-write)
 *  - updates the DB and the alarm together
 */
class TodoRepository(
    val todoDao: TodoDao,
    val aiLogDao: AiLogDao,
    val alarms: ReminderScheduler,
) {
    /**
     * Kotlin's Mutex is not reentrant, so a method holding it must never call another locked
     * method here, or it deadlocks.
     */
    private val mutex = Mutex()
    private val clock: () -> Long = { System.currentTimeMillis() }
    /**
     * Read on each call, so a change to the system zone applies to the next repeat calculation.
     */
    private val zoneProvider: () -> ZoneId = { ZoneId.systemDefault() }

    /** Inserts a single draft; its title must not be blank. */
    suspend fun addDrafts(draft: TodoDraft): Long =
        insertDrafts(listOf(draft)).first()

    /**
     * Blank-titled drafts are dropped, so the returned ids follow the cleaned list and can be
     * shorter than the input or empty.
     */
    suspend fun insertDrafts(drafts: List<TodoDraft>): List<Long> {
        val clean = drafts.map { it.copy(title = it.title.trim()) }
            .filter { it.title.isNotEmpty() }
        if (clean.isEmpty()) return emptyList()

        return mutex.withLock {
            val now = clock()
            // Keys continue above the current maximum in steps of SORT_KEY_STEP; for example, a
            // max of 3000 and two drafts gives 4000 and 5000, in input order.
            var sortKey = todoDao.maxSortKey()
            val todos = clean.map { d ->
                sortKey += SORT_KEY_STEP
                Todo(
                    title = d.title,
                    note = d.note,
                    dueAt = d.dueAt,
                    remindAt = d.remindAt,
                    repeatRule = d.repeat.serialize(),
                    important = d.important,
                    tags = Tags.serialize(d.tags),
                    source = d.source.name,
                    createdAt = now,
                    updatedAt = now,
                    sortKey = sortKey,
                )
            }
            val ids = todoDao.insertAll(todos)
            todos.zip(ids).forEach { (t, id) -> alarms.scheduleReminder(t.copy(id = id)) }
            ids
        }
    }

    suspend fun setDone(todo: Todo, done: Boolean): Unit = mutex.withLock {
        val now = clock()
        // Completing a repeating reminder advances to the next occurrence.
        if (done) {
            val rule = todo.repeat
            val remindAt = todo.remindAt
            if (rule.isRepeating && remindAt != null) {
                // The due time shifts by the same delta as the reminder; for example, remind 09:00
                // and due 10:00 with next 09:00 the following day puts due at 10:00 that day. A
                // null result falls through to the plain toggle.
                RepeatScheduler.nextOccurrenceAfter(rule, remindAt, now, zoneProvider())?.let { next ->
                    val shifted = todo.copy(
                        done = false,
                        doneAt = null,
                        dueAt = todo.dueAt?.let { it + (next - remindAt) },
                        remindAt = next,
                        updatedAt = now,
                    )
                    todoDao.advanceRepeat(shifted.id, shifted.remindAt, shifted.dueAt, now)
                    alarms.scheduleReminder(shifted)
                    return@withLock
                }
            }
        }
        // Non-repeating (or repeat exhausted): plain toggle.
        todoDao.setDone(todo.id, done, if (done) now else null, now)
        if (done) alarms.cancelReminder(todo.id) else alarms.scheduleReminder(todo.copy(done = false, doneAt = null))
    }

    suspend fun toggleImportant(todo: Todo): Unit = mutex.withLock {
        todoDao.update(todo.copy(important = !todo.important, updatedAt = clock()))
    }

    /** Persists a field edit and reschedules its alarm from the saved state. */
    suspend fun update(todo: Todo): Unit = mutex.withLock {
        val updated = todo.copy(updatedAt = clock())
        todoDao.update(updated)
        alarms.scheduleReminder(updated)
    }

    suspend fun deleteById(id: Long): Unit = mutex.withLock {
        todoDao.deleteById(id)
        alarms.cancelReminder(id)
    }

    suspend fun archiveDone(): Unit = mutex.withLock {
        val done = todoDao.active().filter { it.done }
        todoDao.archiveDone(clock())
        done.forEach { alarms.cancelReminder(it.id) }
    }

    /** Reopens the todo and moves its reminder [minutes] from now, then reschedules. */
    suspend fun snooze(todo: Todo, minutes: Int): Unit = mutex.withLock {
        // For example, minutes = 10 gives a remindAt 600,000 ms after now.
        val updated = todo.copy(
            remindAt = minutes * 60_000L + clock(),
            done = false,
            doneAt = null,
            updatedAt = clock(),
        )
        todoDao.update(updated)
        alarms.scheduleReminder(updated)
    }

    suspend fun logAiCall(
        kind: AiKind,
        model: String,
        success: Boolean,
        summary: String,
        draftCount: Int,
        durationMs: Long,
    ) {
        aiLogDao.insert(
            AiLog(
                kind = kind.name,
                model = model,
                ok = success,
                detail = summary.take(500),
                itemCount = draftCount,
                elapsedMs = durationMs,
                createdAt = clock(),
            )
        )
        aiLogDao.prune(30) // keep a bounded audit window
    }

    /** Increments the todo's fire counter. */
    suspend fun bumpFireCount(id: Long): Unit = mutex.withLock {
        todoDao.bumpFireCount(id)
    }

    private companion object {
        /**
         * Gap between sort keys assigned to consecutive drafts.
         */
        const val SORT_KEY_STEP = 1_000L
    }
}
