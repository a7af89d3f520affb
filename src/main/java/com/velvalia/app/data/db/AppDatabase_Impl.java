package com.velvalia.app.data.db;

import androidx.room.RoomOpenHelper;

import kotlin.collections.CollectionsKt;

import kotlin.text.StringsKt;

import android.content.Context;
import android.database.Cursor;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;

import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
    private volatile TodoDao _todoDao;

    // Cached DAO for ai_logs, filled on the first aiLogDao() call under the same rules as
    // _todoDao.
    private volatile AiLogDao _aiLogDao;

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration configuration) {
        // The 2 passed here is the schema version the open helper expects the database on disk to
        // have.
        final RoomOpenHelper.Delegate _openDelegate = new RoomOpenHelper.Delegate(2) {
            @Override
            public void createAllTables(final SupportSQLiteDatabase db) {
                // Columns and constraints here must agree with onValidateSchema below. tags and
                // fireCount carry defaults ('' and 0), so inserts that omit them still satisfy NOT
                // NULL, and validation expects exactly those default strings.
                db.execSQL("CREATE TABLE IF NOT EXISTS `todos` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT NOT NULL, `note` TEXT NOT NULL, `done` INTEGER NOT NULL, `doneAt` INTEGER, `dueAt` INTEGER, `remindAt` INTEGER, `repeatRule` TEXT NOT NULL, `important` INTEGER NOT NULL, `tags` TEXT NOT NULL DEFAULT '', `source` TEXT NOT NULL, `createdAt` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, `sortKey` INTEGER NOT NULL, `archived` INTEGER NOT NULL, `fireCount` INTEGER NOT NULL DEFAULT 0)");
                // Four single-column, non-unique indexes; onValidateSchema expects each one by
                // name, so renaming one here without changing it there fails validation.
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_todos_done` ON `todos` (`done`)");
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_todos_remindAt` ON `todos` (`remindAt`)");
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_todos_dueAt` ON `todos` (`dueAt`)");
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_todos_sortKey` ON `todos` (`sortKey`)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `ai_logs` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `kind` TEXT NOT NULL, `model` TEXT NOT NULL, `ok` INTEGER NOT NULL, `detail` TEXT NOT NULL, `itemCount` INTEGER NOT NULL, `elapsedMs` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL)");
                // room_master_table keeps a single row (id 42) holding the schema identity hash.
                // INSERT OR REPLACE overwrites that row rather than adding a second, and the
                // stored string must equal the one handed to RoomOpenHelper below.
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '882bf641a2d1d19621438cdaee0c86a3')");
            }

            @Override
            public void dropAllTables(final SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `todos`");
                db.execSQL("DROP TABLE IF EXISTS `ai_logs`");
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
            public void onCreate(final SupportSQLiteDatabase db) {
                final List<?> _callbacks = mCallbacks;
                if (_callbacks != null) {
                    for (Object _callback : _callbacks) {
                        _callback.getClass();
                        throw new ClassCastException();
                    }
                }
            }

            @Override
            public void onOpen(final SupportSQLiteDatabase db) {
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
            public void onPreMigrate(final SupportSQLiteDatabase db) {
                // Collects every trigger name and closes the cursor before issuing any DROP, so no
                // statement runs while the sqlite_master query is still being read.
                Intrinsics.checkNotNullParameter(db, "db");
                final List<String> triggerNames = CollectionsKt.createListBuilder(10);
                Cursor cursor = db.query("SELECT name FROM sqlite_master WHERE type = 'trigger'");
                try {
                    while (cursor.moveToNext()) {
                        triggerNames.add(cursor.getString(0));
                    }
                } catch (Throwable th) {
                    try {
                        throw th;
                    } finally {
                        CloseableKt.closeFinally(cursor, th);
                    }
                }
                // Normal path: closes the cursor with no pending exception.
                CloseableKt.closeFinally(cursor, null);
                ListIterator iterator = CollectionsKt.build(triggerNames).listIterator(0);
                while (iterator.hasNext()) {
                    final String triggerName = (String) iterator.next();
                    Intrinsics.checkNotNullExpressionValue(triggerName, "triggerName");
                    // Only triggers whose names start with room_fts_content_sync_ are dropped, and
                    // the match is case-sensitive because ignoreCase is false; any other trigger
                    // survives the migration.
                    if (StringsKt.startsWith(triggerName, "room_fts_content_sync_", false)) {
                        db.execSQL("DROP TRIGGER IF EXISTS " + triggerName);
                    }
                }
            }

            @Override
            public void onPostMigrate(final SupportSQLiteDatabase db) {
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase db) {
                final HashMap<String, TableInfo.Column> _columnsTodos = new HashMap<String, TableInfo.Column>(16);
                _columnsTodos.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsTodos.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
                _columnsTodos.put("note", new TableInfo.Column("note", "TEXT", true, 0, null, 1));
                _columnsTodos.put("done", new TableInfo.Column("done", "INTEGER", true, 0, null, 1));
                _columnsTodos.put("doneAt", new TableInfo.Column("doneAt", "INTEGER", false, 0, null, 1));
                _columnsTodos.put("dueAt", new TableInfo.Column("dueAt", "INTEGER", false, 0, null, 1));
                _columnsTodos.put("remindAt", new TableInfo.Column("remindAt", "INTEGER", false, 0, null, 1));
                _columnsTodos.put("repeatRule", new TableInfo.Column("repeatRule", "TEXT", true, 0, null, 1));
                _columnsTodos.put("important", new TableInfo.Column("important", "INTEGER", true, 0, null, 1));
                _columnsTodos.put("tags", new TableInfo.Column("tags", "TEXT", true, 0, "''", 1));
                _columnsTodos.put("source", new TableInfo.Column("source", "TEXT", true, 0, null, 1));
                _columnsTodos.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", true, 0, null, 1));
                _columnsTodos.put("updatedAt", new TableInfo.Column("updatedAt", "INTEGER", true, 0, null, 1));
                _columnsTodos.put("sortKey", new TableInfo.Column("sortKey", "INTEGER", true, 0, null, 1));
                _columnsTodos.put("archived", new TableInfo.Column("archived", "INTEGER", true, 0, null, 1));
                _columnsTodos.put("fireCount", new TableInfo.Column("fireCount", "INTEGER", true, 0, "0", 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysTodos = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesTodos = new HashSet<TableInfo.Index>(4);
                _indicesTodos.add(new TableInfo.Index("index_todos_done", false, Arrays.asList("done"), Arrays.asList("ASC")));
                _indicesTodos.add(new TableInfo.Index("index_todos_remindAt", false, Arrays.asList("remindAt"), Arrays.asList("ASC")));
                _indicesTodos.add(new TableInfo.Index("index_todos_dueAt", false, Arrays.asList("dueAt"), Arrays.asList("ASC")));
                _indicesTodos.add(new TableInfo.Index("index_todos_sortKey", false, Arrays.asList("sortKey"), Arrays.asList("ASC")));
                final TableInfo _infoTodos = new TableInfo("todos", _columnsTodos, _foreignKeysTodos, _indicesTodos);
                // Reads the live table's columns, foreign keys and indexes, and any difference
                // breaks equality. For example, a fireCount column lacking DEFAULT 0 would make
                // this check fail.
                final TableInfo _existingTodos = TableInfo.read(db, "todos");
                if (!_infoTodos.equals(_existingTodos)) {
                    // A false result makes the open fail with this text, which names the table and
                    // its model class and prints the expected description against the one found.
                    return new RoomOpenHelper.ValidationResult(false, "todos(com.velvalia.app.data.model.Todo).\n"
                            + " Expected:\n" + _infoTodos + "\n"
                            + " Found:\n" + _existingTodos);
                }
                final HashMap<String, TableInfo.Column> _columnsAiLogs = new HashMap<String, TableInfo.Column>(8);
                _columnsAiLogs.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsAiLogs.put("kind", new TableInfo.Column("kind", "TEXT", true, 0, null, 1));
                _columnsAiLogs.put("model", new TableInfo.Column("model", "TEXT", true, 0, null, 1));
                _columnsAiLogs.put("ok", new TableInfo.Column("ok", "INTEGER", true, 0, null, 1));
                _columnsAiLogs.put("detail", new TableInfo.Column("detail", "TEXT", true, 0, null, 1));
                _columnsAiLogs.put("itemCount", new TableInfo.Column("itemCount", "INTEGER", true, 0, null, 1));
                _columnsAiLogs.put("elapsedMs", new TableInfo.Column("elapsedMs", "INTEGER", true, 0, null, 1));
                _columnsAiLogs.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysAiLogs = new HashSet<TableInfo.ForeignKey>(0);
                // ai_logs declares no indexes and no foreign keys, so both expected sets are
                // empty.
                final HashSet<TableInfo.Index> _indicesAiLogs = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoAiLogs = new TableInfo("ai_logs", _columnsAiLogs, _foreignKeysAiLogs, _indicesAiLogs);
                final TableInfo _existingAiLogs = TableInfo.read(db, "ai_logs");
                if (!_infoAiLogs.equals(_existingAiLogs)) {
                    return new RoomOpenHelper.ValidationResult(false, "ai_logs(com.velvalia.app.data.model.AiLog).\n"
                            + " Expected:\n" + _infoAiLogs + "\n"
                            + " Found:\n" + _existingAiLogs);
                }
                // Reached only when both tables match their expected descriptions.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        };
        // Open-helper callback: schema version, configuration and delegate.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, _openDelegate, "882bf641a2d1d19621438cdaee0c86a3", "882bf641a2d1d19621438cdaee0c86a3");
        final Context _context = configuration.context;
        // The helper is configured with the fixed file name velvalia.db and the RoomOpenHelper
        // callback, and is then built by the factory from Room's configuration, so this delegate
        // drives creation and migration of that file.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(_context).name("velvalia.db").callback(_openCallback).build();
        return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        // Both maps are empty: there are no full-text shadow tables and no views, so only the two
        // named tables are tracked.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "todos","ai_logs");
    }

    @Override
    public void clearAllTables() {
        // Rejects calls on the main thread before the writable database is opened.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // Both deletes run in one transaction, so either both tables are emptied or, if an
            // exception is thrown, neither is.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `todos`");
            _db.execSQL("DELETE FROM `ai_logs`");
            super.setTransactionSuccessful();
        } finally {
            // Runs even when a delete throws. The checkpoint then forces write-ahead log pages
            // into the main file before it is compacted.
            super.endTransaction();
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM is skipped whenever _db.inTransaction() returns true.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Maps each DAO interface to the converter classes its implementation declares; Room
        // checks these against the converters supplied when the database is built.
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(TodoDao.class, TodoDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(AiLogDao.class, AiLogDao_Impl.getRequiredConverters());
        return _typeConvertersMap;
    }

    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        // No auto-migration specs exist, so this method and getAutoMigrations both return empty,
        // mutable collections.
        final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
        return _autoMigrationSpecsSet;
    }

    @Override
    public List<Migration> getAutoMigrations(
            final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        final List<Migration> _autoMigrations = new ArrayList<Migration>();
        return _autoMigrations;
    }

    @Override
    public TodoDao todoDao() {
        // Fast path without locking once the DAO exists. The second null check inside synchronized
        // stops two threads from each constructing one.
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
