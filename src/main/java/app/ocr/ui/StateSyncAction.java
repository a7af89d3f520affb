/*
 * No-argument action that takes the update manifest from the stored download state and passes it
 * to the stored handler. It returns ParseHelper.INSTANCE as its result. Both variants run the same
 * steps.
 */
package app.ocr.ui;

import app.function.Action0;
import app.function.Action1;
import app.parse.ParseHelper;
import app.update.UpdateAvailable;
import app.update.UpdateDownloadState;
import app.update.UpdateManifest;

public final class StateSyncAction implements Action0 {
    public final int variant;
    public final UpdateDownloadState state;
    public final Action1 handler;

    /**
     * The constructor takes handler before state, the reverse of the field order.
     */
    public StateSyncAction(Action1 handler, UpdateDownloadState state, int variant) {
        this.variant = variant;
        this.handler = handler;
        this.state = state;
    }

    @Override // app.function.Action0
    public final Object invoke() {
        UpdateManifest updateManifest;
        int variant = this.variant;
        ParseHelper parseHelper = ParseHelper.INSTANCE;
        UpdateDownloadState state = this.state;
        switch (variant) {
            case 0:
                // The state must be an UpdateAvailable when invoke runs. Any other state throws
                // ClassCastException before the handler is called.
                updateManifest = ((UpdateAvailable) state).manifest;
                this.handler.invoke(updateManifest);
                return parseHelper;
            default:
                updateManifest = ((UpdateAvailable) state).manifest;
                this.handler.invoke(updateManifest);
                return parseHelper;
        }
    }
}
