package com.velvalia.app

import android.content.Context
import com.velvalia.app.data.db.AppDatabase

/** Closes the AppDatabase singleton, which Robolectric keeps between tests while it closes the SQLite connection. */
fun closeAppDatabase(context: Context) {
    AppDatabase.get(context).close()
    AppDatabase::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
}
