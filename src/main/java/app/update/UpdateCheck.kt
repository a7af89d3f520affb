/*
 * Fetches the latest release manifest from the configured server and turns the answer into an
 * UpdateDownloadState on UpdateManager.stateFlow. checkForUpdateThrottled reads the last check
 * time from settings and runs a silent checkForUpdate only when three minutes have passed.
 * checkForUpdate does the fetch on the IO dispatcher, records the check time, parses the body with
 * UiComponents.parseUpdateManifest and compares the server versionCode with 17. A silent check
 * changes the state only when a newer version is found or the manifest is invalid.
 */
package app.update

import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import network.NetworkClient
import settings.LAST_CHECK_TIME_KEY
import settings.dataStore
import app.ui.components.UiComponents

/**
 * 静默检查更新的限流入口（防骚扰）：
 *   - 距上次检查不足 3 分钟就直接跳过（省网络、省电、不扰民）
 *   - "上次检查时间"落在 DataStore 里，跨 App 重启也生效
 */
suspend fun checkForUpdateThrottled(updates: UpdateManager) {
    val lastCheckTime = updates.settings.flow.first().lastCheckTime
    val now = System.currentTimeMillis()
    // 从没检查过、系统时间被往回调过，或距上次已满 3 分钟，才真正发请求
    if (lastCheckTime <= 0L || now < lastCheckTime || now - lastCheckTime >= 180000L) {
        // This suspends until the check ends. The time is stored only after a successful fetch, so
        // failed fetches are not throttled.
        checkForUpdate(updates, silent = true)
    }
}

/**
 * 在 IO 线程拉取最新版说明，把结果写进 [UpdateManager.stateFlow]。
 *
 *   - 静默触发（silent=true）：只在有新版时给 [UpdateAvailable]，没新版、出错都不吵用户
 *   - 服务器返回的说明无效时，无论是否静默都给出 [UpdateFailed]
 */
suspend fun checkForUpdate(
    updates: UpdateManager,
    silent: Boolean,
) {
    // Everything below runs on the IO dispatcher, including the preference read and write, and the
    // caller suspends until it returns.
    withContext(Dispatchers.IO) {
        val settings = updates.settings
        val state = updates.stateFlow

        // Silent checks never show Checking.
        if (!silent) state.value = UpdateChecking

        val cfg = settings.flow.first()
        // 1) 拉最新版说明
        val url = cfg.serverUrl.trimEnd('/') + "/api/todo/latest"
        try {
            val body = NetworkClient.fetch(url)
            val now = System.currentTimeMillis()
            // Stored before parsing, so an invalid or unchanged response still counts toward the
            // 3-minute throttle.
            settings.context.dataStore.edit { it[LAST_CHECK_TIME_KEY] = now }

            // 2) 解析最新版说明
            when (val decoded = UiComponents.parseUpdateManifest(body)) {
                is UpdateNotAvailable -> {
                    if (!silent) state.value = UpdateUpToDate()
                }
                is UpdateInvalid -> {
                    state.value = UpdateFailed(decoded.reason)
                }
                is UpdateOk -> {
                    val manifest = decoded.manifest
                    // Example: server 18 with stored currentVersionCode 17 gives UpdateAvailable
                    // whether silent or not. With stored 18, a silent check gives UpToDate while a
                    // manual check still offers 18. A minSupportedVersionCode of 18 marks the
                    // offer as forced.
                    val sameAsCurrent = cfg.currentVersionCode == manifest.versionCode

                    // 3) 服务器版本号与当前版本号（17）比较
                    val canUpdate = manifest.versionCode > 17
                    state.value = if (canUpdate) {
                        // In a silent check, a server versionCode equal to the stored
                        // currentVersionCode reports UpToDate even when it exceeds 17.
                        if (sameAsCurrent && silent) {
                            UpdateUpToDate()
                        } else {
                            // Update is forced when the minimum supported version code exceeds 17.
                            UpdateAvailable(manifest, manifest.minSupportedVersionCode > 17)
                        }
                    } else {
                        // 服务器版本不比当前版本新：已是最新
                        UpdateUpToDate()
                    }
                }
            }
        } catch (e: UpdateException) {
            // 自定义异常带统一中文理由，直接透出
            if (!silent) state.value = UpdateFailed(e.reason)
        } catch (e: Exception) {
            // 兜底：网络超时、DNS 解析失败、IOException 等
            if (!silent) state.value = UpdateFailed(e.message ?: "检查更新时出错")
        }
    }
}
