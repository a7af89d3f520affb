package com.velvalia.app.data.db;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.CoroutinesRoom;

import com.velvalia.app.data.model.Todo;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;


/**
 * Each field holds SQL that is compiled against the same database. The holders cache their
 * compiled statements per instance, so a second instance of this class compiles its own copies
 * rather than sharing these.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TodoDao_Impl implements TodoDao {
  // The database that every query, transaction and adapter in this class runs against. The write
  // paths use it to begin and end transactions, and the read paths pass it to DBUtil.query.
  private final RoomDatabase __db;

  // Insert adapter used by insert and insertAll. Its bind method fills all sixteen placeholders in
  // the same order as the column list in its SQL, so the two must change together.
  private final EntityInsertionAdapter<Todo> __insertionAdapterOfTodo;

  // Update adapter used by update. It binds sixteen SET values and then the id a second time for
  // the WHERE clause, seventeen placeholders in all.
  private final EntityDeletionOrUpdateAdapter<Todo> __updateAdapterOfTodo;

  // Shared statement with one placeholder, the id of the row to delete. deleteById acquires it and
  // releases it on every call.
  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  // Shared statement with no placeholders, so deleteArchived runs it without binding anything.
  private final SharedSQLiteStatement __preparedStmtOfDeleteArchived;

  // Shared statement with four placeholders, bound in this order: done flag, doneAt, updatedAt,
  // id.
  private final SharedSQLiteStatement __preparedStmtOfSetDone;

  // Shared statement with four placeholders, bound in this order: remindAt, dueAt, updatedAt, id.
  private final SharedSQLiteStatement __preparedStmtOfAdvanceRepeat;

  // Shared statement with one placeholder, the updatedAt stamp that archiveDone writes to each row
  // it archives.
  private final SharedSQLiteStatement __preparedStmtOfArchiveDone;

  // Shared statement with one placeholder, the id whose counter is incremented.
  private final SharedSQLiteStatement __preparedStmtOfBumpFireCount;

  // Stores the database and builds the SQL holders. createQuery only supplies the SQL text, which
  // each holder compiles when a statement is first acquired, so the constructor itself runs no
  // SQL.
  public TodoDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTodo = new EntityInsertionAdapter<Todo>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The nullif wraps only the id placeholder, so an id of 0 is inserted as NULL and SQLite
        // picks the stored id, while any other id, for example 12, is written as given. OR ABORT
        // makes a constraint conflict, such as a duplicate id, throw and stop the statement.
        return "INSERT OR ABORT INTO `todos` (`id`,`title`,`note`,`done`,`doneAt`,`dueAt`,`remindAt`,`repeatRule`,`important`,`tags`,`source`,`createdAt`,`updatedAt`,`sortKey`,`archived`,`fireCount`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final Todo entity) {
        statement.bindLong(1, entity.getId());
        // Title, note, repeatRule, tags and source are bound with bindString and no null check,
        // which Android rejects with an exception for null. These getters must therefore return
        // non-null strings.
        statement.bindString(2, entity.getTitle());
        statement.bindString(3, entity.getNote());
        // SQLite has no boolean type, so true is stored as 1 and false as 0. The readers turn any
        // nonzero value back into true.
        final int _tmp = entity.getDone() ? 1 : 0;
        statement.bindLong(4, _tmp);
        // The three nullable timestamps bind SQL NULL when unset, so an absent doneAt, dueAt or
        // remindAt stays NULL in the table and reads back as a null Long.
        if (entity.getDoneAt() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getDoneAt());
        }
        if (entity.getDueAt() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getDueAt());
        }
        if (entity.getRemindAt() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.getRemindAt());
        }
        // repeatRule is stored as text exactly as the entity holds it; nothing in this class
        // parses or checks it.
        statement.bindString(8, entity.getRepeatRule());
        final int _tmp_1 = entity.getImportant() ? 1 : 0;
        statement.bindLong(9, _tmp_1);
        statement.bindString(10, entity.getTags());
        statement.bindString(11, entity.getSource());
        statement.bindLong(12, entity.getCreatedAt());
        statement.bindLong(13, entity.getUpdatedAt());
        statement.bindLong(14, entity.getSortKey());
        final int _tmp_2 = entity.getArchived() ? 1 : 0;
        statement.bindLong(15, _tmp_2);
        // fireCount is an int on the entity but is bound through bindLong, which widens it with no
        // loss.
        statement.bindLong(16, entity.getFireCount());
      }
    };
    this.__updateAdapterOfTodo = new EntityDeletionOrUpdateAdapter<Todo>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "UPDATE OR ABORT `todos` SET `id` = ?,`title` = ?,`note` = ?,`done` = ?,`doneAt` = ?,`dueAt` = ?,`remindAt` = ?,`repeatRule` = ?,`important` = ?,`tags` = ?,`source` = ?,`createdAt` = ?,`updatedAt` = ?,`sortKey` = ?,`archived` = ?,`fireCount` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final Todo entity) {
        // Positions 1 to 16 mirror the insert adapter's binding exactly. Only position 17 is
        // extra.
        statement.bindLong(1, entity.getId());
        statement.bindString(2, entity.getTitle());
        statement.bindString(3, entity.getNote());
        final int _tmp = entity.getDone() ? 1 : 0;
        statement.bindLong(4, _tmp);
        if (entity.getDoneAt() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getDoneAt());
        }
        if (entity.getDueAt() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getDueAt());
        }
        if (entity.getRemindAt() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.getRemindAt());
        }
        statement.bindString(8, entity.getRepeatRule());
        final int _tmp_1 = entity.getImportant() ? 1 : 0;
        statement.bindLong(9, _tmp_1);
        statement.bindString(10, entity.getTags());
        statement.bindString(11, entity.getSource());
        statement.bindLong(12, entity.getCreatedAt());
        statement.bindLong(13, entity.getUpdatedAt());
        statement.bindLong(14, entity.getSortKey());
        final int _tmp_2 = entity.getArchived() ? 1 : 0;
        statement.bindLong(15, _tmp_2);
        statement.bindLong(16, entity.getFireCount());
        statement.bindLong(17, entity.getId());
      }
    };
    // Deletes at most the rows whose id equals the single bound argument.
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM todos WHERE id = ?";
        return _query;
      }
    };
    // Permanently removes every archived row. Rows with archived = 0 are untouched whatever their
    // done state.
    this.__preparedStmtOfDeleteArchived = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM todos WHERE archived = 1";
        return _query;
      }
    };
    // Updates only the done flag and the two timestamps, leaving every other column, including
    // remindAt, as it is.
    this.__preparedStmtOfSetDone = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE todos SET done = ?, doneAt = ?, updatedAt = ? WHERE id = ?";
        return _query;
      }
    };
    // Rewrites remindAt and dueAt together. A bound NULL clears either of them.
    this.__preparedStmtOfAdvanceRepeat = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE todos SET remindAt = ?, dueAt = ?, updatedAt = ? WHERE id = ?";
        return _query;
      }
    };
    // Archives only rows that are both unarchived and done. updatedAt is stamped on those rows
    // alone, and rows already archived keep their earlier updatedAt.
    this.__preparedStmtOfArchiveDone = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE todos SET archived = 1, updatedAt = ? WHERE archived = 0 AND done = 1";
        return _query;
      }
    };
    // The increment happens inside SQLite in one statement, so the read and the write of fireCount
    // cannot be split by another writer and no Kotlin-side read-modify-write is needed.
    this.__preparedStmtOfBumpFireCount = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE todos SET fireCount = fireCount + 1 WHERE id = ?";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final Todo todo, final Continuation<? super Long> $completion) {
    // The true argument asks CoroutinesRoom to run the callable as a write on Room's transaction
    // dispatcher. The reads below pass false.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        // Begins the transaction before the insert so that setTransactionSuccessful and
        // endTransaction below decide whether the row is kept.
        __db.beginTransaction();
        try {
          // If OR ABORT trips here, the exception skips setTransactionSuccessful and the finally
          // block ends the transaction without committing.
          final Long _result = __insertionAdapterOfTodo.insertAndReturnId(todo);
          // This must run before endTransaction; without it the inserted row is rolled back when
          // the transaction ends.
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          // Runs whether the insert succeeded or threw, so the transaction is never left open on
          // this connection.
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertAll(final List<Todo> todos, final Continuation<? super List<Long>> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          // The adapter binds and executes its one compiled statement once per entity, so each
          // element costs one execute call within this shared transaction.
          final List<Long> _result = __insertionAdapterOfTodo.insertAndReturnIdsList(todos);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final Todo todo, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle binds the entity into the UPDATE statement and executes it once.
          __updateAdapterOfTodo.handle(todo);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteById(final long id, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // acquire hands out the shared compiled statement, and the id is bound before the
        // transaction begins. Binding and executing must stay between this acquire and the release
        // below.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, id);
        try {
          __db.beginTransaction();
          try {
            // The returned count of deleted rows is ignored, which is why an unknown id is
            // silently a no-op.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          // Releasing in the outer finally returns the statement to its holder even when the
          // transaction throws. It runs after endTransaction, so the statement is never handed on
          // while still in use here.
          __preparedStmtOfDeleteById.release(_stmt);
        }
      }
    }, $completion);
  }

  // Deletes every archived row in one statement. Because nothing is bound, repeated calls are
  // harmless: the second finds no archived rows and deletes nothing.
  @Override
  public Object deleteArchived(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteArchived.acquire();
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteArchived.release(_stmt);
        }
      }
    }, $completion);
  }

  // Sets a row's done flag and its two timestamps in one update. For example, setDone(7, true,
  // 1000L, 1000L) stores done 1, doneAt 1000 and updatedAt 1000 on row 7, and setDone(7, false,
  // null, 2000L) stores done 0, clears doneAt and sets updatedAt to 2000.
  @Override
  public Object setDone(final long id, final boolean done, final Long doneAt, final long updatedAt,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfSetDone.acquire();
        int _argIndex = 1;
        // The flag is converted to 1 or 0 here, the same encoding the adapters and readers use.
        final int _tmp = done ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        // A null doneAt becomes SQL NULL rather than 0, so readers see it as absent and not as a
        // timestamp of zero.
        if (doneAt == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, doneAt);
        }
        _argIndex = 3;
        _stmt.bindLong(_argIndex, updatedAt);
        _argIndex = 4;
        _stmt.bindLong(_argIndex, id);
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfSetDone.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object advanceRepeat(final long id, final Long remindAt, final Long dueAt,
      final long updatedAt, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfAdvanceRepeat.acquire();
        int _argIndex = 1;
        // Both timestamps get the same null-to-NULL treatment, so one of them can be cleared while
        // the other is set.
        if (remindAt == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, remindAt);
        }
        _argIndex = 2;
        if (dueAt == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, dueAt);
        }
        _argIndex = 3;
        _stmt.bindLong(_argIndex, updatedAt);
        _argIndex = 4;
        // The id is bound last because it fills the WHERE placeholder at the end of the statement.
        _stmt.bindLong(_argIndex, id);
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfAdvanceRepeat.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object archiveDone(final long updatedAt, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfArchiveDone.acquire();
        int _argIndex = 1;
        // The single placeholder is updatedAt, because the archived value 1 and the done filter
        // are fixed in the SQL.
        _stmt.bindLong(_argIndex, updatedAt);
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfArchiveDone.release(_stmt);
        }
      }
    }, $completion);
  }

  // Adds one to a row's fireCount. For a row at 2 one call leaves it at 3, and an id with no row
  // updates nothing and raises no error.
  @Override
  public Object bumpFireCount(final long id, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // As with the other shared statements, binding happens after acquire and before the
        // transaction, and release waits for the outer finally.
        final SupportSQLiteStatement _stmt = __preparedStmtOfBumpFireCount.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, id);
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfBumpFireCount.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object byId(final long id, final Continuation<? super Todo> $completion) {
    final String _sql = "SELECT * FROM todos WHERE id = ?";
    // The query is acquired with room for one argument, matching the single placeholder, and is
    // released in the callable's finally block once the cursor has been read.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // This signal is handed to CoroutinesRoom.execute. The query call below passes null as its own
    // signal argument.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // The false argument marks this as a read that needs no transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Todo>() {
      @Override
      @Nullable
      public Todo call() throws Exception {
        // The two trailing arguments ask DBUtil for no cursor copy and pass no cancellation
        // signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name, so the position of columns in SELECT * does not matter.
          // A missing column throws rather than reading the wrong data.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
          final int _cursorIndexOfDone = CursorUtil.getColumnIndexOrThrow(_cursor, "done");
          final int _cursorIndexOfDoneAt = CursorUtil.getColumnIndexOrThrow(_cursor, "doneAt");
          final int _cursorIndexOfDueAt = CursorUtil.getColumnIndexOrThrow(_cursor, "dueAt");
          final int _cursorIndexOfRemindAt = CursorUtil.getColumnIndexOrThrow(_cursor, "remindAt");
          final int _cursorIndexOfRepeatRule = CursorUtil.getColumnIndexOrThrow(_cursor, "repeatRule");
          final int _cursorIndexOfImportant = CursorUtil.getColumnIndexOrThrow(_cursor, "important");
          final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
          final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfSortKey = CursorUtil.getColumnIndexOrThrow(_cursor, "sortKey");
          final int _cursorIndexOfArchived = CursorUtil.getColumnIndexOrThrow(_cursor, "archived");
          final int _cursorIndexOfFireCount = CursorUtil.getColumnIndexOrThrow(_cursor, "fireCount");
          final Todo _result;
          // Only the first row is read. An empty cursor takes the else branch and yields null.
          if (_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpNote;
            _tmpNote = _cursor.getString(_cursorIndexOfNote);
            final boolean _tmpDone;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfDone);
            // Any nonzero value counts as done, not only 1.
            _tmpDone = _tmp != 0;
            final Long _tmpDoneAt;
            // isNull is checked before getLong so that a NULL column produces a null Long rather
            // than a number.
            if (_cursor.isNull(_cursorIndexOfDoneAt)) {
              _tmpDoneAt = null;
            } else {
              _tmpDoneAt = _cursor.getLong(_cursorIndexOfDoneAt);
            }
            final Long _tmpDueAt;
            if (_cursor.isNull(_cursorIndexOfDueAt)) {
              _tmpDueAt = null;
            } else {
              _tmpDueAt = _cursor.getLong(_cursorIndexOfDueAt);
            }
            final Long _tmpRemindAt;
            if (_cursor.isNull(_cursorIndexOfRemindAt)) {
              _tmpRemindAt = null;
            } else {
              _tmpRemindAt = _cursor.getLong(_cursorIndexOfRemindAt);
            }
            final String _tmpRepeatRule;
            _tmpRepeatRule = _cursor.getString(_cursorIndexOfRepeatRule);
            final boolean _tmpImportant;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfImportant);
            _tmpImportant = _tmp_1 != 0;
            final String _tmpTags;
            _tmpTags = _cursor.getString(_cursorIndexOfTags);
            final String _tmpSource;
            _tmpSource = _cursor.getString(_cursorIndexOfSource);
            final long _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
            final long _tmpUpdatedAt;
            _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
            final long _tmpSortKey;
            _tmpSortKey = _cursor.getLong(_cursorIndexOfSortKey);
            final boolean _tmpArchived;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfArchived);
            _tmpArchived = _tmp_2 != 0;
            final int _tmpFireCount;
            _tmpFireCount = _cursor.getInt(_cursorIndexOfFireCount);
            // Arguments are passed positionally in the same sixteen-column order used everywhere
            // in this class. Swapping two longs here, such as createdAt and updatedAt, would
            // compile and silently misplace data.
            _result = new Todo(_tmpId,_tmpTitle,_tmpNote,_tmpDone,_tmpDoneAt,_tmpDueAt,_tmpRemindAt,_tmpRepeatRule,_tmpImportant,_tmpTags,_tmpSource,_tmpCreatedAt,_tmpUpdatedAt,_tmpSortKey,_tmpArchived,_tmpFireCount);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed before the statement is released, and both happen even when
          // mapping throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Flow<List<Todo>> observeActive() {
    // There is no ORDER BY, so the order of the emitted list is whatever SQLite returns. Callers
    // needing a stable order must sort it themselves.
    final String _sql = "SELECT * FROM todos WHERE archived = 0";
    // The statement is acquired once when the Flow is built, not once per emission, so every
    // re-run of call() binds nothing new and reads the same query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table array tells Room which table's invalidations trigger a re-run; a change to any
    // other table does not re-query.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"todos"}, new Callable<List<Todo>>() {
      @Override
      @NonNull
      public List<Todo> call() throws Exception {
        // call() leaves _statement alone in its finally block, so the same statement is still
        // usable if call() runs again. release() is put off to finalize.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
          final int _cursorIndexOfDone = CursorUtil.getColumnIndexOrThrow(_cursor, "done");
          final int _cursorIndexOfDoneAt = CursorUtil.getColumnIndexOrThrow(_cursor, "doneAt");
          final int _cursorIndexOfDueAt = CursorUtil.getColumnIndexOrThrow(_cursor, "dueAt");
          final int _cursorIndexOfRemindAt = CursorUtil.getColumnIndexOrThrow(_cursor, "remindAt");
          final int _cursorIndexOfRepeatRule = CursorUtil.getColumnIndexOrThrow(_cursor, "repeatRule");
          final int _cursorIndexOfImportant = CursorUtil.getColumnIndexOrThrow(_cursor, "important");
          final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
          final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfSortKey = CursorUtil.getColumnIndexOrThrow(_cursor, "sortKey");
          final int _cursorIndexOfArchived = CursorUtil.getColumnIndexOrThrow(_cursor, "archived");
          final int _cursorIndexOfFireCount = CursorUtil.getColumnIndexOrThrow(_cursor, "fireCount");
          // The list is presized to the row count so that adding rows does not reallocate. A table
          // with no active rows emits an empty list, not null.
          final List<Todo> _result = new ArrayList<Todo>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Todo _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpNote;
            _tmpNote = _cursor.getString(_cursorIndexOfNote);
            final boolean _tmpDone;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfDone);
            _tmpDone = _tmp != 0;
            final Long _tmpDoneAt;
            if (_cursor.isNull(_cursorIndexOfDoneAt)) {
              _tmpDoneAt = null;
            } else {
              _tmpDoneAt = _cursor.getLong(_cursorIndexOfDoneAt);
            }
            final Long _tmpDueAt;
            if (_cursor.isNull(_cursorIndexOfDueAt)) {
              _tmpDueAt = null;
            } else {
              _tmpDueAt = _cursor.getLong(_cursorIndexOfDueAt);
            }
            final Long _tmpRemindAt;
            if (_cursor.isNull(_cursorIndexOfRemindAt)) {
              _tmpRemindAt = null;
            } else {
              _tmpRemindAt = _cursor.getLong(_cursorIndexOfRemindAt);
            }
            final String _tmpRepeatRule;
            _tmpRepeatRule = _cursor.getString(_cursorIndexOfRepeatRule);
            final boolean _tmpImportant;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfImportant);
            _tmpImportant = _tmp_1 != 0;
            final String _tmpTags;
            _tmpTags = _cursor.getString(_cursorIndexOfTags);
            final String _tmpSource;
            _tmpSource = _cursor.getString(_cursorIndexOfSource);
            final long _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
            final long _tmpUpdatedAt;
            _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
            final long _tmpSortKey;
            _tmpSortKey = _cursor.getLong(_cursorIndexOfSortKey);
            final boolean _tmpArchived;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfArchived);
            _tmpArchived = _tmp_2 != 0;
            final int _tmpFireCount;
            _tmpFireCount = _cursor.getInt(_cursorIndexOfFireCount);
            _item = new Todo(_tmpId,_tmpTitle,_tmpNote,_tmpDone,_tmpDoneAt,_tmpDueAt,_tmpRemindAt,_tmpRepeatRule,_tmpImportant,_tmpTags,_tmpSource,_tmpCreatedAt,_tmpUpdatedAt,_tmpSortKey,_tmpArchived,_tmpFireCount);
            _result.add(_item);
          }
          // Each invalidation emits a new list, and the caller can keep a previous list without it
          // being mutated.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // This is the only place _statement is handed to release() for this observed query.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flow<List<Todo>> observeEverything() {
    // Unlike observeActive, this query has no archived filter, so archived rows appear here until
    // deleteArchived removes them.
    final String _sql = "SELECT * FROM todos ORDER BY updatedAt DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"todos"}, new Callable<List<Todo>>() {
      @Override
      @NonNull
      public List<Todo> call() throws Exception {
        // Every re-run reuses the statement acquired when the Flow was built, which is why only
        // the cursor is closed in the finally block below.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
          final int _cursorIndexOfDone = CursorUtil.getColumnIndexOrThrow(_cursor, "done");
          final int _cursorIndexOfDoneAt = CursorUtil.getColumnIndexOrThrow(_cursor, "doneAt");
          final int _cursorIndexOfDueAt = CursorUtil.getColumnIndexOrThrow(_cursor, "dueAt");
          final int _cursorIndexOfRemindAt = CursorUtil.getColumnIndexOrThrow(_cursor, "remindAt");
          final int _cursorIndexOfRepeatRule = CursorUtil.getColumnIndexOrThrow(_cursor, "repeatRule");
          final int _cursorIndexOfImportant = CursorUtil.getColumnIndexOrThrow(_cursor, "important");
          final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
          final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfSortKey = CursorUtil.getColumnIndexOrThrow(_cursor, "sortKey");
          final int _cursorIndexOfArchived = CursorUtil.getColumnIndexOrThrow(_cursor, "archived");
          final int _cursorIndexOfFireCount = CursorUtil.getColumnIndexOrThrow(_cursor, "fireCount");
          // An empty table emits an empty list.
          final List<Todo> _result = new ArrayList<Todo>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Todo _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpNote;
            _tmpNote = _cursor.getString(_cursorIndexOfNote);
            final boolean _tmpDone;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfDone);
            _tmpDone = _tmp != 0;
            final Long _tmpDoneAt;
            if (_cursor.isNull(_cursorIndexOfDoneAt)) {
              _tmpDoneAt = null;
            } else {
              _tmpDoneAt = _cursor.getLong(_cursorIndexOfDoneAt);
            }
            final Long _tmpDueAt;
            if (_cursor.isNull(_cursorIndexOfDueAt)) {
              _tmpDueAt = null;
            } else {
              _tmpDueAt = _cursor.getLong(_cursorIndexOfDueAt);
            }
            final Long _tmpRemindAt;
            if (_cursor.isNull(_cursorIndexOfRemindAt)) {
              _tmpRemindAt = null;
            } else {
              _tmpRemindAt = _cursor.getLong(_cursorIndexOfRemindAt);
            }
            final String _tmpRepeatRule;
            _tmpRepeatRule = _cursor.getString(_cursorIndexOfRepeatRule);
            final boolean _tmpImportant;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfImportant);
            _tmpImportant = _tmp_1 != 0;
            final String _tmpTags;
            _tmpTags = _cursor.getString(_cursorIndexOfTags);
            final String _tmpSource;
            _tmpSource = _cursor.getString(_cursorIndexOfSource);
            final long _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
            final long _tmpUpdatedAt;
            _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
            final long _tmpSortKey;
            _tmpSortKey = _cursor.getLong(_cursorIndexOfSortKey);
            final boolean _tmpArchived;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfArchived);
            _tmpArchived = _tmp_2 != 0;
            final int _tmpFireCount;
            _tmpFireCount = _cursor.getInt(_cursorIndexOfFireCount);
            _item = new Todo(_tmpId,_tmpTitle,_tmpNote,_tmpDone,_tmpDoneAt,_tmpDueAt,_tmpRemindAt,_tmpRepeatRule,_tmpImportant,_tmpTags,_tmpSource,_tmpCreatedAt,_tmpUpdatedAt,_tmpSortKey,_tmpArchived,_tmpFireCount);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The statement stays acquired here so that the next invalidation can run the query
          // again.
          _cursor.close();
        }
      }

      // The statement's release is left to finalize, so it happens only when the callable is
      // garbage-collected.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Returns a one-time snapshot of the same unarchived rows that observeActive emits, with the
  // same unspecified order, instead of a stream.
  @Override
  public Object active(final Continuation<? super List<Todo>> $completion) {
    final String _sql = "SELECT * FROM todos WHERE archived = 0";
    // A fresh statement is acquired on each call and released after the single read, in contrast
    // to the Flow methods, which hold theirs.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Todo>>() {
      @Override
      @NonNull
      public List<Todo> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
          final int _cursorIndexOfDone = CursorUtil.getColumnIndexOrThrow(_cursor, "done");
          final int _cursorIndexOfDoneAt = CursorUtil.getColumnIndexOrThrow(_cursor, "doneAt");
          final int _cursorIndexOfDueAt = CursorUtil.getColumnIndexOrThrow(_cursor, "dueAt");
          final int _cursorIndexOfRemindAt = CursorUtil.getColumnIndexOrThrow(_cursor, "remindAt");
          final int _cursorIndexOfRepeatRule = CursorUtil.getColumnIndexOrThrow(_cursor, "repeatRule");
          final int _cursorIndexOfImportant = CursorUtil.getColumnIndexOrThrow(_cursor, "important");
          final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
          final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfSortKey = CursorUtil.getColumnIndexOrThrow(_cursor, "sortKey");
          final int _cursorIndexOfArchived = CursorUtil.getColumnIndexOrThrow(_cursor, "archived");
          final int _cursorIndexOfFireCount = CursorUtil.getColumnIndexOrThrow(_cursor, "fireCount");
          // If no row is active the result is an empty list.
          final List<Todo> _result = new ArrayList<Todo>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Todo _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpNote;
            _tmpNote = _cursor.getString(_cursorIndexOfNote);
            final boolean _tmpDone;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfDone);
            _tmpDone = _tmp != 0;
            final Long _tmpDoneAt;
            if (_cursor.isNull(_cursorIndexOfDoneAt)) {
              _tmpDoneAt = null;
            } else {
              _tmpDoneAt = _cursor.getLong(_cursorIndexOfDoneAt);
            }
            final Long _tmpDueAt;
            if (_cursor.isNull(_cursorIndexOfDueAt)) {
              _tmpDueAt = null;
            } else {
              _tmpDueAt = _cursor.getLong(_cursorIndexOfDueAt);
            }
            final Long _tmpRemindAt;
            if (_cursor.isNull(_cursorIndexOfRemindAt)) {
              _tmpRemindAt = null;
            } else {
              _tmpRemindAt = _cursor.getLong(_cursorIndexOfRemindAt);
            }
            final String _tmpRepeatRule;
            _tmpRepeatRule = _cursor.getString(_cursorIndexOfRepeatRule);
            final boolean _tmpImportant;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfImportant);
            _tmpImportant = _tmp_1 != 0;
            final String _tmpTags;
            _tmpTags = _cursor.getString(_cursorIndexOfTags);
            final String _tmpSource;
            _tmpSource = _cursor.getString(_cursorIndexOfSource);
            final long _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
            final long _tmpUpdatedAt;
            _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
            final long _tmpSortKey;
            _tmpSortKey = _cursor.getLong(_cursorIndexOfSortKey);
            final boolean _tmpArchived;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfArchived);
            _tmpArchived = _tmp_2 != 0;
            final int _tmpFireCount;
            _tmpFireCount = _cursor.getInt(_cursorIndexOfFireCount);
            _item = new Todo(_tmpId,_tmpTitle,_tmpNote,_tmpDone,_tmpDoneAt,_tmpDueAt,_tmpRemindAt,_tmpRepeatRule,_tmpImportant,_tmpTags,_tmpSource,_tmpCreatedAt,_tmpUpdatedAt,_tmpSortKey,_tmpArchived,_tmpFireCount);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // The release here matches the acquire above, since this statement is used for exactly
          // one read.
          _statement.release();
        }
      }
    }, $completion);
  }

  // Returns the largest sortKey in the table, or 0 when the table is empty. Rows with sortKeys 3
  // and 9 give 9, and an empty table gives 0 through COALESCE because MAX over no rows is NULL.
  @Override
  public Object maxSortKey(final Continuation<? super Long> $completion) {
    // Archived rows are included in the maximum, because the query has no archived filter.
    final String _sql = "SELECT COALESCE(MAX(sortKey), 0) FROM todos";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        // No column lookup by name is needed because the result has exactly one unnamed column,
        // read by index 0 below.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Long _result;
          // An aggregate query returns one row even on an empty table, so the else branch only
          // guards against a cursor with no rows at all.
          if (_cursor.moveToFirst()) {
            // Reads the COALESCE result. A table whose sortKeys are all negative, for example -4
            // and -2, yields -2, not 0.
            _result = _cursor.getLong(0);
          } else {
            _result = 0L;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object allWithReminder(final Continuation<? super List<Todo>> $completion) {
    // IS NOT NULL is the only condition, so clearing remindAt, for example through advanceRepeat
    // with null, is what drops a row from this result.
    final String _sql = "SELECT * FROM todos WHERE remindAt IS NOT NULL";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Todo>>() {
      @Override
      @NonNull
      public List<Todo> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
          final int _cursorIndexOfDone = CursorUtil.getColumnIndexOrThrow(_cursor, "done");
          final int _cursorIndexOfDoneAt = CursorUtil.getColumnIndexOrThrow(_cursor, "doneAt");
          final int _cursorIndexOfDueAt = CursorUtil.getColumnIndexOrThrow(_cursor, "dueAt");
          final int _cursorIndexOfRemindAt = CursorUtil.getColumnIndexOrThrow(_cursor, "remindAt");
          final int _cursorIndexOfRepeatRule = CursorUtil.getColumnIndexOrThrow(_cursor, "repeatRule");
          final int _cursorIndexOfImportant = CursorUtil.getColumnIndexOrThrow(_cursor, "important");
          final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
          final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfSortKey = CursorUtil.getColumnIndexOrThrow(_cursor, "sortKey");
          final int _cursorIndexOfArchived = CursorUtil.getColumnIndexOrThrow(_cursor, "archived");
          final int _cursorIndexOfFireCount = CursorUtil.getColumnIndexOrThrow(_cursor, "fireCount");
          // A table with no reminders yields an empty list.
          final List<Todo> _result = new ArrayList<Todo>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Todo _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpNote;
            _tmpNote = _cursor.getString(_cursorIndexOfNote);
            final boolean _tmpDone;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfDone);
            _tmpDone = _tmp != 0;
            final Long _tmpDoneAt;
            if (_cursor.isNull(_cursorIndexOfDoneAt)) {
              _tmpDoneAt = null;
            } else {
              _tmpDoneAt = _cursor.getLong(_cursorIndexOfDoneAt);
            }
            final Long _tmpDueAt;
            if (_cursor.isNull(_cursorIndexOfDueAt)) {
              _tmpDueAt = null;
            } else {
              _tmpDueAt = _cursor.getLong(_cursorIndexOfDueAt);
            }
            final Long _tmpRemindAt;
            if (_cursor.isNull(_cursorIndexOfRemindAt)) {
              _tmpRemindAt = null;
            } else {
              _tmpRemindAt = _cursor.getLong(_cursorIndexOfRemindAt);
            }
            final String _tmpRepeatRule;
            _tmpRepeatRule = _cursor.getString(_cursorIndexOfRepeatRule);
            final boolean _tmpImportant;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfImportant);
            _tmpImportant = _tmp_1 != 0;
            final String _tmpTags;
            _tmpTags = _cursor.getString(_cursorIndexOfTags);
            final String _tmpSource;
            _tmpSource = _cursor.getString(_cursorIndexOfSource);
            final long _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
            final long _tmpUpdatedAt;
            _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
            final long _tmpSortKey;
            _tmpSortKey = _cursor.getLong(_cursorIndexOfSortKey);
            final boolean _tmpArchived;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfArchived);
            _tmpArchived = _tmp_2 != 0;
            final int _tmpFireCount;
            _tmpFireCount = _cursor.getInt(_cursorIndexOfFireCount);
            _item = new Todo(_tmpId,_tmpTitle,_tmpNote,_tmpDone,_tmpDoneAt,_tmpDueAt,_tmpRemindAt,_tmpRepeatRule,_tmpImportant,_tmpTags,_tmpSource,_tmpCreatedAt,_tmpUpdatedAt,_tmpSortKey,_tmpArchived,_tmpFireCount);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object dueReminders(final long now, final Continuation<? super List<Todo>> $completion) {
    // The IS NOT NULL test is kept alongside the comparison; a NULL remindAt compared with <=
    // yields NULL in SQL and would not match in any case.
    final String _sql = "SELECT * FROM todos WHERE archived = 0 AND remindAt IS NOT NULL AND remindAt <= ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // now is bound once, before the callable runs, so the cutoff is fixed when the method is
    // called rather than when the query executes.
    _statement.bindLong(_argIndex, now);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Todo>>() {
      @Override
      @NonNull
      public List<Todo> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
          final int _cursorIndexOfDone = CursorUtil.getColumnIndexOrThrow(_cursor, "done");
          final int _cursorIndexOfDoneAt = CursorUtil.getColumnIndexOrThrow(_cursor, "doneAt");
          final int _cursorIndexOfDueAt = CursorUtil.getColumnIndexOrThrow(_cursor, "dueAt");
          final int _cursorIndexOfRemindAt = CursorUtil.getColumnIndexOrThrow(_cursor, "remindAt");
          final int _cursorIndexOfRepeatRule = CursorUtil.getColumnIndexOrThrow(_cursor, "repeatRule");
          final int _cursorIndexOfImportant = CursorUtil.getColumnIndexOrThrow(_cursor, "important");
          final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
          final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfSortKey = CursorUtil.getColumnIndexOrThrow(_cursor, "sortKey");
          final int _cursorIndexOfArchived = CursorUtil.getColumnIndexOrThrow(_cursor, "archived");
          final int _cursorIndexOfFireCount = CursorUtil.getColumnIndexOrThrow(_cursor, "fireCount");
          // No due reminder yields an empty list.
          final List<Todo> _result = new ArrayList<Todo>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Todo _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpNote;
            _tmpNote = _cursor.getString(_cursorIndexOfNote);
            final boolean _tmpDone;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfDone);
            _tmpDone = _tmp != 0;
            final Long _tmpDoneAt;
            if (_cursor.isNull(_cursorIndexOfDoneAt)) {
              _tmpDoneAt = null;
            } else {
              _tmpDoneAt = _cursor.getLong(_cursorIndexOfDoneAt);
            }
            final Long _tmpDueAt;
            if (_cursor.isNull(_cursorIndexOfDueAt)) {
              _tmpDueAt = null;
            } else {
              _tmpDueAt = _cursor.getLong(_cursorIndexOfDueAt);
            }
            final Long _tmpRemindAt;
            if (_cursor.isNull(_cursorIndexOfRemindAt)) {
              _tmpRemindAt = null;
            } else {
              _tmpRemindAt = _cursor.getLong(_cursorIndexOfRemindAt);
            }
            final String _tmpRepeatRule;
            _tmpRepeatRule = _cursor.getString(_cursorIndexOfRepeatRule);
            final boolean _tmpImportant;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfImportant);
            _tmpImportant = _tmp_1 != 0;
            final String _tmpTags;
            _tmpTags = _cursor.getString(_cursorIndexOfTags);
            final String _tmpSource;
            _tmpSource = _cursor.getString(_cursorIndexOfSource);
            final long _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
            final long _tmpUpdatedAt;
            _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
            final long _tmpSortKey;
            _tmpSortKey = _cursor.getLong(_cursorIndexOfSortKey);
            final boolean _tmpArchived;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfArchived);
            _tmpArchived = _tmp_2 != 0;
            final int _tmpFireCount;
            _tmpFireCount = _cursor.getInt(_cursorIndexOfFireCount);
            _item = new Todo(_tmpId,_tmpTitle,_tmpNote,_tmpDone,_tmpDoneAt,_tmpDueAt,_tmpRemindAt,_tmpRepeatRule,_tmpImportant,_tmpTags,_tmpSource,_tmpCreatedAt,_tmpUpdatedAt,_tmpSortKey,_tmpArchived,_tmpFireCount);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object futureReminders(final long now, final Continuation<? super List<Todo>> $completion) {
    final String _sql = "SELECT * FROM todos WHERE archived = 0 AND done = 0 AND remindAt IS NOT NULL AND remindAt > ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The cutoff is bound once per call, in the same way as in dueReminders.
    _statement.bindLong(_argIndex, now);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Todo>>() {
      @Override
      @NonNull
      public List<Todo> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
          final int _cursorIndexOfDone = CursorUtil.getColumnIndexOrThrow(_cursor, "done");
          final int _cursorIndexOfDoneAt = CursorUtil.getColumnIndexOrThrow(_cursor, "doneAt");
          final int _cursorIndexOfDueAt = CursorUtil.getColumnIndexOrThrow(_cursor, "dueAt");
          final int _cursorIndexOfRemindAt = CursorUtil.getColumnIndexOrThrow(_cursor, "remindAt");
          final int _cursorIndexOfRepeatRule = CursorUtil.getColumnIndexOrThrow(_cursor, "repeatRule");
          final int _cursorIndexOfImportant = CursorUtil.getColumnIndexOrThrow(_cursor, "important");
          final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
          final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfSortKey = CursorUtil.getColumnIndexOrThrow(_cursor, "sortKey");
          final int _cursorIndexOfArchived = CursorUtil.getColumnIndexOrThrow(_cursor, "archived");
          final int _cursorIndexOfFireCount = CursorUtil.getColumnIndexOrThrow(_cursor, "fireCount");
          // A table with no future reminders yields an empty list.
          final List<Todo> _result = new ArrayList<Todo>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Todo _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpNote;
            _tmpNote = _cursor.getString(_cursorIndexOfNote);
            final boolean _tmpDone;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfDone);
            _tmpDone = _tmp != 0;
            final Long _tmpDoneAt;
            if (_cursor.isNull(_cursorIndexOfDoneAt)) {
              _tmpDoneAt = null;
            } else {
              _tmpDoneAt = _cursor.getLong(_cursorIndexOfDoneAt);
            }
            final Long _tmpDueAt;
            if (_cursor.isNull(_cursorIndexOfDueAt)) {
              _tmpDueAt = null;
            } else {
              _tmpDueAt = _cursor.getLong(_cursorIndexOfDueAt);
            }
            final Long _tmpRemindAt;
            if (_cursor.isNull(_cursorIndexOfRemindAt)) {
              _tmpRemindAt = null;
            } else {
              _tmpRemindAt = _cursor.getLong(_cursorIndexOfRemindAt);
            }
            final String _tmpRepeatRule;
            _tmpRepeatRule = _cursor.getString(_cursorIndexOfRepeatRule);
            final boolean _tmpImportant;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfImportant);
            _tmpImportant = _tmp_1 != 0;
            final String _tmpTags;
            _tmpTags = _cursor.getString(_cursorIndexOfTags);
            final String _tmpSource;
            _tmpSource = _cursor.getString(_cursorIndexOfSource);
            final long _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
            final long _tmpUpdatedAt;
            _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
            final long _tmpSortKey;
            _tmpSortKey = _cursor.getLong(_cursorIndexOfSortKey);
            final boolean _tmpArchived;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfArchived);
            _tmpArchived = _tmp_2 != 0;
            final int _tmpFireCount;
            _tmpFireCount = _cursor.getInt(_cursorIndexOfFireCount);
            _item = new Todo(_tmpId,_tmpTitle,_tmpNote,_tmpDone,_tmpDoneAt,_tmpDueAt,_tmpRemindAt,_tmpRepeatRule,_tmpImportant,_tmpTags,_tmpSource,_tmpCreatedAt,_tmpUpdatedAt,_tmpSortKey,_tmpArchived,_tmpFireCount);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
