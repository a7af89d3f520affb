package com.velvalia.app.data.db

import com.velvalia.app.data.model.Todo
import kotlinx.coroutines.flow.Flow

interface TodoDao {

    // ---- Observing ----
    fun observeActive(): Flow<List<Todo>>

    fun observeEverything(): Flow<List<Todo>>

    suspend fun active(): List<Todo>

    suspend fun allWithReminder(): List<Todo>

    suspend fun dueReminders(now: Long): List<Todo>

    suspend fun futureReminders(now: Long): List<Todo>

    suspend fun byId(id: Long): Todo?

    suspend fun maxSortKey(): Long

    // ---- Writing ----
    suspend fun insert(todo: Todo): Long

    suspend fun insertAll(todos: List<Todo>): List<Long>

    /**
     * doneAt is a nullable Long, matching the nullable doneAt column, while now is always
     * supplied.
     */
    suspend fun setDone(id: Long, done: Boolean, doneAt: Long?, now: Long)

    suspend fun update(todo: Todo)

    /**
     * remindAt and dueAt are both nullable, in line with their nullable columns.
     */
    suspend fun advanceRepeat(id: Long, remindAt: Long?, dueAt: Long?, now: Long)

    suspend fun bumpFireCount(id: Long)

    suspend fun archiveDone(now: Long)

    suspend fun deleteArchived()

    suspend fun deleteById(id: Long)
}
