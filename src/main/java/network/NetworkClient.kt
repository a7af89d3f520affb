/*
 * Performs the plain HTTP GET used by update checks. It opens a new HttpURLConnection per call and
 * always disconnects it in finally, even when reading the body throws.
 */
package network

import app.update.UpdateException
import java.net.HttpURLConnection
import java.net.URL

object NetworkClient {
    /**
     * Blocking GET of [url] returning the body as UTF-8 text. An answer other than 2xx fails with an
     * [UpdateException] naming the HTTP code; network errors (timeout, refused, DNS) are thrown as they come.
     */
    fun fetch(url: String): String {
        val conn = URL(url).openConnection() as HttpURLConnection
        try {
            // Both limits are 15 seconds, so a stalled server ends in a timeout exception instead
            // of hanging.
            conn.connectTimeout = 15000
            conn.readTimeout = 15000
            val code = conn.responseCode
            if (code !in 200..299) throw UpdateException("更新服务器返回了 HTTP $code")
            return conn.inputStream.bufferedReader().use { it.readText() }
        } finally {
            conn.disconnect()
        }
    }
}
