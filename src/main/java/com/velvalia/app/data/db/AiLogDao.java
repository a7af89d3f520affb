package com.velvalia.app.data.db;

import com.velvalia.app.data.model.AiLog;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public interface AiLogDao {
    Object insert(AiLog aiLog, Continuation<? super Long> continuation);

    Object latest(Continuation<? super AiLog> continuation);

    Flow<List<AiLog>> observeRecent(int limit);

    /**
     * Keeps the newest keep rows by createdAt and deletes the rest.
     */
    Object prune(int keep, Continuation<? super Unit> continuation);
}
