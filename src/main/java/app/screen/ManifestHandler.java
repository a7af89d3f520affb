package app.screen;

import D1.o_2;

import app.update.UpdateManifest;

import b2.w_2;

import com.velvalia.app.TodoApp;

/** Launches an update coroutine for the given manifest in the captured scope; {@code index} picks which one. */
public final class ManifestHandler implements Q1.c_2 {

    public final int index;
    public final f2.c_2 scope;
    public final TodoApp app;

    public ManifestHandler(f2.c_2 coroutineScope, TodoApp app, int index) {
        this.index = index;
        this.scope = coroutineScope;
        this.app = app;
    }

    @Override
    public Object m(Object manifest) {
        // Index 0 starts a download coroutine; any other index starts one that awaits a download.
        // The launch returns at once, and each call starts a new coroutine. An argument that is
        // not an UpdateManifest fails at the cast.
        switch (index) {
            case 0: {
                UpdateManifest manifest2 = (UpdateManifest) manifest;
                R1.i_2.e(manifest2, "manifest");
                w_2.q(scope, null, null, new UpdateDownloadCoroutine(app, manifest2, null), 3);
                break;
            }
            default:
                UpdateManifest manifest3 = (UpdateManifest) manifest;
                R1.i_2.e(manifest3, "manifest");
                w_2.q(scope, null, null, new DownloadAwaitCoroutine(app, manifest3, null), 3);
                break;
        }

        return o_2.a;
    }
}
