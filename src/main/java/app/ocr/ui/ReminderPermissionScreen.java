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
public final class ReminderPermissionScreen implements Function2 {
    public final Context context;
    public final AppColors settings;
    public final MutableState exactAlarmAllowed;
    public final MutableState notificationsEnabled;

    public ReminderPermissionScreen(Context context, AppColors settings, MutableState exactAlarmAllowed, MutableState notificationsEnabled) {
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
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        // When the low two bits of the flags equal 2 and getSkipping() returns true, nothing is emitted and
        // only skipToGroupEnd() is called.
        if ((((Number) p2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier.Companion modifierCompanion = Modifier.Companion;
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int compoundKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier currentModifier = ComposedModifierKt.materializeModifier(composer, modifierCompanion);
            Function0<Object> nodeFactory = NodeSetters.Constructor;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeRuntime.applySetter(composer, NodeSetters.SetMeasurePolicy, columnPolicy);
            ComposeRuntime.applySetter(composer, NodeSetters.SetCompositionLocalMap, currentCompositionLocalMap);
            Function2 setterKey = NodeSetters.SetCompositeKeyHash;
            // The key is written only while inserting or when the stored value differs from
            // compoundKeyHash.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compoundKeyHash)) {
                HashUtil.updateCompositeKeyHash(compoundKeyHash, composer, compoundKeyHash, setterKey);
            }
            ComposeRuntime.applySetter(composer, NodeSetters.SetModifier, currentModifier);
            ComposeHelpers.sectionHeader("提醒", null, 0L, null, null, composer, 6, 30);
            float bottomSpacing = Spacing.itemGap;
            ComposeHelpers.verticalSpacer(bottomSpacing, composer, 0);
            composer.startReplaceGroup(2096642313);
            int SDK_INT = Build.VERSION.SDK_INT;
            Object composerEmpty = Composer.Companion.getEmpty();
            Context context = this.context;
            // Exact alarms need an explicit grant from Android 12 (API 31) on
            if (SDK_INT >= 31 && !(Boolean) exactAlarmAllowed.getValue()) {
                BannerKind warning = BannerKind.Warn;
                composer.startReplaceGroup(2096651414);
                boolean changed = composer.changedInstance(context);
                Object rememberedValue = composer.rememberedValue();
                // The action is built only when changed is true or nothing is stored yet.
                // Otherwise the stored instance is reused, so a new action appears only when the
                // context changes.
                if (changed || rememberedValue == composerEmpty) {
                    // Kind 0 is the exact-alarm action and kind 1 is the notification action. Both
                    // warnings share this class, so the two kinds must stay distinct.
                    rememberedValue = new OpenSettingsAction(context, 0);
                    composer.updateRememberedValue(rememberedValue);
                }
                Function0 openAction = (Function0) rememberedValue;
                composer.endReplaceGroup();
                UiComponents.statusBanner("尚未授权「精确闹钟」，到点提醒可能延迟。建议开启以保证准点。", null,
                        warning, "去开启", openAction, null, composer, 3462, 34);
                ComposeHelpers.verticalSpacer(bottomSpacing, composer, 0);
            }
            // This runs whether or not the warning branch was taken, so it stays paired with the Q
            // call before the branch.
            composer.endReplaceGroup();
            composer.startReplaceGroup(2096665001);
            // Unlike the exact-alarm warning, this check does not depend on the API level. It
            // shows on any version while the value is false.
            if (!(Boolean) notificationsEnabled.getValue()) {
                BannerKind warning2 = BannerKind.Warn;
                composer.startReplaceGroup(2096671994);
                boolean changed2 = composer.changedInstance(context);
                Object rememberedValue2 = composer.rememberedValue();
                if (changed2 || rememberedValue2 == composerEmpty) {
                    rememberedValue2 = new OpenSettingsAction(context, 1);
                    composer.updateRememberedValue(rememberedValue2);
                }
                Function0 openAction2 = (Function0) rememberedValue2;
                composer.endReplaceGroup();
                UiComponents.statusBanner("通知被关闭了，到点提醒不会弹窗。", null,
                        warning2, "去开启", openAction2, null, composer, 3462, 34);
                ComposeHelpers.verticalSpacer(bottomSpacing, composer, 0);
            }
            composer.endReplaceGroup();
            TextStyle caption = ((AppTypography) composer.consume(AppTheme.localAppTypography)).caption;
            // The offline note is drawn in the caption style with the ink2 color from settings.
            long ink2Color = settings.ink2;
            String message = "App 不联网时提醒仍然有效——提醒是本机闹钟，跟服务器无关。";
            AppSupportKt.StyledText(message, null, caption, ColorValue.of(ink2Color), 0, 0,
                    0, null, composer, 6, 242);
            composer.endNode();
        }
        return Unit.INSTANCE;
    }
}
