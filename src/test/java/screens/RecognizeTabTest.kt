package screens

import com.velvalia.app.ComposeScreen
import com.velvalia.app.closeAppDatabase
import ai.AiStubServer
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import androidx.activity.ComponentActivity
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.datastore.preferences.core.edit
import app.ai.TodoExtractorTest
import app.settings.AiPreferenceKeys
import com.velvalia.app.TodoApp
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.net.ServerSocket
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import settings.dataStore

@RunWith(RobolectricTestRunner::class)
class RecognizeTabTest : ComposeScreen() {
    private val app = RuntimeEnvironment.getApplication() as TodoApp
    /**
     * Port 0 picks a free port. Each test instance starts its own stub, and teardown stops it.
     */
    private val stub = AiStubServer.start(0, "sk-test")
    private var toSettings = 0
    /**
     * Stays -1 until the add callback reports a count.
     */
    private var added = -1

    @After
    fun reset() = runBlocking {
        // Compose work still queued when a test ends would stall the next test's composition.
        controller.destroy()
        // Twenty idle rounds give the queued work time to run out.
        repeat(20) { idle() }
        stub.stop(0)
        // Removing the stored key and endpoint keeps one test's settings from reaching the next.
        app.dataStore.edit { it.remove(AiPreferenceKeys.apiKey); it.remove(AiPreferenceKeys.deepseekUrl) }
        closeAppDatabase(app)
    }

    @Test
    fun pastedLinesGiveDraftsAndOnlyTheTickedOnesAreAdded() {
        open("sk-test")
        // With the field still empty, the button is disabled.
        assertEquals(false, enabled("识别"))
        // Two lines of text lead to two drafts below.
        type(fields().single(), "买菜\n交报告")
        click("识别")
        waitFor("two drafts") { "识别出 2 条，已选 2 条" in texts() }
        // Unticks the first draft, which is the first node in tree order with a toggle state.
        click(all().first { SemanticsProperties.ToggleableState in it.config })
        waitFor("one ticked") { "识别出 2 条，已选 1 条" in texts() }
        click("添加 1 条待办")
        // The callback from open() sets added, and a value of 1 shows that only the ticked draft
        // was passed on.
        waitFor("added") { added == 1 }
        // Only 交报告 reaches the database, while the unticked 买菜 draft is dropped.
        assertEquals(listOf("交报告"), runBlocking { app.repository.todoDao.active() }.map { it.title })
        // After adding, the summary line of the drafts disappears.
        assertEquals(false, texts().any { it.startsWith("识别出") })
    }

    @Test
    fun aBlankTextCannotBeSentAndFailuresShowTheirReasonAreTriedAgainAndLeadToSettingsWhenTheKeyIsMissing() {
        open("sk-wrong")
        // Whitespace alone counts as blank, so the button stays disabled.
        type(fields().single(), "  ")
        assertEquals(false, enabled("识别"))
        type(fields().single(), "买菜")
        click("识别")
        // The stub rejects sk-wrong, and the reason with its 401 code is shown.
        waitFor("wrong key") { texts().any { it.startsWith("Key 无效或已失效（401）") } }
        // With the key put right, 重试 runs the same text again.
        runBlocking { app.settings.saveApiKey("sk-test") }
        click("重试")
        waitFor("retried") { "识别出 1 条，已选 1 条" in texts() && texts().none { it.startsWith("Key 无效") } }
        // Saving an empty key leads to the missing-key message and its 去设置 button.
        runBlocking { app.settings.saveApiKey("") }
        click("识别")
        waitFor("no key") { "还没有配置识别接口的 Key，请到「设置 → 智能识别」里填写" in texts() }
        click("去设置")
        // 去设置 must call the settings callback exactly once.
        assertEquals(1, toSettings)
    }

    @Test
    fun aTextWithoutTodosSaysNoneWereFoundAndAHangingCallCanBeCancelled() {
        open("sk-test")
        // Punctuation alone yields no drafts.
        type(fields().single(), "。。。")
        click("识别")
        waitFor("none found") { "没找到待办" in texts() }
        // An endpoint that takes the call and never answers keeps the recognition working until 取消.
        ServerSocket(0).use { silent ->
            runBlocking { app.settings.saveApiUrl("http://127.0.0.1:${silent.localPort}") }
            // Frames wait for the clock: else the spinner's endless animation keeps one idle running frames.
            ShadowChoreographer.setPaused(true)
            type(fields().single(), "买菜")
            click("识别")
            waitFor("working") { "正在识别…" in texts() }
            click("取消")
            // Cancelling must end the work and enable the button again; a true from enabled()
            // shows it is not left disabled.
            waitFor("cancelled") { "正在识别…" !in texts() && enabled("识别") == true }
        }
    }

    @Test
    @Config(shadows = [TodoExtractorTest.FullSizeImageDecoder::class])
    fun anAlbumImageGoesThroughThePickerAndTheImagePath() {
        val activity = open("sk-test")
        // A document URI like one the picker returns. The shadow content resolver serves the JPEG
        // for it.
        val picked = Uri.parse("content://com.android.providers.media.documents/document/image%3A9")
        shadowOf(activity.contentResolver).registerInputStream(picked, jpeg())
        click("从相册选图")
        // The button starts an activity for result. Its intent is taken from the shadow and
        // answered with RESULT_OK and the picked URI.
        val request = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(picked))
        // The draft label must report the 64×48 size of the bitmap made in jpeg().
        waitFor("image draft") { "识别出 1 条，已选 1 条" in texts() && texts().any { it.startsWith("图片 64×48") } }
    }

    @Test
    @Config(shadows = [TodoExtractorTest.FullSizeImageDecoder::class])
    fun aCameraShotGoesThroughTheSharedCacheUriAndTheImagePath() {
        val activity = open("sk-test")
        click("拍照识别")
        val request = shadowOf(activity).nextStartedActivityForResult
        // The camera intent carries, under EXTRA_OUTPUT, the URI that the photo is to be written
        // to.
        val shot = request.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT, Uri::class.java)!!
        // The camera app writes the photo behind that content URI.
        shadowOf(activity.contentResolver).registerInputStream(shot, jpeg())
        // The camera result has no data intent, so the photo can only come from the URI that was
        // handed out.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, null)
        waitFor("image draft") { "识别出 1 条，已选 1 条" in texts() && texts().any { it.startsWith("图片 64×48") } }
    }

    private fun open(key: String): ComponentActivity {
        runBlocking { app.settings.saveApiUrl("http://127.0.0.1:${stub.address.port}"); app.settings.saveApiKey(key) }
        return show { TodayRecognizeTabs.RecognizeScreen(0, currentComposer, null, { toSettings++ }, { n: Int -> added = n }) }
    }

    /**
     * Encodes a 64 by 48 bitmap as a JPEG at quality 90, returning a new stream on each call.
     */
    private fun jpeg() = ByteArrayInputStream(ByteArrayOutputStream().also { Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }.toByteArray())

    /**
     * Enabled means the clickable around the text lacks the Disabled property. This goes through
     * clickable, so it throws when nothing clickable holds the text.
     */
    private fun enabled(text: String) = SemanticsProperties.Disabled !in clickable(text).config
}
