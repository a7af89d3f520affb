package app.ocr.ui;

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
public final class UpdateSettingsScreen implements Q1.e_2 {
    public final long nowMillis;
    public final AppColors settings;
    public final RecentViewModel viewModel;
    public final C.e0_2 lastCheckState;
    public final C.e0_2 serverUrlState;
    public final C.e0_2 updateState;

    public UpdateSettingsScreen(long nowMillis, AppColors settings, RecentViewModel viewModel, C.e0_2 lastCheckState, C.e0_2 serverUrlState, C.e0_2 updateState) {
        this.nowMillis = nowMillis;
        this.settings = settings;
        this.viewModel = viewModel;
        this.lastCheckState = lastCheckState;
        this.serverUrlState = serverUrlState;
        this.updateState = updateState;
    }

    /**
     * Builds a column holding the heading, a row with the icon and version, the last-check line,
     * the server field, the check button and the progress section.
     */
    @Override
    public final Object k(Object p1, Object p2) {
        C.p_2 composer = (C.p_2) p1;
        // When the low two bits of the flags equal 2 and x() is true, the whole section is
        // skipped.
        if ((((Number) p2).intValue() & 3) == 2 && composer.x()) {
            composer.L();
        } else {
            O.l_2 modifierCompanion = O.l_2.a;
            s.t_2 columnPolicy = s.r_2.a(s.j_2.c, O.b_2.p, composer, 0);
            int compoundKeyHash = composer.P;
            C.p0_2 currentCompositionLocalMap = composer.m();
            O.o_2 currentModifier = O.a_2.d(composer, modifierCompanion);
            k0.i_2 nodeFactory = k0.j_2.b;
            composer.U();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.d0();
            }
            k0.h_2 policySetter = k0.j_2.f;
            C.d_2.P(composer, policySetter, columnPolicy);
            k0.h_2 localMapSetter = k0.j_2.e;
            C.d_2.P(composer, localMapSetter, currentCompositionLocalMap);
            k0.h_2 setterKey = k0.j_2.g;
            if (composer.O || !R1.i_2.a(composer.G(), compoundKeyHash)) {
                HashUtil.updateCompositeKeyHash(compoundKeyHash, composer, compoundKeyHash, setterKey);
            }
            k0.h_2 modifierSetter = k0.j_2.d;
            C.d_2.P(composer, modifierSetter, currentModifier);
            ComposeHelpers.sectionHeader("更新", null, 0L, null, null, composer, 6, 30);
            float bottomSpacing = Spacing.itemGap;
            ComposeHelpers.verticalSpacer(bottomSpacing, composer, 0);
            O.f_2 verticalCenter = O.b_2.n;
            ui.layout.X_2 rowPolicy = ui.layout.W_2.b(s.j_2.a, verticalCenter, composer, 48);
            int compoundKeyHash2 = composer.P;
            C.p0_2 currentCompositionLocalMap2 = composer.m();
            O.o_2 currentModifier2 = O.a_2.d(composer, modifierCompanion);
            composer.U();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.d0();
            }
            C.d_2.P(composer, policySetter, rowPolicy);
            C.d_2.P(composer, localMapSetter, currentCompositionLocalMap2);
            if (composer.O || !R1.i_2.a(composer.G(), compoundKeyHash2)) {
                HashUtil.updateCompositeKeyHash(compoundKeyHash2, composer, compoundKeyHash2, setterKey);
            }
            C.d_2.P(composer, modifierSetter, currentModifier2);
            z.z_2 settingsIcon = AppIcons.settings;
            AppColors colors = settings;
            UiComponents.appIcon(settingsIcon, 18,
                    colors.ink2, null, composer, 48);
            UiHelpersKt.VerticalSpace(Spacing.iconGap,
                    composer, 0);
            C.X0 typographyLocal = AppTheme.localAppTypography;
            // The version text is a fixed string. It is not read from the installed package.
            AppSupportKt.StyledText("当前版本 1.17（17）", null, ((AppTypography)
                            composer.k(typographyLocal)).body, null, 0, 0,
                    0, null, composer, 0, 250);
            // This closes the row opened after the heading. The p(true) at the end closes the
            // outer column.
            composer.p(true);
            ComposeHelpers.verticalSpacer(4, composer, 6);
            C.W0_2 lastCheck = lastCheckState;
            String lastCheckText;
            // A lastCheckMillis of 0 or less means no check has succeeded yet. Only a positive
            // value is shown as time elapsed up to nowMillis.
            if (((AiConfig) lastCheck.getValue()).lastCheckMillis > 0L) {
                DateTimeFormatter TIME_FORMAT = DateTextFormatter.TIME_FORMAT;
                lastCheckText = "上次检查：" + DateTextFormatter.formatElapsed(((AiConfig) lastCheck.getValue()).lastCheckMillis, nowMillis)
                        + "（开屏会自动检查一次）";
            } else {
                lastCheckText = "还没有成功检查过（开屏会自动检查一次）";
            }
            AppSupportKt.StyledText(lastCheckText, null, ((AppTypography)
                            composer.k(typographyLocal)).caption,
                    new V.s_2(colors.ink3), 0, 0, 0, null, composer, 0,
                    242);
            ComposeHelpers.verticalSpacer(bottomSpacing, composer, 0);

            // Server address field
            C.e0_2 serverUrlState = this.serverUrlState;
            String serverUrl = (String) serverUrlState.getValue();
            composer.Q(2096753626);
            RecentViewModel viewModel = this.viewModel;
            boolean changed = composer.h(viewModel);
            Object rememberedValue = composer.G();
            C.Y_2 composerEmpty = C.l_2.a;
            // The handler is rebuilt only when the view model changes or nothing is stored yet.
            // Every callback below follows the same rule.
            if (changed || rememberedValue == composerEmpty) {
                // Kind 2 also receives serverUrlState, so the field and the stored address use the
                // same state.
                rememberedValue = new SettingsTextChangeHandler(viewModel, serverUrlState, 2);
                composer.a0(rememberedValue);
            }
            Q1.c_2 setUpdateBaseUrl = (Q1.c_2) rememberedValue;
            composer.p(false);
            ComposeHelpers.appTextField(serverUrl, setUpdateBaseUrl, null, "https://update-server.example", "更新服务器地址", false, 0, 0,
                    false, false, 0, 0, null, null, null, null, null, composer, 27648, 0, 131044);
            ComposeHelpers.verticalSpacer(Spacing.fieldGap, composer, 0);

            // Check-update button
            composer.Q(2096762599);
            boolean changed2 = composer.h(viewModel);
            Object rememberedValue2 = composer.G();
            if (changed2 || rememberedValue2 == composerEmpty) {
                rememberedValue2 = new SettingsClickAction(viewModel, 2);
                composer.a0(rememberedValue2);
            }
            Q1.a_2 checkForUpdate = (Q1.a_2) rememberedValue2;
            composer.p(false);
            z.z_2 refreshIcon = AppIcons.refresh;
            C.W0_2 updatePhase = updateState;
            // The button is disabled while the phase is UpdateReady or UpdateDownloading, so no
            // new check starts during a download or before installing. Every other phase enables
            // it.
            boolean isEnabled = !((UpdateDownloadState) updatePhase.getValue() instanceof UpdateReady)
                    && !((UpdateDownloadState) updatePhase.getValue() instanceof UpdateDownloading);
            AppSupportKt.ActionButton("检查更新", checkForUpdate, null, null, refreshIcon, null, isEnabled, false,
                    false, composer, 6, 428);
            ComposeHelpers.verticalSpacer(bottomSpacing, composer, 0);

            // Update progress section
            UpdateDownloadState currentPhase = (UpdateDownloadState) updatePhase.getValue();
            composer.Q(2096774534);
            boolean changed3 = composer.h(viewModel);
            Object rememberedValue3 = composer.G();
            if (changed3 || rememberedValue3 == composerEmpty) {
                // Kind 1 runs ManifestUpdate and kind 2 runs ManifestUpdateNow. Swapping the two
                // kinds would swap the check and download callbacks.
                rememberedValue3 = new CoroutineLauncher(viewModel, 1);
                composer.a0(rememberedValue3);
            }
            Q1.c_2 onCheckUpdate = (Q1.c_2) rememberedValue3;
            composer.p(false);
            composer.Q(2096776130);
            boolean changed4 = composer.h(viewModel);
            Object rememberedValue4 = composer.G();
            if (changed4 || rememberedValue4 == composerEmpty) {
                rememberedValue4 = new CoroutineLauncher(viewModel, 2);
                composer.a0(rememberedValue4);
            }
            Q1.c_2 onDownload = (Q1.c_2) rememberedValue4;
            composer.p(false);
            composer.Q(2096777711);
            boolean changed5 = composer.h(viewModel);
            Object rememberedValue5 = composer.G();
            if (changed5 || rememberedValue5 == composerEmpty) {
                // Unlike the other handlers, this constructor takes the kind first and the view
                // model second.
                rememberedValue5 = new SettingsFunction(1, viewModel);
                composer.a0(rememberedValue5);
            }
            Q1.e_2 onRetry = (Q1.e_2) rememberedValue5;
            composer.p(false);
            composer.Q(2096779921);
            boolean changed6 = composer.h(viewModel);
            Object rememberedValue6 = composer.G();
            if (changed6 || rememberedValue6 == composerEmpty) {
                // Kinds 3, 4 and 5 back install, cancel and dismiss-error. They must stay
                // distinct, because all three are the same class.
                rememberedValue6 = new SettingsClickAction(viewModel, 3);
                composer.a0(rememberedValue6);
            }
            Q1.a_2 onInstall = (Q1.a_2) rememberedValue6;
            composer.p(false);
            composer.Q(2096781930);
            boolean changed7 = composer.h(viewModel);
            Object rememberedValue7 = composer.G();
            if (changed7 || rememberedValue7 == composerEmpty) {
                rememberedValue7 = new SettingsClickAction(viewModel, 4);
                composer.a0(rememberedValue7);
            }
            Q1.a_2 onCancel = (Q1.a_2) rememberedValue7;
            composer.p(false);
            composer.Q(2096783687);
            boolean changed8 = composer.h(viewModel);
            Object rememberedValue8 = composer.G();
            if (changed8 || rememberedValue8 == composerEmpty) {
                rememberedValue8 = new SettingsClickAction(viewModel, 5);
                composer.a0(rememberedValue8);
            }
            Q1.a_2 onDismissError = (Q1.a_2) rememberedValue8;
            composer.p(false);
            UiHelpersKt.ScrollableUpdate(currentPhase, onCheckUpdate, onDownload, onRetry, onInstall, onCancel,
                    onDismissError, composer, 0);
            composer.p(true);
        }
        return D1.o_2.a;
    }
}
