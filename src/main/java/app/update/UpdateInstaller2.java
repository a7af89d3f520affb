package app.update;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import settings.AiSettings;

import com.velvalia.app.TodoApp;

import d2.A_2;
import d2.F_2;
import d2.P_2;

import java.io.File;

public final class UpdateInstaller2 {

    public final TodoApp context;

    public final i2.c_2 coroutineScope;

    public final UpdateDownloader downloadNotifier;

    public final AiSettings settings;

    public final P_2 _state;

    public final A_2 state;

    public UpdateInstaller2(TodoApp context, AiSettings settings) {
        R1.i_2.e(context, "context");
        R1.i_2.e(settings, "settings");
        this.context = context;
        this.settings = settings;
        this._state = F_2.b(RecordFailureContinuation.INSTANCE);
        this.state = new A_2(_state);
        this.downloadNotifier = new UpdateDownloader(context);
        this.coroutineScope = i2.d_2.a();
    }

    public final void installApk(UpdateManifest manifest, File file) {
        R1.i_2.e(manifest, "manifest");
        R1.i_2.e(file, "file");
        TodoApp context = this.context;
        R1.i_2.e(context, "context");
        // Without install permission, the manifest and file go to _state as
        // UpdateNeedInstallPermission and no installer is launched.
        boolean allowed = context.getPackageManager().canRequestPackageInstalls();
        if (!allowed) {
            this._state.j(null, new UpdateNeedInstallPermission(manifest, file));
            return;
        }
        // A missing or zero-length file returns silently with no state change.
        if (file.exists() && file.length() > 0 && context.getPackageManager().canRequestPackageInstalls()) {
            try {
                // The authority must match a FileProvider declared for this package, or
                // getUriForFile throws; that is swallowed below.
                Uri shareUri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setDataAndType(shareUri, "application/vnd.android.package-archive");
                // FLAG_GRANT_READ_URI_PERMISSION lets the installer read the content URI.
                intent.addFlags(1);
                // FLAG_ACTIVITY_NEW_TASK is required when starting an activity from a non-Activity
                // context.
                intent.addFlags(268435456);
                context.startActivity(intent);
            } catch (Exception e) {
                // Failures to share or launch the installer are ignored.
            }
        }
    }

    public final void openUnknownSourcesSettings() {
        Context context1 = this.context;
        R1.i_2.e(context1, "context");
        // The package: URI scopes the unknown-sources screen to this app alone.
        Intent intent = new Intent("android.settings.MANAGE_UNKNOWN_APP_SOURCES", Uri.parse("package:" + context1.getPackageName()));
        intent.addFlags(268435456);
        try {
            context1.startActivity(intent);
        } catch (Throwable th) {
            a.a_2.B(th);
        }
    }
}
