package app.ocr.ui;

import app.function.Action0;
import app.function.Action1;
import app.parse.ParseHelper;
import app.update.UpdateAvailable;
import app.update.UpdateDownloadState;
import app.update.UpdateManifest;

/**
 * Passes the manifest of an UpdateAvailable state to the handler; both variants act alike.
 */
public final class StateSyncAction implements Action0 {
    public final int variant;
    public final UpdateDownloadState state;
    public final Action1 handler;

    public StateSyncAction(Action1 action1, UpdateDownloadState updateDownloadState, int i) {
        this.variant = i;
        this.handler = action1;
        this.state = updateDownloadState;
    }

    @Override // app.function.Action0
    public final Object invoke() {
        UpdateManifest updateManifest;
        int i = this.variant;
        ParseHelper parseHelper = ParseHelper.INSTANCE;
        UpdateDownloadState updateDownloadState = this.state;
        switch (i) {
            case 0:
                // The cast assumes the captured state is UpdateAvailable. Any other
                // UpdateDownloadState throws ClassCastException before the handler runs.
                updateManifest = ((UpdateAvailable) updateDownloadState).manifest;
                this.handler.invoke(updateManifest);
                return parseHelper;
            default:
                updateManifest = ((UpdateAvailable) updateDownloadState).manifest;
                this.handler.invoke(updateManifest);
                return parseHelper;
        }
    }
}
