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

import com.velvalia.app.TodoApp;

import app.ui.components.AppSupportKt;

import app.reminder.ReminderActionHandler;

import kotlin.coroutines.EmptyCoroutineContext;

// Handles actions sent for a todo's reminder.
public final class ReminderActionReceiver extends BroadcastReceiver {
    /**
     * This is the lowest invalid id; ids must be strictly above it.
     */
    public static final int NO_ID = 0;

    @Override
    public final void onReceive(Context context, Intent intent) {
        long id = intent.getLongExtra(ReminderReceiver.EXTRA_ID, -1L);
        // A missing extra reads as -1, and -1 and 0 both fail here, before goAsync, so the
        // broadcast is never held open for them.
        if (id <= NO_ID) return;
        // Unlike the other receivers, the action is not checked here; it is handed to the handler
        // as is, even when null.
        String action = intent.getAction();
        TodoApp app = AppSupportKt.getTodoApp(context);
        PendingResult pending = goAsync();
        CompletableJob job = JobKt.Job(null);
        CoroutineDispatcher dispatcher = Dispatchers.getIO();
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(job.plus(dispatcher)), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ReminderActionHandler(app, id, action, intent, context, pending));
    }
}
