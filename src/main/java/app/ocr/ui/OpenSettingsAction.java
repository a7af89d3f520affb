/*
 * Click callback that opens a system settings screen for this app through the stored context.
 * Variant 0 opens the exact-alarm permission request, with the package named in a package: data
 * URI. Any other variant opens the app notification settings, with the package named in an extra.
 */
package app.ocr.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OpenSettingsAction implements Function0 {
    public final int variant;
    public final Context context;

    public OpenSettingsAction(Context context, int variant) {
        this.variant = variant;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        Context context = this.context;
        switch (variant) {
            case 0:
                Intent alarmIntent = new Intent("android.settings.REQUEST_SCHEDULE_EXACT_ALARM");
                // For example, a package name of a.b gives the data URI package:a.b.
                alarmIntent.setData(Uri.parse("package:" + context.getPackageName()));
                context.startActivity(alarmIntent);
                return unit;
            default:
                Intent notificationIntent = new Intent("android.settings.APP_NOTIFICATION_SETTINGS");
                notificationIntent.putExtra("android.provider.extra.APP_PACKAGE", context.getPackageName());
                context.startActivity(notificationIntent);
                return unit;
        }
    }
}
