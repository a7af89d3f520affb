/*
 * Runs the extractor end to end against a local stub, writing the endpoint and key through
 * AiSettings. Each outcome is checked both in the returned result and in the database's AI log
 * rows. Afterwards the stub stops, both keys leave the shared settings DataStore and the database
 * is closed, so no test inherits another's settings.
 */
package app.ai

import com.velvalia.app.closeAppDatabase
import ai.AiStubServer
import android.graphics.Bitmap
import android.graphics.ImageDecoder
import android.net.Uri
import androidx.datastore.preferences.core.edit
import app.media.ImageDecoderExt
import app.settings.AiPreferenceKeys
import com.sun.net.httpserver.HttpServer
import com.velvalia.app.TodoApp
import com.velvalia.app.data.model.AiKind
import com.velvalia.app.data.model.TodoSource
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.net.InetAddress
import java.net.InetSocketAddress
import java.time.ZoneId
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowImageDecoder
import settings.dataStore

@RunWith(RobolectricTestRunner::class)
class TodoExtractorTest {
    private val app = RuntimeEnvironment.getApplication() as TodoApp
    private val stub = AiStubServer.start(0, "sk-test")
    /**
     * Built from the port the stub actually bound; AiClientTest shows the stub refusing another
     * key with 401.
     */
    private val base = "http://127.0.0.1:${stub.address.port}"
    private val now = System.currentTimeMillis()

    private suspend fun configure(url: String, key: String) = app.settings.run { saveApiUrl(url); saveApiKey(key) }
    /**
     * Takes one snapshot, the first emission, of the 20 newest log rows.
     */
    private suspend fun log() = app.db.aiLogDao().observeRecent(20).first()

    @After
    fun reset() = runBlocking {
        stub.stop(0)
        app.dataStore.edit { it.remove(AiPreferenceKeys.apiKey); it.remove(AiPreferenceKeys.deepseekUrl) }
        closeAppDatabase(app)
    }

    @Test
    fun textGivesOneDraftPerLineAndAnOkLogRow() = runBlocking {
        configure(base, "sk-test")
        // The stub returns one draft per input line, with the line as its title. The single log
        // row records the kind, the model name, success, a two-items detail and the count.
        val result = app.extractor.extractFromText("买菜\n明天交报告", now) as OkResult
        assertEquals(listOf("买菜" to TodoSource.TEXT, "明天交报告" to TodoSource.TEXT), result.drafts.map { it.title to it.source })
        val row = log().single()
        assertEquals(listOf("TEXT", "deepseek-flash", true, "识别出 2 条", 2), listOf(row.kind, row.model, row.ok, row.detail, row.itemCount))
    }

    @Test
    fun blankKeyOrTextFailUnloggedAndAReplyWithoutJsonFailsLogged() = runBlocking {
        // A key of only a space counts as missing. Neither this failure nor the blank-text one
        // writes a log row, as the size check proves, and the blank-text one carries an empty
        // model name.
        configure(base, " ")
        assertEquals(FailedResult(0, "还没有配置识别接口的 Key，请到「设置 → 智能识别」里填写", "deepseek-flash"), app.extractor.extractFromText("买菜", now))
        configure(base, "sk-test")
        assertEquals(FailedResult(0, "没有输入内容", ""), app.extractor.extractFromText(" \n ", now))
        assertEquals(0, log().size)

        // This server answers 200 with a chat reply that holds no JSON. The reason quotes the
        // start of that content, and this failure, unlike the two above, is logged with ok false.
        val chatty = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        val reply = """{"choices":[{"message":{"role":"assistant","content":"好的，这就整理"}}]}""".toByteArray()
        chatty.createContext("/") { it.sendResponseHeaders(200, reply.size.toLong()); it.responseBody.use { o -> o.write(reply) } }
        chatty.start()
        configure("http://127.0.0.1:${chatty.address.port}", "sk-test")
        val reason = (app.extractor.extractFromText("买菜", now) as FailedResult).reason
        chatty.stop(0)
        assertEquals("接口返回的内容里找不到 JSON，可能是模型跑偏了。原始输出开头：好的，这就整理", reason)
        assertEquals(listOf(false, reason), log().single().let { listOf(it.ok, it.detail) })
    }

    @Test
    fun aReplyThatIsATopLevelArrayGivesItsDrafts() = runBlocking {
        // Parses a reply directly, with no network or settings; a bare JSON array gives its drafts
        // in array order.
        val result = app.extractor.parseTodos("""[{"title":"买菜"},{"title":"交报告"}]""", "deepseek-flash", ZoneId.systemDefault(), now, now, AiKind.TEXT)
        assertEquals(listOf("买菜", "交报告"), (result as OkResult).drafts.map { it.title })
    }

    /** Robolectric's legacy ImageDecoder cannot size a sample; at sample size 1 the target stays the full size. */
    @Implements(ImageDecoder::class, isInAndroidSdk = false)
    class FullSizeImageDecoder : ShadowImageDecoder() {
        /**
         * If encode sets a sample size, any value but 1 fails the test, so the 64×48 picture must
         * pass on unshrunk.
         */
        @Implementation
        protected fun setTargetSampleSize(sampleSize: Int) = assertEquals(1, sampleSize)
    }

    @Test
    @Config(shadows = [FullSizeImageDecoder::class])
    fun aPickedPhotoIsEncodedAndGivesOneImageDraft() = runBlocking {
        configure(base, "sk-test")
        val jpeg = ByteArrayOutputStream().also { Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        val picked = Uri.parse("content://com.android.providers.media.documents/document/image%3A1")
        shadowOf(app.contentResolver).registerInputStream(picked, ByteArrayInputStream(jpeg.toByteArray()))
        val image = ImageDecoderExt.encode(app, picked)
        val result = app.extractor.extractFromImage(ImagePart(image.base64), "", now) as OkResult
        // The stub titles an image draft with its pixel size and byte count, so a match with
        // image.byteCount shows the encoded picture arrived whole and unscaled.
        assertEquals(listOf("图片 64×48，${image.byteCount} 字节" to TodoSource.IMAGE), result.drafts.map { it.title to it.source })
        assertEquals(listOf("IMAGE", true), log().single().let { listOf(it.kind, it.ok) })
    }
}
