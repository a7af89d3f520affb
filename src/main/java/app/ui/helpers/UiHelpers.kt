package app.ui.helpers

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.ViewModel
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.viewModelFactory
import kotlin.reflect.KClass
import app.icons.AppIcons
import app.ocr.ui.ActionRunner2
import app.ocr.ui.AiFieldSyncCoroutine
import app.ocr.ui.AiSettingsContent
import app.ocr.ui.LifecycleStatusEffect
import app.ocr.ui.MainScreenContent
import app.ocr.ui.ReminderPermissionScreen
import app.ocr.ui.ScreenContent
import app.ocr.ui.UpdateDialogContent
import app.ocr.ui.UpdateSettingsScreen
import app.ocr.ui.ViewModelFactory
import app.settings.AiConfig
import app.theme.AppTheme
import app.todo.session.RecentViewModel
import app.todo.work.DateTextFormatter
import app.ui.components.getTodoApp
import app.ui.components.LoadingIndicator
import app.ui.components.StyledText
import app.ui.components.screenTitle
import app.ui.components.UiComponents
import app.ui.compose.ComposeHelpers
import app.update.UpdateAvailable
import app.update.UpdateChecking
import app.update.UpdateDownloadState
import app.update.UpdateDownloading
import app.update.UpdateFailed
import app.update.UpdateManifest
import app.update.UpdateNeedInstallPermission
import app.update.UpdateReady
import app.update.UpdateUpToDate
import com.velvalia.app.data.model.AiLog
import java.io.File
import kotlinx.coroutines.CoroutineScope
import theme.Spacing
import widget.BannerKind

// The Settings tab: AI endpoint and key with the call log, theme, reminder permissions, update, about; each section in a card.
@Suppress("UNCHECKED_CAST")
@Composable
@JvmName("SettingsScreen")
fun SettingsScreen(modifier: Modifier?) {
    val context = LocalContext.current
    val app = getTodoApp(context)
    val factory = viewModelFactory { addInitializer(RecentViewModel::class, ViewModelFactory(app, 1) as (CreationExtras) -> RecentViewModel) }
    val viewModel = ComposeHelpers.provideViewModel(RecentViewModel::class as KClass<ViewModel>, LocalView.current.findViewTreeViewModelStoreOwner()!!, factory, CreationExtras.Empty, currentComposer) as RecentViewModel
    val colors = AppTheme.localAppColors.current
    val config = (viewModel.preferences as kotlinx.coroutines.flow.Flow<AiConfig>).collectAsState(AiConfig())
    val key = remember { mutableStateOf("") }
    val keyVisible = remember { mutableStateOf(false) }
    val url = remember { mutableStateOf("") }
    val serverUrl = remember { mutableStateOf("") }
    LaunchedEffect(config.value, AiFieldSyncCoroutine(config, serverUrl, url, key, null) as suspend CoroutineScope.() -> Unit)
    val result = viewModel.aiResult.collectAsState()
    val history = viewModel.recent.collectAsState(emptyList<AiLog>())
    val update = viewModel.updateState.collectAsState()
    val todos = viewModel.active.collectAsState(emptyList<Any>())
    val exactAlarms = remember { mutableStateOf(app.alarms.canScheduleExact) }
    val notifications = remember { mutableStateOf(NotificationManagerCompat.from(context).areNotificationsEnabled()) }
    val owner = LocalLifecycleOwner.current
    DisposableEffect(owner) { LifecycleStatusEffect(owner, context, exactAlarms, notifications).invoke(this) as DisposableEffectResult }
    val now = System.currentTimeMillis()
    val sections = listOf(
        AiSettingsContent(viewModel, colors, key, keyVisible, url, result, history, now),
        ScreenContent(viewModel, 2, config),
        ReminderPermissionScreen(context, colors, exactAlarms, notifications),
        UpdateSettingsScreen(now, colors, viewModel, config, serverUrl, update),
        MainScreenContent(0, todos),
    )
    Column((modifier ?: Modifier).fillMaxSize().statusBarsPadding().verticalScroll(rememberScrollState()).padding(bottom = Spacing.lg.dp)) {
        screenTitle("设置")
        sections.forEachIndexed { index, section ->
            if (index > 0) ComposeHelpers.verticalSpacer(Spacing.md, currentComposer, 0)
            val content = rememberComposableLambda(-1_640_000 - index, true, section)
            ComposeHelpers.appCard(Modifier.padding(horizontal = Spacing.pagePadding.dp), 0L, null, 0f, 0f, 0f, PaddingValues(Spacing.lg.dp), content, currentComposer, 0, 0x36)
        }
    }
}

// The update block under "检查更新": checking, up to date, failed (retry), or the offered version with its buttons.
@Composable
@JvmName("UpdateStatus")
fun UpdateStatus(
    state: UpdateDownloadState,
    onSkip: (UpdateManifest) -> Unit,
    onDownload: (UpdateManifest) -> Unit,
    onInstall: (UpdateManifest, File) -> Unit,
    onOpenSettings: () -> Unit,
    onDismiss: () -> Unit,
    onCheckAgain: () -> Unit,
) {
    val colors = AppTheme.localAppColors.current
    val manifest = manifestOf(state)
    when {
        state is UpdateChecking -> Row(verticalAlignment = Alignment.CenterVertically) {
            LoadingIndicator(16f, colors.brand)
            Spacer(Modifier.width(Spacing.sm.dp))
            StyledText("正在检查更新…", style = AppTheme.localAppTypography.current.caption)
        }
        state is UpdateUpToDate -> UiComponents.statusBanner("已经是最新版本", null, BannerKind.Success, null, null, onDismiss, currentComposer, 0, 0)
        state is UpdateFailed -> UiComponents.statusBanner(state.reason, null, BannerKind.Error, "重试", onCheckAgain, onDismiss, currentComposer, 0, 0)
        manifest != null -> Column {
            UpdateDialogContent(manifest, state, colors, onSkip, onDismiss, onInstall, onDownload, onOpenSettings).invoke(this, currentComposer, 0)
        }
    }
}

// The update prompt on the main screen: a dialog while a version is offered (unless put off with "以后再说"),
// downloading, or ready to install.
@Composable
@JvmName("UpdateContent")
fun UpdateContent(
    state: UpdateDownloadState,
    dismissedVersionCode: Int,
    onDownload: (UpdateManifest) -> Unit,
    onInstall: (UpdateManifest, File) -> Unit,
    onOpenSettings: () -> Unit,
    onSkip: (UpdateManifest) -> Unit,
    onDismiss: () -> Unit,
) {
    val manifest = manifestOf(state)
    val visible = manifest != null && !(state is UpdateAvailable && manifest.versionCode == dismissedVersionCode)
    val body = UpdateDialogContent(manifest, state, AppTheme.localAppColors.current, onSkip, onDismiss, onInstall, onDownload, onOpenSettings)
    // An outside tap or back during a download does nothing (ActionRunner2 kind 8); 放到后台下载 dismisses.
    UiComponents.centerDialog(visible, ActionRunner2(state, 8, onDismiss) as () -> Unit, null, true, rememberComposableLambda(-1_650_001, true, body), currentComposer, 0, 0)
}

// One line of the AI call log: success or failure, text or image, items found and when, then the detail.
@Composable
@JvmName("AiLogItem")
fun AiLogItem(log: AiLog, now: Long) {
    val colors = AppTheme.localAppColors.current
    val typography = AppTheme.localAppTypography.current
    Row {
        UiComponents.appIcon(if (log.ok) AppIcons.check else AppIcons.close, 16f, if (log.ok) colors.success else colors.danger, null, currentComposer, 0)
        Spacer(Modifier.width(Spacing.sm.dp))
        Column {
            val what = if (log.kind == "IMAGE") "图片识别" else "文字识别"
            StyledText("$what · ${if (log.ok) "${log.itemCount} 条" else "失败"} · ${DateTextFormatter.formatElapsed(log.createdAt, now)}", style = typography.bodySm)
            StyledText(log.detail, style = typography.caption, color = Color(colors.ink3.toULong()), maxLines = 2, overflow = TextOverflow.Ellipsis)
        }
    }
}

// A counter: the value large, its label under it.
@Composable
@JvmName("LabeledValue")
fun LabeledValue(label: String, value: String, modifier: Modifier?) {
    Column(modifier ?: Modifier) {
        StyledText(value, style = AppTheme.localAppTypography.current.title2)
        StyledText(label, style = AppTheme.localAppTypography.current.caption, color = Color(AppTheme.localAppColors.current.ink3.toULong()))
    }
}

private fun manifestOf(state: UpdateDownloadState): UpdateManifest? = when (state) {
    is UpdateAvailable -> state.manifest
    is UpdateDownloading -> state.manifest
    is UpdateReady -> state.manifest
    is UpdateNeedInstallPermission -> state.manifest
    else -> null
}
