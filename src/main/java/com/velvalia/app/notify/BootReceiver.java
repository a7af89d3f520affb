/*
 * Passes four system broadcasts on to a ChannelInitializer coroutine running on the IO dispatcher.
 * It gives that coroutine the context, the application object and the pending result from goAsync.
 * Any other broadcast returns before goAsync is called.
 */
package com.velvalia.app.notify;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.JobKt;

import kotlin.collections.SetsKt;

import com.velvalia.app.TodoApp;

import app.ui.components.AppSupportKt;

import app.reminder.ChannelInitializer;
import reminder.BootCompanion;

import kotlin.coroutines.EmptyCoroutineContext;

import java.util.Set;

// Reacts to boot, app update, and clock or time-zone changes.
public final class BootReceiver extends BroadcastReceiver {
    /**
     * Constant zero that is never read in this class.
     */
    public static final int $stable = 0;

    public static final BootCompanion Companion = new BootCompanion();
    /**
     * Only these four actions pass the filter; every other action, including any custom one, ends
     * onReceive before any object is created.
     */
    private static final Set<String> HANDLED = SetsKt.setOf(new String[]{
            Intent.ACTION_BOOT_COMPLETED,
            Intent.ACTION_MY_PACKAGE_REPLACED,
            Intent.ACTION_TIME_CHANGED,
            Intent.ACTION_TIMEZONE_CHANGED,
    });

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        // An intent without an action stops here, before the set lookup.
        if (action == null) return;
        // Cheap filter so a stray broadcast doesn't spawn a coroutine.
        if (!HANDLED.contains(action)) return;
        // goAsync keeps the broadcast alive while the coroutine runs
        // after onReceive returns.
        PendingResult pending = goAsync();
        TodoApp app = AppSupportKt.getTodoApp(context);
        // A new Job with no parent is made for each broadcast, so the launched work is not tied to
        // any longer-lived scope.
        CompletableJob job = JobKt.Job(null);
        CoroutineDispatcher dispatcher = Dispatchers.getIO();
        // The scope is this job plus the IO dispatcher, so ChannelInitializer runs off the main
        // thread while onReceive returns at once.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(job.plus(dispatcher)), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ChannelInitializer(context, app, pending));
    }
}
