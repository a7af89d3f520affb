/*
 * Downloads a random 200 000-byte file from the stub server with the connection cut part way. It
 * checks that UpdateDownloader keeps the partial file and resumes it with a Range request. It also
 * checks that the result is rejected when a byte of the partial file has been changed on disk. The
 * partial file sits in the cache directory under the manifest's file name with .tmp appended.
 * expectFailure runs one download that must throw and returns its reason text.
 */
package app.update;

import com.velvalia.app.TestDatabaseKt;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.fail;

import java.io.File;
import java.io.RandomAccessFile;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.HexFormat;
import java.util.Random;


import kotlin.Unit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import update.UpdateStubServer;

@RunWith(RobolectricTestRunner.class)
public class UpdateDownloaderTest {

    @After
    public void closeDb() throws Exception {
        TestDatabaseKt.closeAppDatabase(RuntimeEnvironment.getApplication());
    }

    @Test
    public void interruptedDownloadResumesWithRangeAndCorruptionFailsTheHash() throws Exception {
        byte[] apk = new byte[200_000];
        // Seed 7 makes the bytes the same on every run.
        new Random(7).nextBytes(apk);
        File src = File.createTempFile("stub", ".apk");
        Files.write(src.toPath(), apk);
        UpdateStubServer server = new UpdateStubServer(0, src.toPath(), 18, "1.18");
        try {
            // Lowercase hex of the SHA-256 of the bytes, the form the manifest carries.
            String sha = HexFormat.of().formatHex(MessageDigest.getInstance("SHA-256").digest(apk));
            UpdateManifest m = new UpdateManifest("1.18", 18, "", apk.length, sha, 0, "todo-18.apk", UpdateStubServer.DOWNLOAD_PATH, "");
            String url = server.baseUrl() + m.downloadPath;
            UpdateDownloader downloader = new UpdateDownloader(RuntimeEnvironment.getApplication());
            File tmp = new File(RuntimeEnvironment.getApplication().getCacheDir(), "updates/todo-18.apk.tmp");

            // The connection drops at 80 000 bytes: the part is kept, and the next call asks for the rest.
            server.cutAt = 80_000;
            expectFailure(downloader, url, m);
            assertEquals(80_000, tmp.length());
            // Slot 0 keeps the first progress count and slot 1 whether that report was a resume;
            // an array is used because the lambda cannot assign local variables.
            long[] first = {-1, 0};
            File done = downloader.downloadUpdate(url, m, (d, t, resumed) -> {
                if (first[0] < 0) { first[0] = d; first[1] = resumed ? 1 : 0; }
                return Unit.INSTANCE;
            });
            // The first report starts at the 80 000 bytes already on disk, so only the other 120
            // 000 are fetched.
            assertEquals(80_000, first[0]);
            assertEquals(1, first[1]);
            assertArrayEquals(apk, Files.readAllBytes(done.toPath()));

            // A part damaged on disk completes by Range but fails the SHA-256 check and is dropped.
            done.delete();
            server.cutAt = 80_000;
            expectFailure(downloader, url, m);
            try (RandomAccessFile raf = new RandomAccessFile(tmp, "rw")) {
                raf.seek(10);
                // Flips the lowest bit of byte 10 inside the kept part, so the server's remaining
                // 120 000 bytes cannot repair it.
                raf.write(apk[10] ^ 1);
            }
            assertEquals("下载的文件校验没通过（可能传输中出错或被中间环节改过），已丢弃，请重新下载", expectFailure(downloader, url, m));
            // The damaged part is deleted, so a later call starts over.
            assertFalse(tmp.exists());
        } finally {
            server.stop();
        }
    }

    private static String expectFailure(UpdateDownloader downloader, String url, UpdateManifest m) {
        try {
            downloader.downloadUpdate(url, m, (d, t, r) -> Unit.INSTANCE);
        } catch (Exception e) {
            // Any other exception type fails this cast and so fails the test.
            return ((UpdateException) e).reason;
        }
        // Reached only when the download returned normally.
        fail("download should have failed");
        return null;
    }
}
