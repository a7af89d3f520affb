package com.velvalia.app.notify;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import async.Dispatch;
import async.JobHandle;
import async.Scopes;

import com.velvalia.app.TodoApp;

import app.ui.components.AppSupportKt;

import app.reminder.ReminderActionHandler;

import scheduling.Scheduler;
import scheduling.TextPart;

import app.todo.ui.ScreenUtils;

// Handles actions sent for a todo's reminder.
public final class ReminderActionReceiver extends BroadcastReceiver {
    public static final int ZERO_ID = 0;

    @Override
    public final void onReceive(Context context, Intent intent) {
        // -1 marks a missing extra. Ids of zero or below are rejected, so valid ids start at 1.
        long id = intent.getLongExtra(ReminderReceiver.EXTRA_ID, -1L);
        if (id <= ZERO_ID) return;
        // The action may be null; it is passed on unchanged along with the whole intent.
        String action = intent.getAction();
        TodoApp app = AppSupportKt.getTodoApp(context);
        // goAsync comes only after the id check, so a rejected intent returns without holding the
        // broadcast open.
        PendingResult pending = goAsync();
        JobHandle job = Scopes.newJob();
        Scheduler scheduler = Dispatch.scheduler;
        Scopes.launch(Scopes.scopeOf(ScreenUtils.plusContext(job, TextPart.IO)), null, null, new ReminderActionHandler(app, id, action, intent, context, pending, null), 3);
    }
}
