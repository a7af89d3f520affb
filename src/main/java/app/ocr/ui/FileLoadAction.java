package app.ocr.ui;

import app.update.UpdateDownloadState;
import app.update.UpdateManifest;
import app.update.UpdateNeedInstallPermission;
import app.update.UpdateReady;

import java.io.File;

/**
 * Kind 0 requires `source` to be UpdateReady, and every other kind requires
 * UpdateNeedInstallPermission. Any other state throws ClassCastException when run. The file is
 * read from the state at run time, then passed with `item` to `callback.k`.
 */
public final class FileLoadAction implements Q1.a_2 {
    public final int kind;
    public final Q1.e_2 callback;
    public final UpdateManifest item;
    public final UpdateDownloadState source;

    public FileLoadAction(Q1.e_2 callback, UpdateManifest updateManifest, UpdateDownloadState downloadState, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.item = updateManifest;
        this.source = downloadState;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0:
                File file = ((UpdateReady) this.source).file;
                this.callback.k(this.item, file);
                break;
            default:
                File file2 = ((UpdateNeedInstallPermission) this.source).file;
                this.callback.k(this.item, file2);
                break;
        }
        return D1.o_2.a;
    }
}
