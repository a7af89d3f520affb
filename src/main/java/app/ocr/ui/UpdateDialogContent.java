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
import androidx.compose.foundation.layout.ColumnScope;
import app.text.HashUtil;
import kotlin.text.StringsKt;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;
import kotlin.ranges.RangesKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import ui.color.ColorValue;
import ui.layout.Layouts;
import ui.layout.RowWeights;
import ui.node.NodeSetters;

import app.ui.components.AppSupportKt;
import widget.BannerKind;
import app.icons.AppIcons;
import app.icons.ButtonStyle;
import app.theme.AppColors;
import theme.Spacing;
import app.theme.AppTheme;
import app.theme.AppTypography;
import app.ui.compose.ComposeHelpers;
import app.ui.components.UiComponents;
import app.update.UpdateAvailable;
import app.update.UpdateDownloadState;
import app.update.UpdateDownloading;
import app.update.UpdateManifest;
import app.update.UpdateNeedInstallPermission;
import app.update.UpdateReady;
import kotlin.Unit;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;
import kotlin.ranges.RangesKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * Content lambda for an AppDialog, in two shapes chosen by the constructor. Variant 0 draws the
 * update prompt from a manifest and a download state. Variant 1 draws a plain title, a message and
 * two buttons. The fields are shared between the shapes, so each field's runtime type depends on
 * variant.
 */
public final class UpdateDialogContent implements Function3 {
    public final int variant;
    public final Object subject;
    public final Object detail;
    public final AppColors colors;
    /**
     * Holds the dismiss label (String) in variant 1 and the skip callback (Function1) in variant
     * 0.
     */
    public final Object secondaryArg;
    public final Function0 onDismiss;
    /**
     * Holds the confirm label (String) in variant 1 and the download callback (Function1) in
     * variant 0.
     */
    public final Object primaryArg;
    /**
     * Holds the confirm callback in variant 1 and the open-settings callback in variant 0.
     */
    public final Function0 onConfirm;
    /**
     * Holds the confirm ButtonStyle in variant 1 and the install callback (Function2) in variant
     * 0.
     */
    public final Object extra;

    /**
     * Builds variant 1. invoke casts title, message and both labels back to String and
     * confirmStyle to ButtonStyle, so these fields must keep exactly these types.
     */
    public UpdateDialogContent(String title, String message, AppColors colors, String dismissLabel, Function0 onDismiss,
            String confirmLabel, Function0 onConfirm, ButtonStyle confirmStyle) {
        variant = 1;
        subject = title;
        detail = message;
        this.colors = colors;
        secondaryArg = dismissLabel;
        this.onDismiss = onDismiss;
        primaryArg = confirmLabel;
        this.onConfirm = onConfirm;
        extra = confirmStyle;
    }

    /**
     * Builds variant 0. The assignments do not follow parameter order: onInstall goes to extra,
     * onDownload to primaryArg and onOpenSettings to onConfirm. invoke reads each field back with
     * the matching cast, so moving an assignment to another field makes that cast throw.
     */
    public UpdateDialogContent(UpdateManifest manifest, UpdateDownloadState state, AppColors colors, Function1 onSkip,
            Function0 onDismiss, Function2 onInstall, Function1 onDownload, Function0 onOpenSettings) {
        variant = 0;
        subject = manifest;
        detail = state;
        this.colors = colors;
        secondaryArg = onSkip;
        this.onDismiss = onDismiss;
        extra = onInstall;
        primaryArg = onDownload;
        this.onConfirm = onOpenSettings;
    }

    @Override
    public final Object invoke(Object o1, Object o2, Object o3) {
        Unit unit = Unit.INSTANCE;
        Object extra = this.extra;
        Object primaryArg = this.primaryArg;
        Object secondaryArg = this.secondaryArg;
        Object detail = this.detail;
        AppColors colors = this.colors;
        Modifier.Companion modifierCompanion = Modifier.Companion;
        Object subject = this.subject;
        // Only 0 selects the update layout. Every other value falls through to the generic
        // two-button dialog.
        switch (variant) {
            case 0:
                {
                    ColumnScope scope = (ColumnScope) o1;
                    Composer composer = (Composer) o2;
                    int changed = ((Number) o3).intValue();
                    // Throws before anything is drawn if the dialog scope receiver is null.
                    Intrinsics.checkNotNullParameter(scope, "$this$AppDialog");
                    if ((changed & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        UpdateManifest manifest = (UpdateManifest) subject;
                        // With a null manifest nothing is emitted inside the dialog, not even the
                        // header.
                        if (manifest != null) {
                            // Header row: icon and title
                            Alignment.Vertical headerAlignment = Alignment.Companion.getCenterVertically();
                            Arrangement.Horizontal startArrangement = Arrangement.INSTANCE.getStart();
                            MeasurePolicy headerPolicy = RowKt.rowMeasurePolicy(startArrangement, headerAlignment, composer, 48);
                            int headerHash = composer.getCompoundKeyHash();
                            CompositionLocalMap headerLocals = composer.getCurrentCompositionLocalMap();
                            Modifier headerModifier = ComposedModifierKt.materializeModifier(composer, modifierCompanion);
                            Function0<Object> nodeConstructor = NodeSetters.Constructor;
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(nodeConstructor);
                            } else {
                                composer.useNode();
                            }
                            Function2 setMeasurePolicy = NodeSetters.SetMeasurePolicy;
                            ComposeRuntime.applySetter(composer, setMeasurePolicy, headerPolicy);
                            Function2 setLocals = NodeSetters.SetCompositionLocalMap;
                            ComposeRuntime.applySetter(composer, setLocals, headerLocals);
                            Function2 setKeyHash = NodeSetters.SetCompositeKeyHash;
                            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), headerHash)) {
                                HashUtil.updateCompositeKeyHash(headerHash, composer, headerHash, setKeyHash);
                            }
                            Function2 setModifier = NodeSetters.SetModifier;
                            ComposeRuntime.applySetter(composer, setModifier, headerModifier);
                            NamedIcon downloadIcon = AppIcons.download;
                            UiComponents.appIcon(downloadIcon, 22, colors.accent, null, composer, 48);
                            float spacingSm = Spacing.sm;
                            ComposeHelpers.horizontalSpacer(spacingSm, composer, 0);
                            ProvidableCompositionLocal typographyLocal = AppTheme.localAppTypography;
                            AppSupportKt.StyledText("发现新版本", null, ((AppTypography) composer.consume(typographyLocal)).title3, null, 0, 0,
                                    0, null, composer, 6, 250);
                            composer.endNode();
                            float spacingMd = Spacing.md;
                            ComposeHelpers.verticalSpacer(spacingMd, composer, 0);
                            // Version row: new version name and current version with package size
                            MeasurePolicy versionPolicy = RowKt.rowMeasurePolicy(startArrangement, Alignment.Companion.getBottom(), composer, 48);
                            int versionHash = composer.getCompoundKeyHash();
                            CompositionLocalMap versionLocals = composer.getCurrentCompositionLocalMap();
                            Modifier versionModifier = ComposedModifierKt.materializeModifier(composer, modifierCompanion);
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(nodeConstructor);
                            } else {
                                composer.useNode();
                            }
                            ComposeRuntime.applySetter(composer, setMeasurePolicy, versionPolicy);
                            ComposeRuntime.applySetter(composer, setLocals, versionLocals);
                            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), versionHash)) {
                                HashUtil.updateCompositeKeyHash(versionHash, composer, versionHash, setKeyHash);
                            }
                            ComposeRuntime.applySetter(composer, setModifier, versionModifier);
                            TextStyle versionStyle = AppTheme.tabularNumbersStyle(TextUnitKt.getSp(26), FontWeight.Companion.getSemiBold());
                            Color accentColor = ColorValue.of(colors.accent);
                            AppSupportKt.StyledText(manifest.versionName, null, versionStyle, accentColor, 0, 0, 0, null, composer,
                                    0, 242);
                            ComposeHelpers.horizontalSpacer(6, composer, 6);
                            long smallColor;
                            // The package size comes from manifest.size through formatFileSize.
                            // smallColor is captured here because the skip caption further down
                            // reuses it.
                            AppSupportKt.StyledText("当前 1.17 · " + UiComponents.formatFileSize(manifest.size), null,
                                    ((AppTypography) composer.consume(typographyLocal)).caption,
                                    ColorValue.of(smallColor = colors.ink3), 0, 0, 0, null, composer, 0, 242);
                            composer.endNode();
                            // This startReplaceGroup and the endReplaceGroup() below always run as a pair, whether or
                            // not the force banner shows.
                            composer.startReplaceGroup(691746561);
                            UpdateDownloadState state = (UpdateDownloadState) detail;
                            // available is reused later to pick the button branch, so the force
                            // check and the button row both rest on this one instanceof test.
                            boolean available = state instanceof UpdateAvailable;
                            // The warning banner needs both UpdateAvailable and force. A forced
                            // update still gets the same later and skip options below.
                            if (available && ((UpdateAvailable) state).mandatoryHint) {
                                ComposeHelpers.verticalSpacer(spacingMd, composer, 0);
                                UiComponents.statusBanner("这个版本比较重要，建议尽快更新", null, BannerKind.Warn, null, null, null,
                                        composer, 390, 58);
                            }
                            composer.endReplaceGroup();
                            composer.startReplaceGroup(691754531);
                            boolean notesBlank = StringsKt.isBlank(manifest.notes);
                            // mediumColor is read outside the notes block because the download
                            // caption and the generic message also use it.
                            long mediumColor = colors.ink2;
                            // The release notes section is emitted only when notesBlank is false.
                            // The surrounding startReplaceGroup and endReplaceGroup() calls run either way.
                            if (!notesBlank) {
                                // Scrollable release notes
                                ComposeHelpers.verticalSpacer(spacingMd, composer, 0);
                                // The notes column gets its own remembered scroll state and
                                // scrolls vertically.
                                Modifier notesScrollModifier = ScrollKt.verticalScroll(
                                        Layouts.heightIn(
                                                SizeKt.fillMaxWidth(modifierCompanion, 1.0F), 200),
                                        ComposeHelpers.rememberScrollState(composer), true, null, false);
                                MeasurePolicy notesPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                                int notesHash = composer.getCompoundKeyHash();
                                CompositionLocalMap notesLocals = composer.getCurrentCompositionLocalMap();
                                Modifier notesModifier = ComposedModifierKt.materializeModifier(composer, notesScrollModifier);
                                composer.startReusableNode();
                                if (composer.getInserting()) {
                                    composer.createNode(nodeConstructor);
                                } else {
                                    composer.useNode();
                                }
                                ComposeRuntime.applySetter(composer, setMeasurePolicy, notesPolicy);
                                ComposeRuntime.applySetter(composer, setLocals, notesLocals);
                                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), notesHash)) {
                                    HashUtil.updateCompositeKeyHash(notesHash, composer, notesHash, setKeyHash);
                                }
                                ComposeRuntime.applySetter(composer, setModifier, notesModifier);
                                AppSupportKt.StyledText("更新内容", null, ((AppTypography) composer.consume(typographyLocal)).label,
                                        ColorValue.of(mediumColor), 0, 0, 0, null, composer, 6, 242);
                                ComposeHelpers.verticalSpacer(4, composer, 6);
                                TextStyle bodyStyle = ((AppTypography) composer.consume(typographyLocal)).body;
                                Color notesColor = ColorValue.of(mediumColor);
                                AppSupportKt.StyledText(manifest.notes, null, bodyStyle, notesColor, 0, 0, 0, null, composer, 0,
                                        242);
                                composer.endNode();
                            }
                            composer.endReplaceGroup();
                            float spacingLg = Spacing.lg;
                            ComposeHelpers.verticalSpacer(spacingLg, composer, 0);
                            Alignment.Vertical buttonRowAlignment = Alignment.Companion.getTop();
                            Object empty = Composer.Companion.getEmpty();
                            // The button area is picked by state, tested in this order:
                            // UpdateAvailable, UpdateDownloading, UpdateReady,
                            // UpdateNeedInstallPermission. Any other state shows only the header,
                            // version and notes, and adds no buttons.
                            if (available) {
                                composer.startReplaceGroup(-29699196);
                                Modifier rowFillModifier = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
                                MeasurePolicy buttonRowPolicy = RowKt.rowMeasurePolicy(ui.layout.Arrangement.spacedBy(spacingMd), buttonRowAlignment, composer, 0);
                                int buttonRowHash = composer.getCompoundKeyHash();
                                CompositionLocalMap buttonRowLocals = composer.getCurrentCompositionLocalMap();
                                Modifier buttonRowModifier = ComposedModifierKt.materializeModifier(composer, rowFillModifier);
                                composer.startReusableNode();
                                if (composer.getInserting()) {
                                    composer.createNode(nodeConstructor);
                                } else {
                                    composer.useNode();
                                }
                                ComposeRuntime.applySetter(composer, setMeasurePolicy, buttonRowPolicy);
                                ComposeRuntime.applySetter(composer, setLocals, buttonRowLocals);
                                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), buttonRowHash)) {
                                    HashUtil.updateCompositeKeyHash(buttonRowHash, composer, buttonRowHash, setKeyHash);
                                }
                                ComposeRuntime.applySetter(composer, setModifier, buttonRowModifier);
                                ButtonStyle secondaryStyle = ButtonStyle.Secondary;
                                Modifier laterModifier = RowWeights.fill();
                                AppSupportKt.ActionButton("以后再说", onDismiss, laterModifier, secondaryStyle, null, null, false,
                                        false, false, composer, 3078, 496);
                                Modifier downloadModifier = RowWeights.fill();
                                composer.startReplaceGroup(1240915030);
                                Function1 onDownload = (Function1) primaryArg;
                                // `|` is used instead of `||`, so both calls run on every pass
                                // whatever the first one returns.
                                boolean downloadChanged = composer.changed(onDownload) | composer.changed(manifest);
                                Object downloadAction = composer.rememberedValue();
                                // A new ActionRunner is built only when a dependency flag is set
                                // or the stored value is the empty marker. Otherwise the stored
                                // instance is reused, so the click lambda stays the same object
                                // across passes.
                                if (downloadChanged || downloadAction == empty) {
                                    downloadAction = new ActionRunner(onDownload, manifest, 0);
                                    composer.updateRememberedValue(downloadAction);
                                }
                                Function0 onDownloadClick = (Function0) downloadAction;
                                composer.endReplaceGroup();
                                AppSupportKt.ActionButton("下载更新", onDownloadClick, downloadModifier, null, downloadIcon, null,
                                        false, false, false, composer, 6, 488);
                                composer.endNode();
                                SpacerKt.Spacer(Layouts.height(modifierCompanion, spacingSm), composer, 0);
                                TextStyle captionStyle = ((AppTypography) composer.consume(typographyLocal)).caption;
                                Modifier skipModifier = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
                                composer.startReplaceGroup(691809651);
                                Function1 onSkip = (Function1) secondaryArg;
                                boolean skipChanged = composer.changed(onSkip) | composer.changed(manifest);
                                Object skipAction = composer.rememberedValue();
                                if (skipChanged || skipAction == empty) {
                                    // Same pattern as the download action. The trailing 1 tells
                                    // this runner apart from the download one, which is built with
                                    // 0 over the same manifest.
                                    skipAction = new ActionRunner(onSkip, manifest, 1);
                                    composer.updateRememberedValue(skipAction);
                                }
                                Function0 onSkipClick = (Function0) skipAction;
                                composer.endReplaceGroup();
                                // Skip is a clickable caption in smallColor, not a button, placed
                                // below the button row.
                                AppSupportKt.StyledText("跳过这个版本",
                                        Layouts.clickable(skipModifier, onSkipClick),
                                        captionStyle, ColorValue.of(smallColor), 0, 0, 0, null, composer, 6, 240);
                                composer.endReplaceGroup();
                            } else if (state instanceof UpdateDownloading) {
                                composer.startReplaceGroup(-28599750);
                                UpdateDownloading downloading = (UpdateDownloading) state;
                                long total = downloading.total;
                                long downloaded = downloading.received;
                                // The fraction is downloaded divided by total in float, passed
                                // with bounds 0 and 1. For example, 5,242,880 of 20,971,520 bytes
                                // gives 0.25. A total of 0 or less yields 0 instead of dividing,
                                // because float division by zero gives NaN or Infinity.
                                AppSupportKt.AppProgressBar(
                                        total <= 0L ? 0.0F : RangesKt.coerceIn((float) downloaded / total, 0.0F, 1.0F), null, 0L,
                                        0L, 0.0F, composer, 0, 30);
                                ComposeHelpers.verticalSpacer(spacingSm, composer, 0);
                                MeasurePolicy progressRowPolicy = RowKt.rowMeasurePolicy(startArrangement, headerAlignment, composer, 48);
                                int progressRowHash = composer.getCompoundKeyHash();
                                CompositionLocalMap progressRowLocals = composer.getCurrentCompositionLocalMap();
                                Modifier progressRowModifier = ComposedModifierKt.materializeModifier(composer, modifierCompanion);
                                composer.startReusableNode();
                                if (composer.getInserting()) {
                                    composer.createNode(nodeConstructor);
                                } else {
                                    composer.useNode();
                                }
                                ComposeRuntime.applySetter(composer, setMeasurePolicy, progressRowPolicy);
                                ComposeRuntime.applySetter(composer, setLocals, progressRowLocals);
                                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), progressRowHash)) {
                                    HashUtil.updateCompositeKeyHash(progressRowHash, composer, progressRowHash, setKeyHash);
                                }
                                ComposeRuntime.applySetter(composer, setModifier, progressRowModifier);
                                AppSupportKt.LoadingIndicator(14, colors.accent, 2, null, null, composer, 390, 24);
                                ComposeHelpers.horizontalSpacer(spacingSm, composer, 0);
                                // The text reads downloaded and total through formatBytes. When
                                // resumed is set, an extra note is appended.
                                StringBuilder builder = new StringBuilder("正在下载 ");
                                builder.append(UiComponents.formatFileSize(downloaded));
                                builder.append(" / ");
                                builder.append(UiComponents.formatFileSize(downloading.total));
                                if (downloading.resumed) {
                                    builder.append("（已从断点继续）");
                                }
                                AppSupportKt.StyledText(builder.toString(), null,
                                        ((AppTypography) composer.consume(typographyLocal)).caption, ColorValue.of(mediumColor), 0, 0,
                                        0, null, composer, 0, 242);
                                composer.endNode();
                                ComposeHelpers.verticalSpacer(spacingLg, composer, 0);
                                ButtonStyle secondaryStyle = ButtonStyle.Secondary;
                                Modifier backgroundModifier = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
                                // The only action in this state is the background button, and it
                                // calls onDismiss.
                                AppSupportKt.ActionButton("放到后台下载", onDismiss, backgroundModifier, secondaryStyle, null, null,
                                        false, false, false, composer, 3462, 496);
                                composer.endReplaceGroup();
                            } else {
                                // extra is cast to the install callback here. Both the ready
                                // branch and the permission branch use it.
                                boolean ready = state instanceof UpdateReady;
                                Function2 onInstall = (Function2) extra;
                                if (ready) {
                                    composer.startReplaceGroup(-27472404);
                                    UiComponents.statusBanner("下载完成，校验通过。点安装后系统会再确认一次。", null, BannerKind.Success, null,
                                            null, null, composer, 390, 58);
                                    ComposeHelpers.verticalSpacer(spacingLg, composer, 0);
                                    Modifier rowFillModifier = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
                                    MeasurePolicy buttonRowPolicy = RowKt.rowMeasurePolicy(ui.layout.Arrangement.spacedBy(spacingMd), buttonRowAlignment, composer, 0);
                                    int buttonRowHash = composer.getCompoundKeyHash();
                                    CompositionLocalMap buttonRowLocals = composer.getCurrentCompositionLocalMap();
                                    Modifier buttonRowModifier = ComposedModifierKt.materializeModifier(composer, rowFillModifier);
                                    composer.startReusableNode();
                                    if (composer.getInserting()) {
                                        composer.createNode(nodeConstructor);
                                    } else {
                                        composer.useNode();
                                    }
                                    ComposeRuntime.applySetter(composer, setMeasurePolicy, buttonRowPolicy);
                                    ComposeRuntime.applySetter(composer, setLocals, buttonRowLocals);
                                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), buttonRowHash)) {
                                        HashUtil.updateCompositeKeyHash(buttonRowHash, composer, buttonRowHash, setKeyHash);
                                    }
                                    ComposeRuntime.applySetter(composer, setModifier, buttonRowModifier);
                                    ButtonStyle secondaryStyle = ButtonStyle.Secondary;
                                    Modifier laterModifier = RowWeights.fill();
                                    AppSupportKt.ActionButton("稍后", onDismiss, laterModifier, secondaryStyle, null, null, false,
                                            false, false, composer, 3078, 496);
                                    NamedIcon installIcon = AppIcons.download;
                                    Modifier installModifier = RowWeights.fill();
                                    composer.startReplaceGroup(1240992705);
                                    // state joins the dependency check because FileLoadAction
                                    // captures it. A new state instance therefore rebuilds the
                                    // action rather than reusing one that holds the old state.
                                    boolean installChanged = composer.changed(onInstall) | composer.changed(manifest)
                                            | composer.changedInstance(state);
                                    Object installAction = composer.rememberedValue();
                                    if (installChanged || installAction == empty) {
                                        installAction = new FileLoadAction(onInstall, manifest, state, 0);
                                        composer.updateRememberedValue(installAction);
                                    }
                                    Function0 onInstallClick = (Function0) installAction;
                                    composer.endReplaceGroup();
                                    AppSupportKt.ActionButton("立即安装", onInstallClick, installModifier, null, installIcon, null,
                                            false, false, false, composer, 6, 488);
                                    composer.endNode();
                                    composer.endReplaceGroup();
                                } else if (state instanceof UpdateNeedInstallPermission) {
                                    composer.startReplaceGroup(-26520952);
                                    UiComponents.statusBanner(
                                            "系统还没允许本应用安装应用包。打开下面这个开关后回来再点安装即可 —— 这是系统的安全要求，应用无权代劳。",
                                            null, BannerKind.Warn, null, null, null, composer, 390, 58);
                                    ComposeHelpers.verticalSpacer(spacingLg, composer, 0);
                                    Modifier rowFillModifier = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
                                    MeasurePolicy buttonRowPolicy = RowKt.rowMeasurePolicy(ui.layout.Arrangement.spacedBy(spacingMd), buttonRowAlignment, composer, 0);
                                    int buttonRowHash = composer.getCompoundKeyHash();
                                    CompositionLocalMap buttonRowLocals = composer.getCurrentCompositionLocalMap();
                                    Modifier buttonRowModifier = ComposedModifierKt.materializeModifier(composer, rowFillModifier);
                                    composer.startReusableNode();
                                    if (composer.getInserting()) {
                                        composer.createNode(nodeConstructor);
                                    } else {
                                        composer.useNode();
                                    }
                                    ComposeRuntime.applySetter(composer, setMeasurePolicy, buttonRowPolicy);
                                    ComposeRuntime.applySetter(composer, setLocals, buttonRowLocals);
                                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), buttonRowHash)) {
                                        HashUtil.updateCompositeKeyHash(buttonRowHash, composer, buttonRowHash, setKeyHash);
                                    }
                                    ComposeRuntime.applySetter(composer, setModifier, buttonRowModifier);
                                    ButtonStyle secondaryStyle = ButtonStyle.Secondary;
                                    Modifier laterModifier = RowWeights.fill();
                                    AppSupportKt.ActionButton("稍后", onDismiss, laterModifier, secondaryStyle, null, null, false,
                                            false, false, composer, 3078, 496);
                                    NamedIcon settingsIcon = AppIcons.settings;
                                    Modifier settingsModifier = RowWeights.fill();
                                    // Calls onConfirm directly, which in variant 0 holds
                                    // onOpenSettings.
                                    AppSupportKt.ActionButton("去开启", this.onConfirm, settingsModifier, null, settingsIcon, null,
                                            false, false, false, composer, 6, 488);
                                    composer.endNode();
                                    ComposeHelpers.verticalSpacer(spacingSm, composer, 0);
                                    ButtonStyle ghostStyle = ButtonStyle.Ghost;
                                    Modifier retryModifier = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
                                    composer.startReplaceGroup(691913218);
                                    // Retry uses the same install callback, manifest and state as
                                    // the ready branch. The trailing 1 given to FileLoadAction
                                    // tells it apart from the install action.
                                    boolean retryChanged = composer.changed(onInstall) | composer.changed(manifest) | composer.changedInstance(state);
                                    Object retryAction = composer.rememberedValue();
                                    if (retryChanged || retryAction == empty) {
                                        retryAction = new FileLoadAction(onInstall, manifest, state, 1);
                                        composer.updateRememberedValue(retryAction);
                                    }
                                    Function0 onRetryClick = (Function0) retryAction;
                                    composer.endReplaceGroup();
                                    AppSupportKt.ActionButton("已经开好了，重试", onRetryClick, retryModifier, ghostStyle, null, null,
                                            false, false, false, composer, 3462, 496);
                                    composer.endReplaceGroup();
                                } else {
                                    // This empty startReplaceGroup and endReplaceGroup() pair keeps the call pattern the
                                    // same as in the other branches when the state has no button
                                    // row.
                                    composer.startReplaceGroup(691919395);
                                    composer.endReplaceGroup();
                                }
                            }
                        }
                    }
                    return unit;
                }
            default:
                {
                    ColumnScope scope = (ColumnScope) o1;
                    Composer composer = (Composer) o2;
                    int changed = ((Number) o3).intValue();
                    Intrinsics.checkNotNullParameter(scope, "$this$AppDialog");
                    if ((changed & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Generic dialog: the title, then the message in the medium colour, then a
                        // row of two buttons spaced by spacingMd.
                        ProvidableCompositionLocal typographyLocal = AppTheme.localAppTypography;
                        TextStyle titleStyle = ((AppTypography) composer.consume(typographyLocal)).title3;
                        // subject and detail are cast to String here. Building this variant from
                        // other types throws ClassCastException.
                        AppSupportKt.StyledText((String) subject, null, titleStyle, null, 0, 0, 0, null, composer, 0, 250);
                        SpacerKt.Spacer(Layouts.height(modifierCompanion, Spacing.sm), composer, 0);
                        TextStyle bodyStyle = ((AppTypography) composer.consume(typographyLocal)).body;
                        long mediumColor = colors.ink2;
                        Color messageColor = ColorValue.of(mediumColor);
                        AppSupportKt.StyledText((String) detail, null, bodyStyle, messageColor, 0, 0, 0, null, composer, 0, 242);
                        SpacerKt.Spacer(Layouts.height(modifierCompanion, Spacing.xl), composer, 0);
                        Modifier rowFillModifier = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
                        Arrangement.Horizontal startArrangement = Arrangement.INSTANCE.getStart();
                        float spacingMd = Spacing.md;
                        MeasurePolicy buttonRowPolicy = RowKt.rowMeasurePolicy(ui.layout.Arrangement.spacedBy(spacingMd, Alignment.Companion.getEnd()), Alignment.Companion.getTop(), composer, 6);
                        int buttonRowHash = composer.getCompoundKeyHash();
                        CompositionLocalMap buttonRowLocals = composer.getCurrentCompositionLocalMap();
                        Modifier buttonRowModifier = ComposedModifierKt.materializeModifier(composer, rowFillModifier);
                        Function0<Object> nodeConstructor = NodeSetters.Constructor;
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        ComposeRuntime.applySetter(composer, NodeSetters.SetMeasurePolicy, buttonRowPolicy);
                        ComposeRuntime.applySetter(composer, NodeSetters.SetCompositionLocalMap, buttonRowLocals);
                        Function2 setKeyHash = NodeSetters.SetCompositeKeyHash;
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), buttonRowHash)) {
                            HashUtil.updateCompositeKeyHash(buttonRowHash, composer, buttonRowHash, setKeyHash);
                        }
                        ComposeRuntime.applySetter(composer, NodeSetters.SetModifier, buttonRowModifier);
                        ButtonStyle secondaryStyle = ButtonStyle.Secondary;
                        // Only the confirm button takes the caller's style from extra. The dismiss
                        // button is always Secondary.
                        AppSupportKt.ActionButton((String) secondaryArg, onDismiss, null, secondaryStyle, null, null, false, false,
                                true, composer, 100666368, 244);
                        AppSupportKt.ActionButton((String) primaryArg, this.onConfirm, null, (ButtonStyle) extra, null, null,
                                false, false, true, composer, 100663296, 244);
                        composer.endNode();
                    }
                    return unit;
                }
        }
    }
}
