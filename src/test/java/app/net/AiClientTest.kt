/*
 * Drives AiClient directly against local servers: the stub for a good reply and a bad key, and an
 * ad hoc server for a malformed reply. That server's captured request body also shows the model
 * sent. Every failure must surface as an AiRequestException whose reason is readable text.
 */
package app.net

import ai.AiStubServer
import app.ai.AiRequestException
import app.ai.MixedPart
import app.ai.TextPart
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class) // TodoApp is not in the build yet
class AiClientTest {
    private val stub = AiStubServer.start(0, "sk-test")
    private val base = "http://127.0.0.1:${stub.address.port}"

    @After
    fun stop() = stub.stop(0)

    @Test
    fun sendGivesTheReplyText() = runBlocking {
        // The stub returns one item per sentence of the user text. The base URL here ends in a
        // slash and the failure cases' does not, yet both reach the server.
        val reply = AiClient("$base/", "sk-test").send("只输出 JSON", MixedPart(listOf(TextPart("抽取：\n\n明天交报告。买菜"))), 5_000)
        val items = JSONObject(reply).getJSONArray("items")
        assertEquals(listOf("明天交报告", "买菜"), (0 until items.length()).map { items.getJSONObject(it).getString("title") })
    }

    @Test
    fun failuresBecomeReadableReasons() = runBlocking {
        suspend fun reason(endpoint: String, key: String) =
            try { AiClient(endpoint, key).send("s", TextPart("x"), 5_000); null } catch (e: AiRequestException) { e.reason }
        assertEquals("Key 无效或已失效（401）：Authentication Fails, Your api key is invalid", reason(base, "sk-wrong"))
        val plain = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        var request = JSONObject()
        plain.createContext("/") {
            request = JSONObject(String(it.requestBody.readBytes()))
            it.sendResponseHeaders(200, 5); it.responseBody.use { o -> o.write("hello".toByteArray()) }
        }
        plain.start()
        val plainUrl = "http://127.0.0.1:${plain.address.port}"
        assertEquals("识别接口的回复格式不对，读不出结果。回复开头：hello", reason(plainUrl, "sk-test"))
        assertEquals("deepseek-flash", request.getString("model")) // the model TodoExtractor records
        plain.stop(0)
        // Same address after stop: nothing listens there, so the reason becomes a connection
        // failure naming the host.
        assertEquals("连不上识别接口（127.0.0.1），请检查网络和接口地址", reason(plainUrl, "sk-test"))
    }
}
