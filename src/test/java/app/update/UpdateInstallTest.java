/*
 * Drives an update from download to install. DownloadUpdate fetches a small stub file through
 * UpdateManager, and the test checks which threads set the progress states. It then checks that
 * install starts the system package installer through a FileProvider URI. Without install
 * permission, the state must ask for it, and openUnknownSourcesSettings must open the matching
 * settings screen. run() lets Java call Kotlin suspend functions inside runBlocking, and the
 * stored server URL is blanked in finally so later tests do not see the stub.
 */
package app.update;

import com.velvalia.app.TestDatabaseKt;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import java.io.File;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.HexFormat;


import android.os.Looper;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import settings.AiSettings;
import update.UpdateStubServer;

@RunWith(RobolectricTestRunner.class)
public class UpdateInstallTest {

    @After
    public void closeDb() throws Exception {
        TestDatabaseKt.closeAppDatabase(RuntimeEnvironment.getApplication());
    }

    static Object run(Function1<kotlin.coroutines.Continuation<? super Object>, Object> block) throws Exception {
        // The lambda passes runBlocking's continuation straight to the suspend call, and its
        // result comes back from runBlocking.
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> block.invoke(cont));
    }

    @Test
    public void downloadedUpdateGoesToTheSystemInstallerOrAsksForThePermission() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The bytes need not form a package, since only the download, the hash check and the
        // intent are exercised.
        byte[] apk = "not really an apk".getBytes();
        File src = File.createTempFile("stub", ".apk");
        Files.write(src.toPath(), apk);
        UpdateStubServer server = new UpdateStubServer(0, src.toPath(), 18, "1.18");
        AiSettings settings = new AiSettings(app);
        try {
            run(c -> settings.saveServerUrl(server.baseUrl() + "/", c));
            String sha = HexFormat.of().formatHex(MessageDigest.getInstance("SHA-256").digest(apk));
            UpdateManifest m = new UpdateManifest("1.18", 18, "", apk.length, sha, 0, "todo-18.apk", UpdateStubServer.DOWNLOAD_PATH, "");
            UpdateManager installer = new UpdateManager(app, settings);
            // The shadow package manager reports that this app may request installs, so install()
            // below goes straight to the installer.
            shadowOf(app.getPackageManager()).setCanRequestPackageInstalls(true);
            // The download's progress is set off the main thread: a collector resumed where each state is set records the thread.
            List<Thread> progressThreads = new CopyOnWriteArrayList<>();
            // Unconfined runs the collector on whatever thread sets each state, so
            // Thread.currentThread() inside it is that thread.
            Job watch = BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    (scope, c) -> installer.pendingUpdate.collect((state, c2) -> {
                        // States with received at 0 are skipped, so only progress reports are
                        // kept.
                        if (state instanceof UpdateDownloading && ((UpdateDownloading) state).received > 0) progressThreads.add(Thread.currentThread());
                        return Unit.INSTANCE;
                    }, c));
            run(c -> new DownloadUpdate(installer, m).invoke(c));
            // Stops the collector once the download has finished.
            watch.cancel(null);
            assertFalse(progressThreads.isEmpty());
            // None of the progress states was set on the main looper's thread.
            assertFalse(progressThreads.contains(Looper.getMainLooper().getThread()));
            UpdateReady ready = (UpdateReady) installer.pendingUpdate.getValue();

            installer.install(ready.manifest, ready.file);
            Intent intent = shadowOf(app).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, intent.getAction());
            assertEquals("application/vnd.android.package-archive", intent.getType());
            // A content URI under the app's file provider, built from the updates path and the
            // manifest's file name.
            assertEquals(Uri.parse("content://com.velvalia.app.fileprovider/updates/todo-18.apk"), intent.getData());
            // Only the read-grant bit is compared, since other flags may be set too.
            assertEquals(Intent.FLAG_GRANT_READ_URI_PERMISSION, intent.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION);

            // Installs not allowed: the state asks for the permission, whose screen openUnknownSourcesSettings() opens.
            shadowOf(app.getPackageManager()).setCanRequestPackageInstalls(false);
            installer.install(ready.manifest, ready.file);
            // Compared by equality, with the same manifest and downloaded file.
            assertEquals(new UpdateNeedInstallPermission(m, ready.file), installer.pendingUpdate.getValue());
            // No installer activity was started this time.
            assertNull(shadowOf(app).getNextStartedActivity());
            installer.openUnknownSourcesSettings();
            Intent screen = shadowOf(app).getNextStartedActivity();
            assertEquals("android.settings.MANAGE_UNKNOWN_APP_SOURCES", screen.getAction());
            // The settings screen opens for this app's own package.
            assertEquals(Uri.parse("package:com.velvalia.app"), screen.getData());
        } finally {
            server.stop();
            // Blanks the stored URL whether or not the test passed.
            run(c -> settings.saveServerUrl("", c));
        }
    }
}
