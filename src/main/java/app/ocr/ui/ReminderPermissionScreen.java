package app.ocr.ui;

import android.content.Context;
import android.os.Build;

import widget.BannerKind;
import app.text.HashUtil;
import app.theme.AppColors;
import app.theme.AppTheme;
import app.theme.AppTypography;
import theme.Spacing;
import app.ui.components.AppSupportKt;
import app.ui.components.UiComponents;
import app.ui.compose.ComposeHelpers;

// Reminder section of the settings screen: warns when exact alarms or notifications are not allowed.
public final class ReminderPermissionScreen implements Q1.e_2 {
    public final Context context;
    public final AppColors settings;
    public final C.e0_2 exactAlarmAllowed;
    public final C.e0_2 notificationsEnabled;

    public ReminderPermissionScreen(Context context, AppColors settings, C.e0_2 exactAlarmAllowed, C.e0_2 notificationsEnabled) {
        this.context = context;
        this.settings = settings;
        this.exactAlarmAllowed = exactAlarmAllowed;
        this.notificationsEnabled = notificationsEnabled;
    }

    /**
     * Both state holders are read on every call, so a change in either permission changes which
     * warnings appear. The heading and the closing caption are always drawn.
     */
    @Override
    public final Object k(Object p1, Object p2) {
        C.p_2 composer = (C.p_2) p1;
        // When the low two bits of the flags equal 2 and x() returns true, nothing is emitted and
        // only L() is called.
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
            C.d_2.P(composer, k0.j_2.f, columnPolicy);
            C.d_2.P(composer, k0.j_2.e, currentCompositionLocalMap);
            k0.h_2 setterKey = k0.j_2.g;
            // The key is written only on the O path or when the stored value differs from
            // compoundKeyHash.
            if (composer.O || !R1.i_2.a(composer.G(), compoundKeyHash)) {
                HashUtil.updateCompositeKeyHash(compoundKeyHash, composer, compoundKeyHash, setterKey);
            }
            C.d_2.P(composer, k0.j_2.d, currentModifier);
            ComposeHelpers.sectionHeader("提醒", null, 0L, null, null, composer, 6, 30);
            float bottomSpacing = Spacing.itemGap;
            ComposeHelpers.verticalSpacer(bottomSpacing, composer, 0);
            composer.Q(2096642313);
            int SDK_INT = Build.VERSION.SDK_INT;
            C.Y_2 composerEmpty = C.l_2.a;
            Context context = this.context;
            // Exact alarms need an explicit grant from Android 12 (API 31) on
            if (SDK_INT >= 31 && !(Boolean) exactAlarmAllowed.getValue()) {
                BannerKind warning = BannerKind.Warn;
                composer.Q(2096651414);
                boolean changed = composer.h(context);
                Object rememberedValue = composer.G();
                // The action is built only when changed is true or nothing is stored yet.
                // Otherwise the stored instance is reused, so a new action appears only when the
                // context changes.
                if (changed || rememberedValue == composerEmpty) {
                    // Kind 0 is the exact-alarm action and kind 1 is the notification action. Both
                    // warnings share this class, so the two kinds must stay distinct.
                    rememberedValue = new OpenSettingsAction(context, 0);
                    composer.a0(rememberedValue);
                }
                Q1.a_2 openAction = (Q1.a_2) rememberedValue;
                composer.p(false);
                UiComponents.statusBanner("尚未授权「精确闹钟」，到点提醒可能延迟。建议开启以保证准点。", null,
                        warning, "去开启", openAction, null, composer, 3462, 34);
                ComposeHelpers.verticalSpacer(bottomSpacing, composer, 0);
            }
            // This runs whether or not the warning branch was taken, so it stays paired with the Q
            // call before the branch.
            composer.p(false);
            composer.Q(2096665001);
            // Unlike the exact-alarm warning, this check does not depend on the API level. It
            // shows on any version while the value is false.
            if (!(Boolean) notificationsEnabled.getValue()) {
                BannerKind warning2 = BannerKind.Warn;
                composer.Q(2096671994);
                boolean changed2 = composer.h(context);
                Object rememberedValue2 = composer.G();
                if (changed2 || rememberedValue2 == composerEmpty) {
                    rememberedValue2 = new OpenSettingsAction(context, 1);
                    composer.a0(rememberedValue2);
                }
                Q1.a_2 openAction2 = (Q1.a_2) rememberedValue2;
                composer.p(false);
                UiComponents.statusBanner("通知被关闭了，到点提醒不会弹窗。", null,
                        warning2, "去开启", openAction2, null, composer, 3462, 34);
                ComposeHelpers.verticalSpacer(bottomSpacing, composer, 0);
            }
            composer.p(false);
            t0.G_2 caption = ((AppTypography) composer.k(AppTheme.localAppTypography)).caption;
            // The offline note is drawn in the caption style with the ink2 color from settings.
            long ink2Color = settings.ink2;
            String message = "App 不联网时提醒仍然有效——提醒是本机闹钟，跟服务器无关。";
            AppSupportKt.StyledText(message, null, caption, new V.s_2(ink2Color), 0, 0,
                    0, null, composer, 6, 242);
            composer.p(true);
        }
        return D1.o_2.a;
    }
}
