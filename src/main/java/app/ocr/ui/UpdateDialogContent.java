package app.ocr.ui;

import app.ui.components.AppSupportKt;
import C.X0;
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
        O.l_2 modifierCompanion = O.l_2.a;
        Object subject = this.subject;
        // Only 0 selects the update layout. Every other value falls through to the generic
        // two-button dialog.
        switch (variant) {
            case 0:
                {
                    s.u_2 scope = (s.u_2) o1;
                    C.p_2 composer = (C.p_2) o2;
                    int changed = ((Number) o3).intValue();
                    // Throws before anything is drawn if the dialog scope receiver is null.
                    Intrinsics.checkNotNullParameter(scope, "$this$AppDialog");
                    if ((changed & 0x11) == 16 && composer.x()) {
                        composer.L();
                    } else {
                        UpdateManifest manifest = (UpdateManifest) subject;
                        // With a null manifest nothing is emitted inside the dialog, not even the
                        // header.
                        if (manifest != null) {
                            // Header row: icon and title
                            O.f_2 headerAlignment = O.b_2.n;
                            s.b_2 startArrangement = s.j_2.a;
                            ui.layout.X_2 headerPolicy = ui.layout.W_2.b(startArrangement, headerAlignment, composer, 48);
                            int headerHash = composer.P;
                            C.p0_2 headerLocals = composer.m();
                            O.o_2 headerModifier = O.a_2.d(composer, modifierCompanion);
                            k0.k_2.c.getClass();
                            k0.i_2 nodeConstructor = k0.j_2.b;
                            composer.U();
                            if (composer.O) {
                                composer.l(nodeConstructor);
                            } else {
                                composer.d0();
                            }
                            k0.h_2 setMeasurePolicy = k0.j_2.f;
                            C.d_2.P(composer, setMeasurePolicy, headerPolicy);
                            k0.h_2 setLocals = k0.j_2.e;
                            C.d_2.P(composer, setLocals, headerLocals);
                            k0.h_2 setKeyHash = k0.j_2.g;
                            if (composer.O || !Intrinsics.areEqual(composer.G(), headerHash)) {
                                A.e_2.m(headerHash, composer, headerHash, setKeyHash);
                            }
                            k0.h_2 setModifier = k0.j_2.d;
                            C.d_2.P(composer, setModifier, headerModifier);
                            z.z_2 downloadIcon = AppIcons.download;
                            UiComponents.appIcon(downloadIcon, 22, colors.accent, null, composer, 48);
                            float spacingSm = Spacing.sm;
                            ComposeHelpers.horizontalSpacer(spacingSm, composer, 0);
                            X0 typographyLocal = AppTheme.localAppTypography;
                            AppSupportKt.StyledText("发现新版本", null, ((AppTypography) composer.k(typographyLocal)).title3, null, 0, 0,
                                    0, null, composer, 6, 250);
                            composer.p(true);
                            float spacingMd = Spacing.md;
                            ComposeHelpers.verticalSpacer(spacingMd, composer, 0);
                            // Version row: new version name and current version with package size
                            ui.layout.X_2 versionPolicy = ui.layout.W_2.b(startArrangement, O.b_2.o, composer, 48);
                            int versionHash = composer.P;
                            C.p0_2 versionLocals = composer.m();
                            O.o_2 versionModifier = O.a_2.d(composer, modifierCompanion);
                            composer.U();
                            if (composer.O) {
                                composer.l(nodeConstructor);
                            } else {
                                composer.d0();
                            }
                            C.d_2.P(composer, setMeasurePolicy, versionPolicy);
                            C.d_2.P(composer, setLocals, versionLocals);
                            if (composer.O || !Intrinsics.areEqual(composer.G(), versionHash)) {
                                A.e_2.m(versionHash, composer, versionHash, setKeyHash);
                            }
                            C.d_2.P(composer, setModifier, versionModifier);
                            t0.G_2 versionStyle = AppTheme.tabularNumbersStyle(a.a_2.K(26), y0.k_2.h);
                            V.s_2 accentColor = new V.s_2(colors.accent);
                            AppSupportKt.StyledText(manifest.versionName, null, versionStyle, accentColor, 0, 0, 0, null, composer,
                                    0, 242);
                            ComposeHelpers.horizontalSpacer(6, composer, 6);
                            long smallColor;
                            // The package size comes from manifest.sizeBytes through formatBytes.
                            // smallColor is captured here because the skip caption further down
                            // reuses it.
                            AppSupportKt.StyledText("当前 1.17 · " + UiComponents.formatFileSize(manifest.sizeBytes), null,
                                    ((AppTypography) composer.k(typographyLocal)).caption,
                                    new V.s_2(smallColor = colors.small), 0, 0, 0, null, composer, 0, 242);
                            composer.p(true);
                            // This Q call and the p(false) below always run as a pair, whether or
                            // not the force banner shows.
                            composer.Q(691746561);
                            UpdateDownloadState state = (UpdateDownloadState) detail;
                            // available is reused later to pick the button branch, so the force
                            // check and the button row both rest on this one instanceof test.
                            boolean available = state instanceof UpdateAvailable;
                            // The warning banner needs both UpdateAvailable and force. A forced
                            // update still gets the same later and skip options below.
                            if (available && ((UpdateAvailable) state).force) {
                                ComposeHelpers.verticalSpacer(spacingMd, composer, 0);
                                UiComponents.statusBanner("这个版本比较重要，建议尽快更新", null, BannerKind.Warn, null, null, null,
                                        composer, 390, 58);
                            }
                            composer.p(false);
                            composer.Q(691754531);
                            boolean notesBlank = Z1.l_2.q0(manifest.notes);
                            // mediumColor is read outside the notes block because the download
                            // caption and the generic message also use it.
                            long mediumColor = colors.medium;
                            // The release notes section is emitted only when notesBlank is false.
                            // The surrounding Q and p(false) calls run either way.
                            if (!notesBlank) {
                                // Scrollable release notes
                                ComposeHelpers.verticalSpacer(spacingMd, composer, 0);
                                // The notes column gets its own remembered scroll state and
                                // scrolls vertically.
                                O.o_2 notesScrollModifier = ComposeHelpers.withClickableNoIndication(
                                        androidx.compose.foundation.layout.b_2.e(
                                                androidx.compose.foundation.layout.b_2.b(modifierCompanion, 1.0F), 0.0F, 200, 1),
                                        ComposeHelpers.rememberScrollState(composer));
                                s.t_2 notesPolicy = s.r_2.a(s.j_2.c, O.b_2.p, composer, 0);
                                int notesHash = composer.P;
                                C.p0_2 notesLocals = composer.m();
                                O.o_2 notesModifier = O.a_2.d(composer, notesScrollModifier);
                                composer.U();
                                if (composer.O) {
                                    composer.l(nodeConstructor);
                                } else {
                                    composer.d0();
                                }
                                C.d_2.P(composer, setMeasurePolicy, notesPolicy);
                                C.d_2.P(composer, setLocals, notesLocals);
                                if (composer.O || !Intrinsics.areEqual(composer.G(), notesHash)) {
                                    A.e_2.m(notesHash, composer, notesHash, setKeyHash);
                                }
                                C.d_2.P(composer, setModifier, notesModifier);
                                AppSupportKt.StyledText("更新内容", null, ((AppTypography) composer.k(typographyLocal)).label,
                                        new V.s_2(mediumColor), 0, 0, 0, null, composer, 6, 242);
                                ComposeHelpers.verticalSpacer(4, composer, 6);
                                t0.G_2 bodyStyle = ((AppTypography) composer.k(typographyLocal)).body;
                                V.s_2 notesColor = new V.s_2(mediumColor);
                                AppSupportKt.StyledText(manifest.notes, null, bodyStyle, notesColor, 0, 0, 0, null, composer, 0,
                                        242);
                                composer.p(true);
                            }
                            composer.p(false);
                            float spacingLg = Spacing.lg;
                            ComposeHelpers.verticalSpacer(spacingLg, composer, 0);
                            O.f_2 buttonRowAlignment = O.b_2.m;
                            C.Y_2 empty = C.l_2.a;
                            // The button area is picked by state, tested in this order:
                            // UpdateAvailable, UpdateDownloading, UpdateReady,
                            // UpdateNeedInstallPermission. Any other state shows only the header,
                            // version and notes, and adds no buttons.
                            if (available) {
                                composer.Q(-29699196);
                                O.o_2 rowFillModifier = androidx.compose.foundation.layout.b_2.b(modifierCompanion, 1.0F);
                                ui.layout.X_2 buttonRowPolicy = ui.layout.W_2.b(s.j_2.g(spacingMd), buttonRowAlignment, composer, 0);
                                int buttonRowHash = composer.P;
                                C.p0_2 buttonRowLocals = composer.m();
                                O.o_2 buttonRowModifier = O.a_2.d(composer, rowFillModifier);
                                composer.U();
                                if (composer.O) {
                                    composer.l(nodeConstructor);
                                } else {
                                    composer.d0();
                                }
                                C.d_2.P(composer, setMeasurePolicy, buttonRowPolicy);
                                C.d_2.P(composer, setLocals, buttonRowLocals);
                                if (composer.O || !Intrinsics.areEqual(composer.G(), buttonRowHash)) {
                                    A.e_2.m(buttonRowHash, composer, buttonRowHash, setKeyHash);
                                }
                                C.d_2.P(composer, setModifier, buttonRowModifier);
                                ButtonStyle secondaryStyle = ButtonStyle.Secondary;
                                O.o_2 laterModifier = ui.layout.J_2.a();
                                AppSupportKt.ActionButton("以后再说", onDismiss, laterModifier, secondaryStyle, null, null, false,
                                        false, false, composer, 3078, 496);
                                O.o_2 downloadModifier = ui.layout.J_2.a();
                                composer.Q(1240915030);
                                Function1 onDownload = (Function1) primaryArg;
                                // `|` is used instead of `||`, so both calls run on every pass
                                // whatever the first one returns.
                                boolean downloadChanged = composer.f(onDownload) | composer.f(manifest);
                                Object downloadAction = composer.G();
                                // A new ActionRunner is built only when a dependency flag is set
                                // or the stored value is the empty marker. Otherwise the stored
                                // instance is reused, so the click lambda stays the same object
                                // across passes.
                                if (downloadChanged || downloadAction == empty) {
                                    downloadAction = new ActionRunner(onDownload, manifest, 0);
                                    composer.a0(downloadAction);
                                }
                                Function0 onDownloadClick = (Function0) downloadAction;
                                composer.p(false);
                                AppSupportKt.ActionButton("下载更新", onDownloadClick, downloadModifier, null, downloadIcon, null,
                                        false, false, false, composer, 6, 488);
                                composer.p(true);
                                s.c_2.b(composer, androidx.compose.foundation.layout.b_2.c(modifierCompanion, spacingSm));
                                t0.G_2 captionStyle = ((AppTypography) composer.k(typographyLocal)).caption;
                                O.o_2 skipModifier = androidx.compose.foundation.layout.b_2.b(modifierCompanion, 1.0F);
                                composer.Q(691809651);
                                Function1 onSkip = (Function1) secondaryArg;
                                boolean skipChanged = composer.f(onSkip) | composer.f(manifest);
                                Object skipAction = composer.G();
                                if (skipChanged || skipAction == empty) {
                                    // Same pattern as the download action. The trailing 1 tells
                                    // this runner apart from the download one, which is built with
                                    // 0 over the same manifest.
                                    skipAction = new ActionRunner(onSkip, manifest, 1);
                                    composer.a0(skipAction);
                                }
                                Function0 onSkipClick = (Function0) skipAction;
                                composer.p(false);
                                // Skip is a clickable caption in smallColor, not a button, placed
                                // below the button row.
                                AppSupportKt.StyledText("跳过这个版本",
                                        androidx.compose.foundation.a_2.d(skipModifier, false, null, onSkipClick, 7),
                                        captionStyle, new V.s_2(smallColor), 0, 0, 0, null, composer, 6, 240);
                                composer.p(false);
                            } else if (state instanceof UpdateDownloading) {
                                composer.Q(-28599750);
                                UpdateDownloading downloading = (UpdateDownloading) state;
                                long total = downloading.total;
                                long downloaded = downloading.downloaded;
                                // The fraction is downloaded divided by total in float, passed
                                // with bounds 0 and 1. For example, 5,242,880 of 20,971,520 bytes
                                // gives 0.25. A total of 0 or less yields 0 instead of dividing,
                                // because float division by zero gives NaN or Infinity.
                                UiComponents.progressBar(
                                        total <= 0L ? 0.0F : c0.c_2.E((float) downloaded / total, 0.0F, 1.0F), null, 0L,
                                        0L, 0.0F, composer, 0, 30);
                                ComposeHelpers.verticalSpacer(spacingSm, composer, 0);
                                ui.layout.X_2 progressRowPolicy = ui.layout.W_2.b(startArrangement, headerAlignment, composer, 48);
                                int progressRowHash = composer.P;
                                C.p0_2 progressRowLocals = composer.m();
                                O.o_2 progressRowModifier = O.a_2.d(composer, modifierCompanion);
                                composer.U();
                                if (composer.O) {
                                    composer.l(nodeConstructor);
                                } else {
                                    composer.d0();
                                }
                                C.d_2.P(composer, setMeasurePolicy, progressRowPolicy);
                                C.d_2.P(composer, setLocals, progressRowLocals);
                                if (composer.O || !Intrinsics.areEqual(composer.G(), progressRowHash)) {
                                    A.e_2.m(progressRowHash, composer, progressRowHash, setKeyHash);
                                }
                                C.d_2.P(composer, setModifier, progressRowModifier);
                                UiComponents.spinner(14, colors.accent, 2, null, null, composer, 390, 24);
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
                                        ((AppTypography) composer.k(typographyLocal)).caption, new V.s_2(mediumColor), 0, 0,
                                        0, null, composer, 0, 242);
                                composer.p(true);
                                ComposeHelpers.verticalSpacer(spacingLg, composer, 0);
                                ButtonStyle secondaryStyle = ButtonStyle.Secondary;
                                O.o_2 backgroundModifier = androidx.compose.foundation.layout.b_2.b(modifierCompanion, 1.0F);
                                // The only action in this state is the background button, and it
                                // calls onDismiss.
                                AppSupportKt.ActionButton("放到后台下载", onDismiss, backgroundModifier, secondaryStyle, null, null,
                                        false, false, false, composer, 3462, 496);
                                composer.p(false);
                            } else {
                                // extra is cast to the install callback here. Both the ready
                                // branch and the permission branch use it.
                                boolean ready = state instanceof UpdateReady;
                                Function2 onInstall = (Function2) extra;
                                if (ready) {
                                    composer.Q(-27472404);
                                    UiComponents.statusBanner("下载完成，校验通过。点安装后系统会再确认一次。", null, BannerKind.Success, null,
                                            null, null, composer, 390, 58);
                                    ComposeHelpers.verticalSpacer(spacingLg, composer, 0);
                                    O.o_2 rowFillModifier = androidx.compose.foundation.layout.b_2.b(modifierCompanion, 1.0F);
                                    ui.layout.X_2 buttonRowPolicy = ui.layout.W_2.b(s.j_2.g(spacingMd), buttonRowAlignment, composer, 0);
                                    int buttonRowHash = composer.P;
                                    C.p0_2 buttonRowLocals = composer.m();
                                    O.o_2 buttonRowModifier = O.a_2.d(composer, rowFillModifier);
                                    composer.U();
                                    if (composer.O) {
                                        composer.l(nodeConstructor);
                                    } else {
                                        composer.d0();
                                    }
                                    C.d_2.P(composer, setMeasurePolicy, buttonRowPolicy);
                                    C.d_2.P(composer, setLocals, buttonRowLocals);
                                    if (composer.O || !Intrinsics.areEqual(composer.G(), buttonRowHash)) {
                                        A.e_2.m(buttonRowHash, composer, buttonRowHash, setKeyHash);
                                    }
                                    C.d_2.P(composer, setModifier, buttonRowModifier);
                                    ButtonStyle secondaryStyle = ButtonStyle.Secondary;
                                    O.o_2 laterModifier = ui.layout.J_2.a();
                                    AppSupportKt.ActionButton("稍后", onDismiss, laterModifier, secondaryStyle, null, null, false,
                                            false, false, composer, 3078, 496);
                                    z.z_2 installIcon = AppIcons.download;
                                    O.o_2 installModifier = ui.layout.J_2.a();
                                    composer.Q(1240992705);
                                    // state joins the dependency check because FileLoadAction
                                    // captures it. A new state instance therefore rebuilds the
                                    // action rather than reusing one that holds the old state.
                                    boolean installChanged = composer.f(onInstall) | composer.f(manifest)
                                            | composer.h(state);
                                    Object installAction = composer.G();
                                    if (installChanged || installAction == empty) {
                                        installAction = new FileLoadAction(onInstall, manifest, state, 0);
                                        composer.a0(installAction);
                                    }
                                    Function0 onInstallClick = (Function0) installAction;
                                    composer.p(false);
                                    AppSupportKt.ActionButton("立即安装", onInstallClick, installModifier, null, installIcon, null,
                                            false, false, false, composer, 6, 488);
                                    composer.p(true);
                                    composer.p(false);
                                } else if (state instanceof UpdateNeedInstallPermission) {
                                    composer.Q(-26520952);
                                    UiComponents.statusBanner(
                                            "系统还没允许本应用安装应用包。打开下面这个开关后回来再点安装即可 —— 这是系统的安全要求，应用无权代劳。",
                                            null, BannerKind.Warn, null, null, null, composer, 390, 58);
                                    ComposeHelpers.verticalSpacer(spacingLg, composer, 0);
                                    O.o_2 rowFillModifier = androidx.compose.foundation.layout.b_2.b(modifierCompanion, 1.0F);
                                    ui.layout.X_2 buttonRowPolicy = ui.layout.W_2.b(s.j_2.g(spacingMd), buttonRowAlignment, composer, 0);
                                    int buttonRowHash = composer.P;
                                    C.p0_2 buttonRowLocals = composer.m();
                                    O.o_2 buttonRowModifier = O.a_2.d(composer, rowFillModifier);
                                    composer.U();
                                    if (composer.O) {
                                        composer.l(nodeConstructor);
                                    } else {
                                        composer.d0();
                                    }
                                    C.d_2.P(composer, setMeasurePolicy, buttonRowPolicy);
                                    C.d_2.P(composer, setLocals, buttonRowLocals);
                                    if (composer.O || !Intrinsics.areEqual(composer.G(), buttonRowHash)) {
                                        A.e_2.m(buttonRowHash, composer, buttonRowHash, setKeyHash);
                                    }
                                    C.d_2.P(composer, setModifier, buttonRowModifier);
                                    ButtonStyle secondaryStyle = ButtonStyle.Secondary;
                                    O.o_2 laterModifier = ui.layout.J_2.a();
                                    AppSupportKt.ActionButton("稍后", onDismiss, laterModifier, secondaryStyle, null, null, false,
                                            false, false, composer, 3078, 496);
                                    z.z_2 settingsIcon = AppIcons.settings;
                                    O.o_2 settingsModifier = ui.layout.J_2.a();
                                    // Calls onConfirm directly, which in variant 0 holds
                                    // onOpenSettings.
                                    AppSupportKt.ActionButton("去开启", this.onConfirm, settingsModifier, null, settingsIcon, null,
                                            false, false, false, composer, 6, 488);
                                    composer.p(true);
                                    ComposeHelpers.verticalSpacer(spacingSm, composer, 0);
                                    ButtonStyle ghostStyle = ButtonStyle.Ghost;
                                    O.o_2 retryModifier = androidx.compose.foundation.layout.b_2.b(modifierCompanion, 1.0F);
                                    composer.Q(691913218);
                                    // Retry uses the same install callback, manifest and state as
                                    // the ready branch. The trailing 1 given to FileLoadAction
                                    // tells it apart from the install action.
                                    boolean retryChanged = composer.f(onInstall) | composer.f(manifest) | composer.h(state);
                                    Object retryAction = composer.G();
                                    if (retryChanged || retryAction == empty) {
                                        retryAction = new FileLoadAction(onInstall, manifest, state, 1);
                                        composer.a0(retryAction);
                                    }
                                    Function0 onRetryClick = (Function0) retryAction;
                                    composer.p(false);
                                    AppSupportKt.ActionButton("已经开好了，重试", onRetryClick, retryModifier, ghostStyle, null, null,
                                            false, false, false, composer, 3462, 496);
                                    composer.p(false);
                                } else {
                                    // This empty Q and p(false) pair keeps the call pattern the
                                    // same as in the other branches when the state has no button
                                    // row.
                                    composer.Q(691919395);
                                    composer.p(false);
                                }
                            }
                        }
                    }
                    return unit;
                }
            default:
                {
                    s.u_2 scope = (s.u_2) o1;
                    C.p_2 composer = (C.p_2) o2;
                    int changed = ((Number) o3).intValue();
                    Intrinsics.checkNotNullParameter(scope, "$this$AppDialog");
                    if ((changed & 0x11) == 16 && composer.x()) {
                        composer.L();
                    } else {
                        // Generic dialog: the title, then the message in the medium colour, then a
                        // row of two buttons spaced by spacingMd.
                        X0 typographyLocal = AppTheme.localAppTypography;
                        t0.G_2 titleStyle = ((AppTypography) composer.k(typographyLocal)).title3;
                        // subject and detail are cast to String here. Building this variant from
                        // other types throws ClassCastException.
                        AppSupportKt.StyledText((String) subject, null, titleStyle, null, 0, 0, 0, null, composer, 0, 250);
                        s.c_2.b(composer, androidx.compose.foundation.layout.b_2.c(modifierCompanion, Spacing.sm));
                        t0.G_2 bodyStyle = ((AppTypography) composer.k(typographyLocal)).body;
                        long mediumColor = colors.medium;
                        V.s_2 messageColor = new V.s_2(mediumColor);
                        AppSupportKt.StyledText((String) detail, null, bodyStyle, messageColor, 0, 0, 0, null, composer, 0, 242);
                        s.c_2.b(composer, androidx.compose.foundation.layout.b_2.c(modifierCompanion, Spacing.xl));
                        O.o_2 rowFillModifier = androidx.compose.foundation.layout.b_2.b(modifierCompanion, 1.0F);
                        s.b_2 startArrangement = s.j_2.a;
                        float spacingMd = Spacing.md;
                        ui.layout.X_2 buttonRowPolicy = ui.layout.W_2.b(new s.g_2(spacingMd, new s.i_2(2, 2)), O.b_2.m, composer, 6);
                        int buttonRowHash = composer.P;
                        C.p0_2 buttonRowLocals = composer.m();
                        O.o_2 buttonRowModifier = O.a_2.d(composer, rowFillModifier);
                        k0.k_2.c.getClass();
                        k0.i_2 nodeConstructor = k0.j_2.b;
                        composer.U();
                        if (composer.O) {
                            composer.l(nodeConstructor);
                        } else {
                            composer.d0();
                        }
                        C.d_2.P(composer, k0.j_2.f, buttonRowPolicy);
                        C.d_2.P(composer, k0.j_2.e, buttonRowLocals);
                        k0.h_2 setKeyHash = k0.j_2.g;
                        if (composer.O || !Intrinsics.areEqual(composer.G(), buttonRowHash)) {
                            A.e_2.m(buttonRowHash, composer, buttonRowHash, setKeyHash);
                        }
                        C.d_2.P(composer, k0.j_2.d, buttonRowModifier);
                        ButtonStyle secondaryStyle = ButtonStyle.Secondary;
                        // Only the confirm button takes the caller's style from extra. The dismiss
                        // button is always Secondary.
                        AppSupportKt.ActionButton((String) secondaryArg, onDismiss, null, secondaryStyle, null, null, false, false,
                                true, composer, 100666368, 244);
                        AppSupportKt.ActionButton((String) primaryArg, this.onConfirm, null, (ButtonStyle) extra, null, null,
                                false, false, true, composer, 100663296, 244);
                        composer.p(true);
                    }
                    return unit;
                }
        }
    }
}
