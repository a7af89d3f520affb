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

import reminder.ReminderCompanion;
import reminder.ReminderFireHandler;

import kotlin.jvm.internal.Intrinsics;

import kotlin.coroutines.EmptyCoroutineContext;

// Receives the fire broadcast for a scheduled reminder.
public final class ReminderReceiver extends BroadcastReceiver {
    public static final int $stable = 0;

    public static final ReminderCompanion Companion = new ReminderCompanion();
    public static final String ACTION_FIRE = "com.velvalia.app.action.FIRE";
    /**
     * ReminderActionReceiver reads the id with this same key, so renaming it changes what both
     * receivers find.
     */
    public static final String EXTRA_ID = "todo_id";
    public static final String EXTRA_TITLE = "todo_title";
    public static final String EXTRA_NOTE = "todo_note";

    @Override
    public void onReceive(Context context, Intent intent) {
        // Intrinsics.areEqual accepts null, so an intent with no action is turned away here rather
        // than throwing.
        if (!Intrinsics.areEqual(intent.getAction(), ACTION_FIRE)) return;
        long id = intent.getLongExtra(EXTRA_ID, -1L);
        // A missing id defaults to -1 and fails this test, as does 0. Both end before goAsync, so
        // a rejected fire never keeps the broadcast alive.
        if (id <= 0) return;
        PendingResult pending = goAsync();
        TodoApp app = AppSupportKt.getTodoApp(context);
        CompletableJob job = JobKt.Job(null);
        CoroutineDispatcher dispatcher = Dispatchers.getIO();
        // A fresh parentless Job plus the IO dispatcher makes the scope, so the handler runs off
        // the main thread after onReceive returns.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(job.plus(dispatcher)), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ReminderFireHandler(app, id, context, pending));
    }
}
