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
                // nullif turns an id of 0 into NULL, so SQLite assigns a fresh rowid. A nonzero id
                // is inserted as given, and OR ABORT fails the insert if that id already exists.
                return "INSERT OR ABORT INTO `ai_logs` (`id`,`kind`,`model`,`ok`,`detail`,`itemCount`,`elapsedMs`,`createdAt`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement sqlStatement, Object obj) {
                bind(sqlStatement, (AiLog) obj);
            }

            public void bind(SupportSQLiteStatement sqlStatement, AiLog aiLog) {
                sqlStatement.bindLong(1, aiLog.getId());
                sqlStatement.bindString(2, aiLog.getKind());
                sqlStatement.bindString(3, aiLog.getModel());
                // ok is stored as 1 or 0, and reads map any nonzero value back to true.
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
                // Example: with 120 rows and keep 100, the 20 oldest are deleted. Rows with equal
                // createdAt at the cutoff are kept or dropped in SQLite's order. keep 0 deletes
                // every row, and a negative keep means no limit in SQLite, so nothing is deleted.
                return "DELETE FROM ai_logs WHERE id NOT IN (SELECT id FROM ai_logs ORDER BY createdAt DESC LIMIT ?)";
            }
        };
    }

    public static RoomDatabase access$__db$p(AiLogDao_Impl aiLogDao_Impl) {
        return aiLogDao_Impl.__db;
    }

    public static EntityInsertionAdapter access$__insertionAdapterOfAiLog$p(AiLogDao_Impl aiLogDao_Impl) {
        return aiLogDao_Impl.__insertionAdapterOfAiLog;
    }

    public static SharedSQLiteStatement access$__preparedStmtOfPrune$p(AiLogDao_Impl aiLogDao_Impl) {
        return aiLogDao_Impl.__preparedStmtOfPrune;
    }

    /**
     * No type converters are needed, because every column is a number or a string.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override // com.velvalia.app.data.db.AiLogDao
    public Object insert(final AiLog aiLog, Continuation<? super Long> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Long>() {
            @Override // java.util.concurrent.Callable
            public Long call() {
                long id;
                // Returns the rowid of the new row. If the insert throws, endTransaction rolls
                // back.
                AiLogDao_Impl.access$__db$p(AiLogDao_Impl.this).beginTransaction();
                try {
                    id = AiLogDao_Impl.access$__insertionAdapterOfAiLog$p(AiLogDao_Impl.this).insertAndReturnId(aiLog);
                    AiLogDao_Impl.access$__db$p(AiLogDao_Impl.this).setTransactionSuccessful();
                    return Long.valueOf(id);
                } finally {
                    AiLogDao_Impl.access$__db$p(AiLogDao_Impl.this).endTransaction();
                }
            }
        }, continuation);
    }

    @Override // com.velvalia.app.data.db.AiLogDao
    public Flow<List<AiLog>> observeRecent(int limit) {
        // The limit is bound once, when the flow is created. A different limit needs a new flow.
        final RoomSQLiteQuery sqlQueryCreate = RoomSQLiteQuery.acquire("SELECT * FROM ai_logs ORDER BY createdAt DESC LIMIT ?", 1);
        sqlQueryCreate.bindLong(1, limit);
        final RoomDatabase roomDatabase = this.__db;
        return CoroutinesRoom.createFlow(roomDatabase, false, new String[]{"ai_logs"}, new Callable<List<AiLog>>() {
            @Override
            public void finalize() {
                sqlQueryCreate.release();
            }

            @Override // java.util.concurrent.Callable
            public List<AiLog> call() {
                Cursor cursorQuery = DBUtil.query(AiLogDao_Impl.access$__db$p(AiLogDao_Impl.this), sqlQueryCreate, false, null);
                try {
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursorQuery, "id");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "kind");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "model");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "ok");
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "detail");
                    int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "itemCount");
                    int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "elapsedMs");
                    int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "createdAt");
                    // An empty table gives an empty list, never null.
                    ArrayList<AiLog> arrayList = new ArrayList<>(cursorQuery.getCount());
                    while (cursorQuery.moveToNext()) {
                        arrayList.add(new AiLog(cursorQuery.getLong(columnIndexOrThrow), cursorQuery.getString(columnIndexOrThrow2), cursorQuery.getString(columnIndexOrThrow3), cursorQuery.getInt(columnIndexOrThrow4) != 0, cursorQuery.getString(columnIndexOrThrow5), cursorQuery.getInt(columnIndexOrThrow6), cursorQuery.getLong(columnIndexOrThrow7), cursorQuery.getLong(columnIndexOrThrow8)));
                    }
                    return arrayList;
                } finally {
                    cursorQuery.close();
                }
            }
        });
    }

    @Override // com.velvalia.app.data.db.AiLogDao
    public Object prune(final int keep, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override // java.util.concurrent.Callable
            public Unit call() {
                // The statement is acquired before the transaction and released in the outer
                // finally, so it is returned even if beginTransaction or the delete throws.
                SupportSQLiteStatement sqlStatementAcquire = AiLogDao_Impl.access$__preparedStmtOfPrune$p(AiLogDao_Impl.this).acquire();
                sqlStatementAcquire.bindLong(1, keep);
                try {
                    AiLogDao_Impl.access$__db$p(AiLogDao_Impl.this).beginTransaction();
                    try {
                        sqlStatementAcquire.executeUpdateDelete();
                        AiLogDao_Impl.access$__db$p(AiLogDao_Impl.this).setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        AiLogDao_Impl.access$__db$p(AiLogDao_Impl.this).endTransaction();
                    }
                } finally {
                    AiLogDao_Impl.access$__preparedStmtOfPrune$p(AiLogDao_Impl.this).release(sqlStatementAcquire);
                }
            }
        }, continuation);
    }

    @Override // com.velvalia.app.data.db.AiLogDao
    public Object latest(Continuation<? super AiLog> continuation) {
        final RoomSQLiteQuery sqlQueryCreate = RoomSQLiteQuery.acquire("SELECT * FROM ai_logs ORDER BY createdAt DESC LIMIT 1", 0);
        return CoroutinesRoom.execute(this.__db, false, new CancellationSignal(), new Callable<AiLog>() {
            @Override // java.util.concurrent.Callable
            public AiLog call() {
                Cursor cursorQuery = DBUtil.query(AiLogDao_Impl.access$__db$p(AiLogDao_Impl.this), sqlQueryCreate, false, null);
                try {
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursorQuery, "id");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "kind");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "model");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "ok");
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "detail");
                    int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "itemCount");
                    int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "elapsedMs");
                    int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "createdAt");
                    AiLog aiLog = null;
                    // Returns null when the table is empty.
                    if (cursorQuery.moveToFirst()) {
                        aiLog = new AiLog(cursorQuery.getLong(columnIndexOrThrow), cursorQuery.getString(columnIndexOrThrow2), cursorQuery.getString(columnIndexOrThrow3), cursorQuery.getInt(columnIndexOrThrow4) != 0, cursorQuery.getString(columnIndexOrThrow5), cursorQuery.getInt(columnIndexOrThrow6), cursorQuery.getLong(columnIndexOrThrow7), cursorQuery.getLong(columnIndexOrThrow8));
                    }
                    return aiLog;
                } finally {
                    cursorQuery.close();
                    // This query runs only once, so it is released straight after use.
                    sqlQueryCreate.release();
                }
            }
        }, continuation);
    }
}
