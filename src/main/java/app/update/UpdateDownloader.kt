/*
 * Downloads an update package into an "updates" folder under the app cache, verifies it against
 * the manifest's SHA-256, and resumes an interrupted download where it can. downloadUpdate first
 * reuses a matching finished file. Otherwise it decides whether the leftover .tmp can be
 * continued, sends a GET request, with a Range header when resuming, and streams the body into
 * .tmp. It then checks the size and hash, and renames .tmp to the final name. Nothing is kept in
 * memory between calls: the .tmp file, the .identity file and the final file, all named from
 * manifest.fileName, carry the state.
 */
package app.update

import android.content.Context
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.security.MessageDigest

class UpdateDownloader(private val app: Context) {

    /**
     * 下载更新包，**支持端侧断点续传**。
     *
     * 关键设计：
     *   - 缓存文件按"接收顺序"逐字节追加，.tmp 里是从 0 字节起的连续前缀
     *   - 进度持久化靠 .tmp 文件本身的字节数 + 一个独立的"身份标记"文件
     *   - 任何时刻 App 被杀/网络断，重启或下次入口都能从 .tmp 末尾字节数接上 Range 请求
     *   - 只有 SHA-256 校验通过，.tmp 才转正为最终文件，否则丢弃
     */
    fun downloadUpdate(
        url: String,
        manifest: UpdateManifest,
        onProgress: (downloaded: Long, total: Long, resumed: Boolean) -> Unit,
    ): File {
        val dir = File(app.cacheDir, "updates").apply { mkdirs() }
        // The paths are canonicalized and checked before any file is touched, so a fileName such
        // as "../x" that would resolve outside dir is rejected.
        val finalFile = File(dir, manifest.fileName).requireInside(dir)
        val tmpFile = File(dir, manifest.fileName + ".tmp").requireInside(dir)
        val identityFile = File(dir, manifest.fileName + ".identity").requireInside(dir)

        // 已有完整文件：校验通过直接命中缓存，免重下
        if (finalFile.exists() && finalFile.length() > 0) {
            // Any read failure counts as a cache miss. The stale file is left in place and is only
            // replaced once a new download verifies.
            val cached = runCatching { finalFile.sha256().equals(manifest.sha256, true) }
                .getOrDefault(false)
            if (cached) {
                onProgress(finalFile.length(), finalFile.length(), false)
                return finalFile
            }
        }

        // 决定续传还是全新下载
        val existing = if (tmpFile.exists()) tmpFile.length() else 0L
        val storedIdentity = runCatching {
            if (identityFile.exists()) identityFile.readText().trim() else null
        }.getOrNull()

        // 只有同一个包（用 SHA-256 做身份）才允许续传，否则 .tmp 是脏的
        val mode = when {
            // For example, with manifest.size 1000, a matching identity and a 400-byte .tmp, the
            // mode is RESUME from byte 400. A 1000-byte .tmp becomes FRESH.
            existing <= 0L -> ResumeMode.FRESH
            storedIdentity.isNullOrBlank() -> ResumeMode.FRESH
            !storedIdentity.equals(manifest.sha256, ignoreCase = true) -> ResumeMode.FRESH
            // 进度都超过/满了 → 视为脏数据，清掉全新下
            manifest.size > 0 && existing >= manifest.size -> ResumeMode.FRESH
            else -> ResumeMode.RESUME
        }

        if (mode == ResumeMode.FRESH) {
            // 全新的，清空旧残留
            tmpFile.delete()
            identityFile.delete()
        }
        // 记录当前身份，供下次续传对照
        identityFile.writeText(manifest.sha256)

        var resumeFrom = if (mode == ResumeMode.RESUME) tmpFile.length() else 0L
        var isResumed = mode == ResumeMode.RESUME

        val conn = try {
            URL(url).openConnection() as HttpURLConnection
        } catch (e: Exception) {
            throw UpdateException("下载地址不合法：" + (e.message ?: url))
        }
        conn.apply {
            requestMethod = "GET"
            connectTimeout = 15000
            readTimeout = 30000
            instanceFollowRedirects = true
            setRequestProperty("Accept-Encoding", "identity")  // 关压缩，保证 Range/长度前后一致
            if (resumeFrom > 0) setRequestProperty("Range", "bytes=$resumeFrom-")
        }

        // 发起请求（try-finally 保证连接一定关闭，尤其错误路径！）
        try {
            // Reading responseCode sends the request. Connection failures here reach the
            // IOException clause below, which keeps the partial data.
            var code = conn.responseCode

            // 服务器不支持续传（416：请求区间越界）→ 落到"从头下"
            if (code == 416) {
                tmpFile.delete()
                identityFile.delete()
                // 递归重试一次全新下载
                return downloadUpdate(url, manifest, onProgress)
            }

            // 按状态码分流
            when {
                // A 200 means the server ignored Range. Because append is then false,
                // FileOutputStream truncates .tmp and the body is written from byte 0.
                code == HttpURLConnection.HTTP_OK -> {  // 全文下载
                    isResumed = false
                    resumeFrom = 0L
                }
                code == HttpURLConnection.HTTP_PARTIAL -> {  // 206 续传
                    // 校验 Content-Range：起点必须等于我们本地保存的字节数
                    val contentRange = conn.getHeaderField("Content-Range")
                    val serverStart = parseRangeStart(contentRange)
                    // A missing or unparseable Content-Range yields null and is accepted as
                    // matching. The identity file is kept, but the next call sees an empty .tmp
                    // and starts fresh.
                    if (serverStart != null && serverStart != resumeFrom) {
                        // 区间对不上，这份 .tmp 不对，清掉后报错让用户重试
                        tmpFile.delete()
                        throw UpdateException("服务器返回的续传位置($serverStart)与本地进度($resumeFrom)对不上，请重试")
                    }
                }
                code in 400..499 -> throw UpdateException("服务器拒绝了下载请求（HTTP $code），可能是该版本已被下架")
                code in 500..599 -> throw UpdateException("服务器开小差了（HTTP $code），稍后再试")
                else -> throw UpdateException("下载失败，HTTP $code")
            }

            // 算总大小：续传时 Content-Range 里的 TOTAL 更准
            val total = resolveTotalLength(conn, resumeFrom, manifest.size)
            onProgress(resumeFrom, total, isResumed)

            // Both conditions must hold. Without a 206, the old bytes are overwritten instead of
            // being extended.
            val append = resumeFrom > 0L && code == HttpURLConnection.HTTP_PARTIAL
            // 如果服务器本不想续传却给了 200，那之前的字节作废
            val startDone = if (append) resumeFrom else 0L
            var done = startDone

            conn.inputStream.use { input ->
                FileOutputStream(tmpFile, append).use { out ->
                    val buf = ByteArray(65536)
                    while (true) {
                        val count = input.read(buf)
                        if (count <= 0) break
                        out.write(buf, 0, count)
                        done += count
                        onProgress(done, total, isResumed)
                        // Interruption is checked after each chunk is written, so cancelling keeps
                        // the bytes and identity already saved for a later resume.
                        if (Thread.currentThread().isInterrupted) {
                            throw UpdateException("下载已取消")
                        }
                    }
                    out.flush()
                }
            }
        } catch (e: UpdateException) {
            // Messages built in the branches above propagate unchanged instead of being rewrapped
            // as a network error.
            throw e
        } catch (e: IOException) {
            // .tmp and .identity are left intact, so the next call can resume with a Range
            // request.
            throw UpdateException("网络中断：${e.message ?: "连接被断开"}（已保留进度，可重试续传）")
        } finally {
            conn.disconnect()
        }

        // 校验完整性
        if (manifest.size > 0 && tmpFile.length() != manifest.size) {
            throw UpdateException(
                "下载的文件大小不对（本地 ${tmpFile.length()} 字节，服务器声明 ${manifest.size} 字节）。" +
                "可能网络中断，请重试（会从断点继续）"
            )
        }
        // The hash covers the whole file, including bytes written by earlier resumed attempts.
        val actualSha = tmpFile.sha256()
        if (!actualSha.equals(manifest.sha256, ignoreCase = true)) {
            // 校验不通过：删 .tmp 重下（不能用脏数据）
            tmpFile.delete()
            identityFile.delete()
            throw UpdateException("下载的文件校验没通过（可能传输中出错或被中间环节改过），已丢弃，请重新下载")
        }

        // 校验通过：.tmp 转正为最终安装包
        if (finalFile.exists()) finalFile.delete()
        // If the rename fails, the verified .tmp and its identity stay in place.
        if (!tmpFile.renameTo(finalFile)) {
            throw UpdateException("无法把下载好的文件就位，请检查存储空间")
        }
        identityFile.delete()  // 用完就清身份标记
        return finalFile
    }

    /** Whether a download starts over or continues the .tmp left by an earlier one. */
    private enum class ResumeMode { FRESH, RESUME }

    // ---- 文件名必须落在更新目录内 ----
    private fun File.requireInside(base: File): File {
        // The appended separator stops a sibling such as "updates2/x" from passing the prefix
        // test. It also rejects dir itself.
        val basePath = base.canonicalPath + File.separator
        if (!canonicalPath.startsWith(basePath)) {
            throw UpdateException("更新包文件名不合法：$name")
        }
        return this
    }

    // ---- Content-Range 解析 ----
    private fun parseRangeStart(contentRange: String?): Long? {
        // "bytes 30-999/1000" → 30（服务器给出的续传起点）
        val range = contentRange?.trim()?.takeIf { it.startsWith("bytes") }
            ?: return null
        val after = range.substringAfter("bytes").trim()
        return after.substringBefore('/').substringBefore('-').trim().toLongOrNull()
    }

    // ---- 算出总下载大小 ----
    private fun resolveTotalLength(conn: HttpURLConnection, resumeFrom: Long, manifestSize: Long): Long {
        // 优先 Content-Range（续传时最准）
        val contentRange = conn.getHeaderField("Content-Range")
        if (contentRange != null && contentRange.contains('/')) {
            contentRange.substringAfter('/').trim().toLongOrNull()?.let { return it }
        }
        // 其次 Content-Length（此时是本次追加的部分），加上 resumeFrom
        conn.getHeaderField("Content-Length")?.trim()?.toLongOrNull()?.let { localPart ->
            return if (conn.responseCode == HttpURLConnection.HTTP_PARTIAL) resumeFrom + localPart else localPart
        }
        // 兜底：用清单声明的大小
        return manifestSize
    }

    // ---- SHA-256 ----
    private fun File.sha256(): String {
        val digest = MessageDigest.getInstance("SHA-256")
        val buf = ByteArray(65536)
        inputStream().use { input ->
            while (true) {
                val count = input.read(buf)
                if (count <= 0) break
                digest.update(buf, 0, count)
            }
        }
        // This produces 64 lowercase hex characters. The callers compare them to the manifest
        // ignoring case.
        return digest.digest().joinToString("") { "%02x".format(it) }
    }
}
