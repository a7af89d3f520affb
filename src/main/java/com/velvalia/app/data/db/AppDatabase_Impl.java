package com.velvalia.app.data.db;

import B.l_2;

import F1.c_2;

import Z1.s_2;

import android.content.Context;
import android.database.Cursor;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.w_2;
import androidx.room.x_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;

import k1.d_2;
import k1.e_2;

import m1.a_2;
import m1.b_2;

import n1.g_2;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
    private volatile TodoDao _todoDao;

    private volatile AiLogDao _aiLogDao;

    @Override
    public b_2 createOpenHelper(final DatabaseConfiguration configuration) {
        // The version 2 given here is the schema version copied into the open callback below.
        final w_2 _openDelegate = new w_2(2) {
            @Override
            public void createAllTables(final a_2 db) {
                // The DEFAULTs on `tags` and `fireCount` must match the defaults listed for those
                // columns in onValidateSchema, or the validation comparison fails.
                db.i("CREATE TABLE IF NOT EXISTS `todos` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT NOT NULL, `note` TEXT NOT NULL, `done` INTEGER NOT NULL, `doneAt` INTEGER, `dueAt` INTEGER, `remindAt` INTEGER, `repeatRule` TEXT NOT NULL, `important` INTEGER NOT NULL, `tags` TEXT NOT NULL DEFAULT '', `source` TEXT NOT NULL, `createdAt` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, `sortKey` INTEGER NOT NULL, `archived` INTEGER NOT NULL, `fireCount` INTEGER NOT NULL DEFAULT 0)");
                db.i("CREATE INDEX IF NOT EXISTS `index_todos_done` ON `todos` (`done`)");
                db.i("CREATE INDEX IF NOT EXISTS `index_todos_remindAt` ON `todos` (`remindAt`)");
                db.i("CREATE INDEX IF NOT EXISTS `index_todos_dueAt` ON `todos` (`dueAt`)");
                db.i("CREATE INDEX IF NOT EXISTS `index_todos_sortKey` ON `todos` (`sortKey`)");
                db.i("CREATE TABLE IF NOT EXISTS `ai_logs` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `kind` TEXT NOT NULL, `model` TEXT NOT NULL, `ok` INTEGER NOT NULL, `detail` TEXT NOT NULL, `itemCount` INTEGER NOT NULL, `elapsedMs` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL)");
                db.i("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // The fixed row id makes INSERT OR REPLACE overwrite a single row, so repeated
                // creates never add a second identity row.
                db.i("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '882bf641a2d1d19621438cdaee0c86a3')");
            }

            @Override
            public void dropAllTables(final a_2 db) {
                db.i("DROP TABLE IF EXISTS `todos`");
                db.i("DROP TABLE IF EXISTS `ai_logs`");
                final List<?> _callbacks = mCallbacks;
                if (_callbacks != null) {
                    // No callback type is available here: any registered callback fails the cast.
                    for (Object _callback : _callbacks) {
                        _callback.getClass();
                        throw new ClassCastException();
                    }
                }
            }

            @Override
            public void onCreate(final a_2 db) {
                final List<?> _callbacks = mCallbacks;
                if (_callbacks != null) {
                    for (Object _callback : _callbacks) {
                        _callback.getClass();
                        throw new ClassCastException();
                    }
                }
            }

            @Override
            public void onOpen(final a_2 db) {
                // The database is stored and the invalidation tracker initialised before the
                // callback loop runs.
                mDatabase = db;
                internalInitInvalidationTracker(db);
                final List<?> _callbacks = mCallbacks;
                if (_callbacks != null) {
                    for (Object _callback : _callbacks) {
                        _callback.getClass();
                        throw new ClassCastException();
                    }
                }
            }

            @Override
            public void onPreMigrate(final a_2 db) {
                R1.i_2.e(db, "db");
                final c_2 triggerNames = new c_2(10);
                // All trigger names are read and the cursor is closed before any DROP TRIGGER
                // runs, so sqlite_master is not changed while it is being read.
                Cursor cursor = db.B("SELECT name FROM sqlite_master WHERE type = 'trigger'");
                try {
                    while (cursor.moveToNext()) {
                        triggerNames.add(cursor.getString(0));
                    }
                } catch (Throwable th) {
                    try {
                        throw th;
                    } finally {
                        T1.a_2.w(cursor, th);
                    }
                }
                T1.a_2.w(cursor, null);
                ListIterator iterator = T1.a_2.s(triggerNames).listIterator(0);
                while (iterator.hasNext()) {
                    final String triggerName = (String) iterator.next();
                    R1.i_2.d(triggerName, "triggerName");
                    // Triggers that fail this check against room_fts_content_sync_ are left in
                    // place.
                    if (s_2.g0(triggerName, "room_fts_content_sync_")) {
                        db.i("DROP TRIGGER IF EXISTS " + triggerName);
                    }
                }
            }

            @Override
            public void onPostMigrate(final a_2 db) {
            }

            @Override
            public x_2 onValidateSchema(final a_2 db) {
                final HashMap<String, k1.a_2> _columnsTodos = new HashMap<String, k1.a_2>(16);
                // Only `id` has primary-key position 1; every other column uses 0, matching the
                // single-column primary key in the DDL.
                _columnsTodos.put("id", new k1.a_2("id", "INTEGER", true, 1, null, 1));
                _columnsTodos.put("title", new k1.a_2("title", "TEXT", true, 0, null, 1));
                _columnsTodos.put("note", new k1.a_2("note", "TEXT", true, 0, null, 1));
                _columnsTodos.put("done", new k1.a_2("done", "INTEGER", true, 0, null, 1));
                _columnsTodos.put("doneAt", new k1.a_2("doneAt", "INTEGER", false, 0, null, 1));
                _columnsTodos.put("dueAt", new k1.a_2("dueAt", "INTEGER", false, 0, null, 1));
                _columnsTodos.put("remindAt", new k1.a_2("remindAt", "INTEGER", false, 0, null, 1));
                _columnsTodos.put("repeatRule", new k1.a_2("repeatRule", "TEXT", true, 0, null, 1));
                _columnsTodos.put("important", new k1.a_2("important", "INTEGER", true, 0, null, 1));
                // The default is kept as the SQL text from CREATE TABLE, quotes included, so it
                // reads "''" rather than an empty string.
                _columnsTodos.put("tags", new k1.a_2("tags", "TEXT", true, 0, "''", 1));
                _columnsTodos.put("source", new k1.a_2("source", "TEXT", true, 0, null, 1));
                _columnsTodos.put("createdAt", new k1.a_2("createdAt", "INTEGER", true, 0, null, 1));
                _columnsTodos.put("updatedAt", new k1.a_2("updatedAt", "INTEGER", true, 0, null, 1));
                _columnsTodos.put("sortKey", new k1.a_2("sortKey", "INTEGER", true, 0, null, 1));
                _columnsTodos.put("archived", new k1.a_2("archived", "INTEGER", true, 0, null, 1));
                _columnsTodos.put("fireCount", new k1.a_2("fireCount", "INTEGER", true, 0, "0", 1));
                final HashSet _foreignKeysTodos = new HashSet(0);
                final HashSet<d_2> _indicesTodos = new HashSet<d_2>(4);
                // The index set is part of the compared table info, so every entry here must
                // mirror a CREATE INDEX in createAllTables with the same name and column.
                _indicesTodos.add(new d_2("index_todos_done", false, Arrays.asList("done"), Arrays.asList("ASC")));
                _indicesTodos.add(new d_2("index_todos_remindAt", false, Arrays.asList("remindAt"), Arrays.asList("ASC")));
                _indicesTodos.add(new d_2("index_todos_dueAt", false, Arrays.asList("dueAt"), Arrays.asList("ASC")));
                _indicesTodos.add(new d_2("index_todos_sortKey", false, Arrays.asList("sortKey"), Arrays.asList("ASC")));
                final e_2 _infoTodos = new e_2("todos", _columnsTodos, _foreignKeysTodos, _indicesTodos);
                final e_2 _existingTodos = e_2.a(db, "todos");
                if (!_infoTodos.equals(_existingTodos)) {
                    return new x_2("todos(com.velvalia.app.data.model.Todo).\n"
                            + " Expected:\n" + _infoTodos + "\n"
                            + " Found:\n" + _existingTodos, false);
                }
                final HashMap<String, k1.a_2> _columnsAiLogs = new HashMap<String, k1.a_2>(8);
                _columnsAiLogs.put("id", new k1.a_2("id", "INTEGER", true, 1, null, 1));
                _columnsAiLogs.put("kind", new k1.a_2("kind", "TEXT", true, 0, null, 1));
                _columnsAiLogs.put("model", new k1.a_2("model", "TEXT", true, 0, null, 1));
                _columnsAiLogs.put("ok", new k1.a_2("ok", "INTEGER", true, 0, null, 1));
                _columnsAiLogs.put("detail", new k1.a_2("detail", "TEXT", true, 0, null, 1));
                _columnsAiLogs.put("itemCount", new k1.a_2("itemCount", "INTEGER", true, 0, null, 1));
                _columnsAiLogs.put("elapsedMs", new k1.a_2("elapsedMs", "INTEGER", true, 0, null, 1));
                _columnsAiLogs.put("createdAt", new k1.a_2("createdAt", "INTEGER", true, 0, null, 1));
                final HashSet _foreignKeysAiLogs = new HashSet(0);
                // ai_logs has no indices or foreign keys, so both expected sets are empty.
                final HashSet<d_2> _indicesAiLogs = new HashSet<d_2>(0);
                final e_2 _infoAiLogs = new e_2("ai_logs", _columnsAiLogs, _foreignKeysAiLogs, _indicesAiLogs);
                final e_2 _existingAiLogs = e_2.a(db, "ai_logs");
                if (!_infoAiLogs.equals(_existingAiLogs)) {
                    return new x_2("ai_logs(com.velvalia.app.data.model.AiLog).\n"
                            + " Expected:\n" + _infoAiLogs + "\n"
                            + " Found:\n" + _existingAiLogs, false);
                }
                return new x_2(null, true);
            }
        };
        R1.i_2.e(configuration, "configuration");
        // Open-helper callback: schema version, configuration and delegate.
        final l_2 _openCallback = new l_2();
        _openCallback.d = _openDelegate.version;
        _openCallback.e = configuration;
        _openCallback.f = _openDelegate;
        final Context _context = configuration.context;
        R1.i_2.e(_context, "context");
        // Changing this file name opens a different, empty database file, and the existing data
        // stays in the old file.
        return new g_2(_context, "velvalia.db", _openCallback);
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // Only these two tables are observed; a new table must be listed here to trigger
        // invalidation. There are no shadow tables or views, so both maps are empty.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "todos","ai_logs");
    }

    @Override
    public void clearAllTables() {
        // Both DELETEs run in one transaction, so either both tables are cleared or neither is.
        super.assertNotMainThread();
        final a_2 _db = ((g_2)super.getOpenHelper()).a();
        try {
            super.beginTransaction();
            _db.i("DELETE FROM `todos`");
            _db.i("DELETE FROM `ai_logs`");
            super.setTransactionSuccessful();
        } finally {
            // The checkpoint and VACUUM run after endTransaction because SQLite rejects VACUUM
            // inside a transaction. They sit in finally, so they also run when a DELETE fails.
            super.endTransaction();
            _db.B("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM is skipped whenever _db.C() returns true.
            if (!_db.C()) {
                _db.i("VACUUM");
            }
        }
    }

    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(TodoDao.class, TodoDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(AiLogDao.class, AiLogDao_Impl.getRequiredConverters());
        return _typeConvertersMap;
    }

    @Override
    public Set<Class<Object>> getRequiredAutoMigrationSpecs() {
        final HashSet<Class<Object>> _autoMigrationSpecsSet = new HashSet<Class<Object>>();
        // No auto-migration specs exist, so the set is always empty.
        return _autoMigrationSpecsSet;
    }

    @Override
    public List<j1.a_2> getAutoMigrations(
            final Map<Class<Object>, Object> autoMigrationSpecs) {
        final List<j1.a_2> _autoMigrations = new ArrayList<j1.a_2>();
        return _autoMigrations;
    }

    @Override
    public TodoDao todoDao() {
        if (_todoDao != null) {
            return _todoDao;
        } else {
            synchronized(this) {
                if(_todoDao == null) {
                    _todoDao = new TodoDao_Impl(this);
                }
                return _todoDao;
            }
        }
    }

    @Override
    public AiLogDao aiLogDao() {
        if (_aiLogDao != null) {
            return _aiLogDao;
        } else {
            synchronized(this) {
                if(_aiLogDao == null) {
                    _aiLogDao = new AiLogDao_Impl(this);
                }
                return _aiLogDao;
            }
        }
    }
}
