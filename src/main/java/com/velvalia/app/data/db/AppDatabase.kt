package com.velvalia.app.data.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.velvalia.app.data.model.*

@Database(
    entities = [Todo::class, AiLog::class],
    version = AppDatabase.VERSION,
    exportSchema = false
)
abstract class AppDatabase : RoomDatabase() {
    abstract fun todoDao(): TodoDao
    abstract fun aiLogDao(): AiLogDao

    companion object {
        const val VERSION = 2
        const val NAME = "velvalia.db"

        /**
         * 增量型 schema 升级：仅给 todos 表加 `tags` 列，已有数据原样保留。
         */
        val MIGRATIONS: Array<Migration> = arrayOf(
            object : Migration(1, 2) {
                override fun migrate(db: SupportSQLiteDatabase) {
                    // Existing rows receive the empty-string default, so the NOT NULL constraint
                    // holds without a separate backfill.
                    db.execSQL("ALTER TABLE todos ADD COLUMN tags TEXT NOT NULL DEFAULT ''")
                }
            },
        )

        /**
         * Marked volatile so that a thread reading this outside the lock sees a fully published
         * reference.
         */
        @Volatile private var instance: AppDatabase? = null

        /**
         * Double-checked locking: the second null check inside synchronized stops two threads that
         * both saw null from each building a database.
         */
        fun get(context: Context): AppDatabase = instance ?: synchronized(this) {
            instance ?: Room.databaseBuilder(
                context.applicationContext, AppDatabase::class.java, NAME
            )
                .addMigrations(*MIGRATIONS)
                .build().also { instance = it }
        }
    }
}
