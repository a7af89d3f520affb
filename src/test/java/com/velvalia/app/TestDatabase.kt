/*
 * Two helpers shared by the Robolectric tests: one resets the database singleton, and the other
 * waits until startup work is done.
 */
package com.velvalia.app

import android.content.Context
import com.velvalia.app.data.db.AppDatabase
import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking

/** Closes the AppDatabase singleton, which Robolectric keeps between tests while it closes the SQLite connection. */
fun closeAppDatabase(context: Context) {
    AppDatabase.get(context).close()
    // Clearing the private static field through reflection makes the next AppDatabase.get open a
    // new database instead of returning the closed one.
    AppDatabase::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
}

/** Waits for what TodoApp.onCreate launched in its app scope (the startup block), so a test starts after it. */
fun awaitStartup(app: TodoApp) = runBlocking { app.appScope.coroutineContext[Job]!!.children.forEach { it.join() } }
