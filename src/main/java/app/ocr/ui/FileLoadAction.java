package app.ocr.ui;

import app.update.UpdateDownloadState;
import app.update.UpdateManifest;
import app.update.UpdateNeedInstallPermission;
import app.update.UpdateReady;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Kind 0 requires `source` to be UpdateReady, and every other kind requires
 * UpdateNeedInstallPermission. Any other state throws ClassCastException when run. The file is
 * read from the state at run time, then passed with `item` to `callback.invoke`.
 */
public final class FileLoadAction implements Function0 {
    public final int kind;
    public final Function2 callback;
    public final UpdateManifest item;
    public final UpdateDownloadState source;

    public FileLoadAction(Function2 callback, UpdateManifest updateManifest, UpdateDownloadState downloadState, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.item = updateManifest;
        this.source = downloadState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                File readyFile = ((UpdateReady) this.source).file;
                this.callback.invoke(this.item, readyFile);
                break;
            default:
                File waitingFile = ((UpdateNeedInstallPermission) this.source).file;
                this.callback.invoke(this.item, waitingFile);
                break;
        }
        return Unit.INSTANCE;
    }
}
