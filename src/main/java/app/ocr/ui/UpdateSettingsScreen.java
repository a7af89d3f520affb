/*
 * Emits the update section as a column: a header, a row with an icon and the current version text,
 * a line telling when updates were last checked, the server address field, a check button and an
 * update status area. It reads the last check time, the server address and the download phase from
 * State objects, so it recomposes when they change. All callbacks are built around the same view
 * model and remembered in separate replace groups, rebuilt only when the view model instance
 * changes. The last-check text is measured against nowMillis, which is fixed when the object is
 * made.
 */
package app.ocr.ui;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import app.flow.ComposeRuntime;
import app.model.NamedIcon;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import ui.color.ColorValue;
import ui.layout.Layouts;
import ui.layout.RowWeights;
import ui.node.NodeSetters;

import app.icons.AppIcons;
import app.settings.AiConfig;
import app.text.HashUtil;
import app.theme.AppColors;
import app.theme.AppTheme;
import app.theme.AppTypography;
import theme.Spacing;
import app.todo.session.RecentViewModel;
import app.todo.work.DateTextFormatter;
import app.ui.components.AppSupportKt;
import app.ui.components.UiComponents;
import app.ui.compose.ComposeHelpers;
import app.ui.helpers.UiHelpersKt;
import app.update.UpdateDownloadState;
import app.update.UpdateDownloading;
import app.update.UpdateReady;

import java.time.format.DateTimeFormatter;

// Update section of the settings screen: version, last check, server address and update controls.
public final class UpdateSettingsScreen implements Function2 {
    /**
     * Reference time for the elapsed text; since it is captured at construction, the text only
     * moves forward when a new instance is created.
     */
    public final long nowMillis;
    public final AppColors appColors;
    /**
     * Every remembered callback is keyed on this instance, so passing a different view model
     * rebuilds all of them on the next composition.
     */
    public final RecentViewModel viewModel;
    /**
     * Its value is cast to AiConfig and only lastCheckMillis is read.
     */
    public final State lastCheckState;
    /**
     * Holds the field's text; the remembered change handler is given this state together with the
     * view model.
     */
    public final MutableState serverUrlState;
    /**
     * Its value is cast to UpdateDownloadState; it decides whether the check button is enabled and
     * is passed on to UpdateStatus.
     */
    public final State updateState;

    public UpdateSettingsScreen(long nowMillis, AppColors appColors, RecentViewModel viewModel, State lastCheckState, MutableState serverUrlState, State updateState) {
        this.nowMillis = nowMillis;
        this.appColors = appColors;
        this.viewModel = viewModel;
        this.lastCheckState = lastCheckState;
        this.serverUrlState = serverUrlState;
        this.updateState = updateState;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        Composer composer = (Composer) arg1;
        // When the low two bits of the flags equal 2 and getSkipping() is true, the whole section is
        // skipped.
        if ((((Number) arg2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier.Companion modifierCompanion = Modifier.Companion;
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int columnKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, modifierCompanion);
            Function0<Object> nodeFactory = NodeSetters.Constructor;
            // The column node opened here is closed by the final endNode, after the status area.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            // The setters are kept in locals because the nested row applies them again in the same
            // order.
            Function2 policySetter = NodeSetters.SetMeasurePolicy;
            ComposeRuntime.applySetter(composer, policySetter, columnPolicy);
            Function2 localMapSetter = NodeSetters.SetCompositionLocalMap;
            ComposeRuntime.applySetter(composer, localMapSetter, columnLocals);
            Function2 setterKey = NodeSetters.SetCompositeKeyHash;
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
                HashUtil.updateCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setterKey);
            }
            Function2 modifierSetter = NodeSetters.SetModifier;
            ComposeRuntime.applySetter(composer, modifierSetter, columnModifier);
            // The same header call and item gap as the other settings sections.
            ComposeHelpers.sectionHeader("更新", null, 0L, null, null, composer, 6, 30);
            float bottomSpacing = Spacing.itemGap;
            ComposeHelpers.verticalSpacer(bottomSpacing, composer, 0);
            Alignment.Vertical verticalCenter = Alignment.Companion.getCenterVertically();
            // The row centres the icon and the version text vertically and packs them from the
            // start.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalCenter, composer, 48);
            int rowKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, modifierCompanion);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeRuntime.applySetter(composer, policySetter, rowPolicy);
            ComposeRuntime.applySetter(composer, localMapSetter, rowLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                HashUtil.updateCompositeKeyHash(rowKeyHash, composer, rowKeyHash, setterKey);
            }
            ComposeRuntime.applySetter(composer, modifierSetter, rowModifier);
            NamedIcon settingsIcon = AppIcons.settings;
            AppColors colors = appColors;
            // An icon at size 18 in the ink2 colour, followed by the icon gap.
            UiComponents.appIcon(settingsIcon, 18,
                    colors.ink2, null, composer, 48);
            ComposeHelpers.horizontalSpacer(Spacing.iconGap,
                    composer, 0);
            ProvidableCompositionLocal typographyLocal = AppTheme.localAppTypography;
            AppSupportKt.StyledText("当前版本 1.17（17）", null, ((AppTypography)
                            composer.consume(typographyLocal)).body, null, 0, 0,
                    0, null, composer, 0, 250);
            // This closes the row opened after the heading. The endNode() at the end closes the
            // outer column.
            composer.endNode();
            // A fixed gap of 4 rather than a Spacing constant separates the version row from the
            // last-check line.
            ComposeHelpers.verticalSpacer(4, composer, 6);
            State lastCheck = lastCheckState;
            String lastCheckText;
            // A value of 0 or less is treated as never checked and the fallback text is used; any
            // positive value is formatted as time elapsed up to nowMillis by
            // DateTextFormatter.formatElapsed.
            if (((AiConfig) lastCheck.getValue()).lastCheckMillis > 0L) {
                DateTimeFormatter TIME_FORMAT = DateTextFormatter.TIME_FORMAT;
                lastCheckText = "上次检查：" + DateTextFormatter.formatElapsed(((AiConfig) lastCheck.getValue()).lastCheckMillis, nowMillis)
                        + "（开屏会自动检查一次）";
            } else {
                lastCheckText = "还没有成功检查过（开屏会自动检查一次）";
            }
            AppSupportKt.StyledText(lastCheckText, null, ((AppTypography)
                            composer.consume(typographyLocal)).caption,
                    ColorValue.of(colors.ink3), 0, 0, 0, null, composer, 0,
                    242);
            ComposeHelpers.verticalSpacer(bottomSpacing, composer, 0);

            // Server address field
            MutableState serverUrlState = this.serverUrlState;
            String serverUrl = (String) serverUrlState.getValue();
            composer.startReplaceGroup(2096753626);
            RecentViewModel viewModel = this.viewModel;
            // changedInstance compares the view model with the instance recorded at the previous
            // composition; the handler is rebuilt when it differs or when the slot still holds the
            // Empty sentinel from first composition.
            boolean urlChanged = composer.changedInstance(viewModel);
            Object urlHandler = composer.rememberedValue();
            // The Empty sentinel is fetched once and compared by identity in every remember block
            // below.
            Object composerEmpty = Composer.Companion.getEmpty();
            if (urlChanged || urlHandler == composerEmpty) {
                urlHandler = new SettingsTextChangeHandler(viewModel, serverUrlState, 2);
                composer.updateRememberedValue(urlHandler);
            }
            Function1 setUpdateBaseUrl = (Function1) urlHandler;
            composer.endReplaceGroup();
            // The field displays serverUrl as read from the state at this composition, so it
            // updates when the state changes.
            ComposeHelpers.appTextField(serverUrl, setUpdateBaseUrl, null, "https://update-server.example", "更新服务器地址", false, 0, 0,
                    false, false, 0, 0, null, null, null, null, null, composer, 27648, 0, 131044);
            ComposeHelpers.verticalSpacer(Spacing.fieldGap, composer, 0);

            // Check-update button
            composer.startReplaceGroup(2096762599);
            boolean checkChanged = composer.changedInstance(viewModel);
            Object checkAction = composer.rememberedValue();
            if (checkChanged || checkAction == composerEmpty) {
                // SettingsClickAction kinds 2 to 5 are each used once in this section; kind 2
                // backs the check button.
                checkAction = new SettingsClickAction(viewModel, 2);
                composer.updateRememberedValue(checkAction);
            }
            Function0 checkForUpdate = (Function0) checkAction;
            composer.endReplaceGroup();
            NamedIcon refreshIcon = AppIcons.refresh;
            State updatePhase = updateState;
            // The button is disabled while the phase is UpdateReady or UpdateDownloading and
            // enabled for any other phase. Example: an UpdateDownloading phase gives false, so the
            // check button cannot be pressed mid-download.
            boolean isEnabled = !((UpdateDownloadState) updatePhase.getValue() instanceof UpdateReady)
                    && !((UpdateDownloadState) updatePhase.getValue() instanceof UpdateDownloading);
            AppSupportKt.ActionButton("检查更新", checkForUpdate, null, null, refreshIcon, null, isEnabled, false,
                    false, composer, 6, 428);
            ComposeHelpers.verticalSpacer(bottomSpacing, composer, 0);

            // Update progress section
            UpdateDownloadState currentPhase = (UpdateDownloadState) updatePhase.getValue();
            // Each callback has its own replace group so its remembered slot stays at a fixed
            // position; rememberedValue reads the next slot in the current group, so reordering
            // these blocks would hand one callback's stored object to another's cast.
            composer.startReplaceGroup(2096774534);
            boolean skipChanged = composer.changedInstance(viewModel);
            Object skipAction = composer.rememberedValue();
            if (skipChanged || skipAction == composerEmpty) {
                // Kind 1 runs SkipVersionCoroutine and kind 2 runs DownloadUpdateCoroutine. Swapping the two
                // kinds would swap the skip and download callbacks.
                skipAction = new CoroutineLauncher(viewModel, 1);
                composer.updateRememberedValue(skipAction);
            }
            Function1 onSkip = (Function1) skipAction;
            composer.endReplaceGroup();
            composer.startReplaceGroup(2096776130);
            boolean downloadChanged = composer.changedInstance(viewModel);
            Object downloadAction = composer.rememberedValue();
            if (downloadChanged || downloadAction == composerEmpty) {
                // Both CoroutineLauncher callbacks share the same view model, so skip and download
                // launch in the same viewModelScope.
                downloadAction = new CoroutineLauncher(viewModel, 2);
                composer.updateRememberedValue(downloadAction);
            }
            Function1 onDownload = (Function1) downloadAction;
            composer.endReplaceGroup();
            composer.startReplaceGroup(2096777711);
            boolean installChanged = composer.changedInstance(viewModel);
            Object installAction = composer.rememberedValue();
            if (installChanged || installAction == composerEmpty) {
                // PairArgLambda takes its kind first and the view model second, the reverse of the
                // other constructors here, and yields the two-argument callback passed to
                // UpdateStatus.
                installAction = new PairArgLambda(1, viewModel);
                composer.updateRememberedValue(installAction);
            }
            Function2 onInstall = (Function2) installAction;
            composer.endReplaceGroup();
            composer.startReplaceGroup(2096779921);
            boolean openSettingsChanged = composer.changedInstance(viewModel);
            Object openSettingsAction = composer.rememberedValue();
            if (openSettingsChanged || openSettingsAction == composerEmpty) {
                // Kinds 3, 4 and 5 back the unknown-sources setting, dismiss and check-again. They must stay
                // distinct, because all three are the same class.
                openSettingsAction = new SettingsClickAction(viewModel, 3);
                composer.updateRememberedValue(openSettingsAction);
            }
            Function0 onOpenSettings = (Function0) openSettingsAction;
            composer.endReplaceGroup();
            composer.startReplaceGroup(2096781930);
            boolean dismissChanged = composer.changedInstance(viewModel);
            Object dismissAction = composer.rememberedValue();
            if (dismissChanged || dismissAction == composerEmpty) {
                dismissAction = new SettingsClickAction(viewModel, 4);
                composer.updateRememberedValue(dismissAction);
            }
            Function0 onDismiss = (Function0) dismissAction;
            composer.endReplaceGroup();
            composer.startReplaceGroup(2096783687);
            boolean checkAgainChanged = composer.changedInstance(viewModel);
            Object checkAgainAction = composer.rememberedValue();
            if (checkAgainChanged || checkAgainAction == composerEmpty) {
                checkAgainAction = new SettingsClickAction(viewModel, 5);
                composer.updateRememberedValue(checkAgainAction);
            }
            Function0 onCheckAgain = (Function0) checkAgainAction;
            composer.endReplaceGroup();
            // The six callbacks go in the order they were built; onSkip and onDownload share a
            // type, as do the last three, so swapping two of them would compile but wire the wrong
            // action.
            UiHelpersKt.UpdateStatus(currentPhase, onSkip, onDownload, onInstall, onOpenSettings, onDismiss,
                    onCheckAgain, composer, 0);
            // Closes the outer column; the row was already closed right after the version text.
            composer.endNode();
        }
        return Unit.INSTANCE;
    }
}
