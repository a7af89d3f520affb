/*
 * Data-access contract for the AI call log: rows are inserted, the newest is read singly or
 * observed as a bounded list, and older rows are pruned.
 */
package com.velvalia.app.data.db

import com.velvalia.app.data.model.AiLog
import kotlinx.coroutines.flow.Flow

interface AiLogDao {
    suspend fun insert(aiLog: AiLog): Long

    suspend fun latest(): AiLog?

    fun observeRecent(limit: Int): Flow<List<AiLog>>

    /**
     * Keeps the newest keep rows by createdAt and deletes the rest.
     */
    suspend fun prune(keep: Int)
}
