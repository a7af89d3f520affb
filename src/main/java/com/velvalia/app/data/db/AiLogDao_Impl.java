/*
 * Room data access for the ai_logs table: it inserts a log, streams the newest entries, trims old
 * rows and reads the single latest entry. The suspending calls go through CoroutinesRoom.execute,
 * which runs a Callable off the caller's thread and resumes the continuation with its result.
 * observeRecent instead returns a Flow that reruns its query whenever ai_logs changes. The insert
 * adapter and prune statement are built once in the constructor and shared by all calls; the inner
 * classes reach them through the static accessor methods.
 */
package com.velvalia.app.data.db;

import androidx.room.util.CursorUtil;

import androidx.room.util.DBUtil;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.velvalia.app.data.model.AiLog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public final class AiLogDao_Impl implements AiLogDao {
    private final RoomDatabase __db;
    private final EntityInsertionAdapter __insertionAdapterOfAiLog;
    private final SharedSQLiteStatement __preparedStmtOfPrune;

    public AiLogDao_Impl(RoomDatabase roomDatabase) {
        this.__db = roomDatabase;
        this.__insertionAdapterOfAiLog = new EntityInsertionAdapter(roomDatabase) {
            @Override
            public String createQuery() {
                return "INSERT OR ABORT INTO `ai_logs` (`id`,`kind`,`model`,`ok`,`detail`,`itemCount`,`elapsedMs`,`createdAt`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement sqlStatement, Object entity) {
                bind(sqlStatement, (AiLog) entity);
            }

            public void bind(SupportSQLiteStatement sqlStatement, AiLog aiLog) {
                sqlStatement.bindLong(1, aiLog.getId());
                sqlStatement.bindString(2, aiLog.getKind());
                sqlStatement.bindString(3, aiLog.getModel());
                // The boolean ok is stored as 1 or 0, and the readers map any nonzero value back
                // to true.
                sqlStatement.bindLong(4, aiLog.getOk() ? 1L : 0L);
                sqlStatement.bindString(5, aiLog.getDetail());
                sqlStatement.bindLong(6, aiLog.getItemCount());
                sqlStatement.bindLong(7, aiLog.getElapsedMs());
                sqlStatement.bindLong(8, aiLog.getCreatedAt());
            }
        };
        this.__preparedStmtOfPrune = new SharedSQLiteStatement(roomDatabase) {
            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                // Keeps the newest rows by createdAt and deletes the rest: with 120 rows and a
                // keep of 100, the 20 oldest go. A keep of 0 deletes every row, and a negative
                // keep means no limit in SQLite, so nothing is deleted.
                return "DELETE FROM ai_logs WHERE id NOT IN (SELECT id FROM ai_logs ORDER BY createdAt DESC LIMIT ?)";
            }
        };
    }

    public static RoomDatabase dbOf(AiLogDao_Impl dao) {
        return dao.__db;
    }

    public static EntityInsertionAdapter insertionAdapterOf(AiLogDao_Impl dao) {
        return dao.__insertionAdapterOfAiLog;
    }

    public static SharedSQLiteStatement pruneStatementOf(AiLogDao_Impl dao) {
        return dao.__preparedStmtOfPrune;
    }

    /**
     * No type converters are needed because every column is bound as a long or a string.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override // com.velvalia.app.data.db.AiLogDao
    public Object insert(final AiLog aiLog, Continuation<? super Long> continuation) {
        // inTransaction is true here, and the explicit begin and end also wrap the insert;
        // endTransaction in finally rolls the insert back if it throws before
        // setTransactionSuccessful.
        return CoroutinesRoom.execute(this.__db, true, new Callable<Long>() {
            @Override // java.util.concurrent.Callable
            public Long call() {
                long id;
                AiLogDao_Impl.dbOf(AiLogDao_Impl.this).beginTransaction();
                try {
                    // Returns the row id of the insert, which for an id of 0 is the one SQLite
                    // generated.
                    id = AiLogDao_Impl.insertionAdapterOf(AiLogDao_Impl.this).insertAndReturnId(aiLog);
                    AiLogDao_Impl.dbOf(AiLogDao_Impl.this).setTransactionSuccessful();
                    return Long.valueOf(id);
                } finally {
                    AiLogDao_Impl.dbOf(AiLogDao_Impl.this).endTransaction();
                }
            }
        }, continuation);
    }

    @Override // com.velvalia.app.data.db.AiLogDao
    public Flow<List<AiLog>> observeRecent(int limit) {
        // The query is acquired once per observeRecent call and reused on every rerun of the Flow,
        // so it is released only in finalize, when the Callable is garbage collected.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM ai_logs ORDER BY createdAt DESC LIMIT ?", 1);
        query.bindLong(1, limit);
        final RoomDatabase roomDatabase = this.__db;
        // The Flow queries again whenever Room reports a change to ai_logs; false means the reads
        // are not wrapped in a transaction.
        return CoroutinesRoom.createFlow(roomDatabase, false, new String[]{"ai_logs"}, new Callable<List<AiLog>>() {
            @Override
            public void finalize() {
                query.release();
            }

            @Override // java.util.concurrent.Callable
            public List<AiLog> call() {
                Cursor cursor = DBUtil.query(AiLogDao_Impl.dbOf(AiLogDao_Impl.this), query, false, null);
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int kindIndex = CursorUtil.getColumnIndexOrThrow(cursor, "kind");
                    int modelIndex = CursorUtil.getColumnIndexOrThrow(cursor, "model");
                    int okIndex = CursorUtil.getColumnIndexOrThrow(cursor, "ok");
                    int detailIndex = CursorUtil.getColumnIndexOrThrow(cursor, "detail");
                    int itemCountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "itemCount");
                    int elapsedMsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "elapsedMs");
                    int createdAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
                    // Rows come back newest first; an empty table yields an empty list, not null.
                    ArrayList<AiLog> logs = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        logs.add(new AiLog(cursor.getLong(idIndex), cursor.getString(kindIndex), cursor.getString(modelIndex), cursor.getInt(okIndex) != 0, cursor.getString(detailIndex), cursor.getInt(itemCountIndex), cursor.getLong(elapsedMsIndex), cursor.getLong(createdAtIndex)));
                    }
                    return logs;
                } finally {
                    cursor.close();
                }
            }
        });
    }

    @Override // com.velvalia.app.data.db.AiLogDao
    public Object prune(final int keep, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override // java.util.concurrent.Callable
            public Unit call() {
                SupportSQLiteStatement statement = AiLogDao_Impl.pruneStatementOf(AiLogDao_Impl.this).acquire();
                // The limit is bound before the transaction opens; the outer finally returns the
                // shared statement even if the delete or commit fails, so the next prune can reuse
                // it.
                statement.bindLong(1, keep);
                try {
                    AiLogDao_Impl.dbOf(AiLogDao_Impl.this).beginTransaction();
                    try {
                        statement.executeUpdateDelete();
                        AiLogDao_Impl.dbOf(AiLogDao_Impl.this).setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        AiLogDao_Impl.dbOf(AiLogDao_Impl.this).endTransaction();
                    }
                } finally {
                    AiLogDao_Impl.pruneStatementOf(AiLogDao_Impl.this).release(statement);
                }
            }
        }, continuation);
    }

    @Override // com.velvalia.app.data.db.AiLogDao
    public Object latest(Continuation<? super AiLog> continuation) {
        // Unlike observeRecent, this query is used once, so it is released in the call's finally
        // right after the cursor is closed.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM ai_logs ORDER BY createdAt DESC LIMIT 1", 0);
        // The CancellationSignal lets cancelling the coroutine interrupt a query that is still
        // running.
        return CoroutinesRoom.execute(this.__db, false, new CancellationSignal(), new Callable<AiLog>() {
            @Override // java.util.concurrent.Callable
            public AiLog call() {
                Cursor cursor = DBUtil.query(AiLogDao_Impl.dbOf(AiLogDao_Impl.this), query, false, null);
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int kindIndex = CursorUtil.getColumnIndexOrThrow(cursor, "kind");
                    int modelIndex = CursorUtil.getColumnIndexOrThrow(cursor, "model");
                    int okIndex = CursorUtil.getColumnIndexOrThrow(cursor, "ok");
                    int detailIndex = CursorUtil.getColumnIndexOrThrow(cursor, "detail");
                    int itemCountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "itemCount");
                    int elapsedMsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "elapsedMs");
                    int createdAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
                    // Stays null when the table is empty, so callers get null rather than an
                    // exception.
                    AiLog aiLog = null;
                    if (cursor.moveToFirst()) {
                        aiLog = new AiLog(cursor.getLong(idIndex), cursor.getString(kindIndex), cursor.getString(modelIndex), cursor.getInt(okIndex) != 0, cursor.getString(detailIndex), cursor.getInt(itemCountIndex), cursor.getLong(elapsedMsIndex), cursor.getLong(createdAtIndex));
                    }
                    return aiLog;
                } finally {
                    cursor.close();
                    query.release();
                }
            }
        }, continuation);
    }
}
