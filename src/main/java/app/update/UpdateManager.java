/*
 * Holds the update state that checks, downloads and installs share. stateFlow is the writable flow
 * that checkForUpdate, DownloadUpdate and SkipUpdateVersion set, and pendingUpdate is its
 * read-only view. The mutex serialises downloads. install hands a finished APK to the system
 * installer through a FileProvider content URI, or records that permission is missing.
 * openUnknownSourcesSettings opens the screen where that permission is granted.
 */
package app.update;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import settings.AiSettings;

import java.io.File;

import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;

public final class UpdateManager {

    public final Context context;

    /**
     * Created unlocked; DownloadUpdate holds it for the whole download.
     */
    public final Mutex mutex;

    public final UpdateDownloader downloader;

    public final AiSettings settings;

    /**
     * Starts at UpdateIdle; every writer sets a whole new state value.
     */
    public final MutableStateFlow<UpdateDownloadState> stateFlow;

    /**
     * The same flow seen read-only, so observers get every value set on stateFlow but cannot set
     * one.
     */
    public final StateFlow<UpdateDownloadState> pendingUpdate;

    public UpdateManager(Context context, AiSettings settings) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(settings, "settings");
        this.context = context;
        this.settings = settings;
        this.stateFlow = StateFlowKt.MutableStateFlow(UpdateIdle.INSTANCE);
        this.pendingUpdate = FlowKt.asStateFlow(stateFlow);
        this.downloader = new UpdateDownloader(context);
        this.mutex = MutexKt.Mutex(false);
    }

    /**
     * On success no state is set, so the state stays as it was, typically Ready, while the
     * installer runs.
     */
    public final void install(UpdateManifest manifest, File file) {
        Intrinsics.checkNotNullParameter(manifest, "manifest");
        Intrinsics.checkNotNullParameter(file, "file");
        Context context = this.context;
        Intrinsics.checkNotNullParameter(context, "context");
        // Without install permission, the manifest and file go to stateFlow as
        // UpdateNeedInstallPermission and no installer is launched.
        boolean allowed = context.getPackageManager().canRequestPackageInstalls();
        if (!allowed) {
            this.stateFlow.setValue(new UpdateNeedInstallPermission(manifest, file));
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
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                // FLAG_ACTIVITY_NEW_TASK is required when starting an activity from a non-Activity
                // context.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            } catch (Exception e) {
                // Failures to share or launch the installer are ignored.
            }
        }
    }

    public final void openUnknownSourcesSettings() {
        Context context = this.context;
        Intrinsics.checkNotNullParameter(context, "context");
        // The package: URI scopes the unknown-sources screen to this app alone.
        Intent intent = new Intent("android.settings.MANAGE_UNKNOWN_APP_SOURCES", Uri.parse("package:" + context.getPackageName()));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (Throwable th) {
            // The failure is wrapped in a Result value and discarded, so nothing opens and nothing
            // is reported.
            ResultKt.createFailure(th);
        }
    }
}
