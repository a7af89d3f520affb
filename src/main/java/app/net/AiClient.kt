/*
 * Sends one chat-completion request, made of a system prompt and a user message built from an
 * AiPart, on the IO dispatcher and returns the first reply's text. Network, HTTP and format
 * failures all become an AiRequestException with a readable message.
 */
package app.net

import app.ai.AiPart
import app.ai.AiRequestException
import app.ai.ImagePart
import app.ai.MixedPart
import app.ai.TextPart
import java.io.IOException
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.SocketTimeoutException
import java.net.URL
import java.net.UnknownHostException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class AiClient(private val endpoint: String, private val key: String) {

    suspend fun send(systemPrompt: String, part: AiPart, timeoutMs: Int): String = withContext(Dispatchers.IO) {
        val body = JSONObject().put("model", "deepseek-flash").put("stream", false).put(
            "messages",
            JSONArray()
                .put(JSONObject().put("role", "system").put("content", systemPrompt))
                .put(JSONObject().put("role", "user").put("content", content(part))),
        )
        val conn = try {
            // Trailing slashes and spaces are dropped first, so an endpoint ending in /v1/ becomes
            // /v1/chat/completions. A malformed address fails here, before any connection is made.
            URL(endpoint.trim().trimEnd('/') + "/chat/completions").openConnection() as HttpURLConnection
        } catch (e: Exception) {
            throw AiRequestException("接口地址无效：$endpoint")
        }
        try {
            conn.requestMethod = "POST"
            // The same limit applies to connecting and to each read. The timeout message divides
            // by 1000, so 1500 ms is reported as 1 second.
            conn.connectTimeout = timeoutMs
            conn.readTimeout = timeoutMs
            conn.doOutput = true
            conn.setRequestProperty("Content-Type", "application/json; charset=utf-8")
            conn.setRequestProperty("Authorization", "Bearer $key")
            conn.outputStream.use { it.write(body.toString().toByteArray()) }
            val status = conn.responseCode
            val text = (if (status >= 400) conn.errorStream else conn.inputStream)?.use { String(it.readBytes()) }.orEmpty()
            if (status >= 400) {
                // Prefers the error.message field of a JSON error body, then the first 200
                // characters of the raw body, then the HTTP reason phrase.
                val message = runCatching { JSONObject(text).getJSONObject("error").getString("message") }
                    .getOrDefault(text.trim().take(200).ifEmpty { conn.responseMessage.orEmpty() })
                throw AiRequestException(
                    if (status == 401) "Key 无效或已失效（401）：$message" else "识别接口返回错误 $status：$message",
                )
            }
            try {
                // Only choices[0].message.content is read. A missing key or a non-JSON body throws
                // JSONException.
                JSONObject(text).getJSONArray("choices").getJSONObject(0).getJSONObject("message").getString("content")
            } catch (e: JSONException) {
                throw AiRequestException("识别接口的回复格式不对，读不出结果。回复开头：" + text.take(80))
            }
        } catch (e: SocketTimeoutException) {
            throw AiRequestException("识别接口 ${timeoutMs / 1000} 秒内没有回应，请稍后再试")
        } catch (e: IOException) {
            throw AiRequestException(
                if (e is UnknownHostException || e is ConnectException) "连不上识别接口（${conn.url.host}），请检查网络和接口地址"
                else "网络出错：${e.message ?: e.javaClass.simpleName}",
            )
        } finally {
            conn.disconnect()
        }
    }

    /**
     * A TextPart goes as a plain string, a MixedPart becomes an array of its items, and any other
     * part becomes a one-item array.
     */
    private fun content(part: AiPart): Any = when (part) {
        is TextPart -> part.text
        is MixedPart -> JSONArray(part.parts.map { item(it) })
        else -> JSONArray().put(item(part))
    }

    /**
     * Any part other than ImagePart must be a TextPart, or the cast fails. Images are sent as data
     * URLs labelled JPEG.
     */
    private fun item(part: AiPart): JSONObject = if (part is ImagePart) {
        JSONObject().put("type", "image_url").put("image_url", JSONObject().put("url", "data:image/jpeg;base64," + part.base64))
    } else {
        JSONObject().put("type", "text").put("text", (part as TextPart).text)
    }
}
