package app.screen;

import app.update.UpdateManifest;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

import com.velvalia.app.TodoApp;

/** Launches an update coroutine for the given manifest in the captured scope; {@code index} picks which one. */
public final class ManifestHandler implements Function1 {

    public final int index;
    public final CoroutineScope scope;
    public final TodoApp app;

    public ManifestHandler(CoroutineScope coroutineScope, TodoApp app, int index) {
        this.index = index;
        this.scope = coroutineScope;
        this.app = app;
    }

    @Override
    public Object invoke(Object arg) {
        // Index 0 starts a download coroutine; any other index starts one that skips the version.
        // The launch returns at once, and each call starts a new coroutine. An argument that is
        // not an UpdateManifest fails at the cast.
        switch (index) {
            case 0: {
                UpdateManifest manifest = (UpdateManifest) arg;
                Intrinsics.checkNotNullParameter(manifest, "manifest");
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UpdateDownloadCoroutine(app, manifest));
                break;
            }
            default:
                UpdateManifest manifest = (UpdateManifest) arg;
                Intrinsics.checkNotNullParameter(manifest, "manifest");
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PromptSkipVersionCoroutine(app, manifest));
                break;
        }

        return Unit.INSTANCE;
    }
}
