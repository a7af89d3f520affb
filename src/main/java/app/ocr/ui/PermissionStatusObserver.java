/*
 * Lifecycle observer that, on each resume, reads whether exact alarms can be scheduled and whether
 * notifications are enabled. It writes both answers into two MutableState Booleans. Other events
 * are ignored, so the states keep their last values between resumes.
 */
package app.ocr.ui;

import android.app.NotificationManager;
import android.content.Context;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.compose.runtime.MutableState;
import app.ui.components.AppSupportKt;

public final class PermissionStatusObserver implements LifecycleEventObserver {
    public final Context context;
    public final MutableState notificationsEnabled;
    public final MutableState alarmsEnabled;

    /**
     * The constructor takes alarms before notifications, the reverse of the field order.
     */
    public PermissionStatusObserver(Context context, MutableState alarmsEnabled, MutableState notificationsEnabled) {
        this.context = context;
        this.alarmsEnabled = alarmsEnabled;
        this.notificationsEnabled = notificationsEnabled;
    }

    @Override // androidx.lifecycle.LifecycleEventObserver
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_RESUME) {
            Context context = this.context;
            // The alarm state is read through the application object that getTodoApp returns for
            // this context.
            this.alarmsEnabled.setValue(Boolean.valueOf(AppSupportKt.getTodoApp(context).getAlarms().getCanScheduleExact()));
            // If no NotificationManager is available, notifications are recorded as disabled.
            NotificationManager notificationManager = context.getSystemService(NotificationManager.class);
            this.notificationsEnabled.setValue(Boolean.valueOf(notificationManager == null ? false : notificationManager.areNotificationsEnabled()));
        }
    }
}
