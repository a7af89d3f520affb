/*
 * Draws the body of a reminder-scheduling bottom sheet and connects its controls to MutableState
 * holders supplied by the caller. invoke builds one column. It holds a title, then a summary built
 * from epochMillis and timeBase, then a two-segment tab control. Tab 0 shows date chips and a
 * month calendar, and any other tab shows a repeat-rule editor. Below that come a time row with a
 * now chip, a time spinner, and cancel and confirm buttons. The callbacks built here capture those
 * shared holders, and the composer remembers each one until its captured inputs change. Every node
 * and replace-group call must stay paired in the order shown.
 */
package app.icons;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;
import app.flow.ComposeRuntime;
import app.text.HashUtil;
import app.ui.components.UiComponents;
import app.ui.components.AppSupportKt;

import app.ocr.ui.StateSetterLambda;
import app.theme.AppColors;
import app.theme.AppTheme;
import app.theme.AppTypography;
import theme.Spacing;
import app.todo.work.DateTextFormatter;
import app.ui.compose.ComposeHelpers;
import ui.color.ColorValue;
import ui.layout.Arrangement;
import ui.layout.Layouts;
import ui.layout.RowWeights;
import ui.node.NodeSetters;

import com.velvalia.app.data.model.RepeatRule;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.YearMonth;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * Body of the schedule bottom sheet, run inside the sheet's column scope. The tab, date, month,
 * rule, hour and minute live in the MutableState holders. epochMillis is the fixed instant that gets
 * shown and confirmed.
 */
public final class AppScheduleSheet implements Function3 {
    /**
     * Theme colors: ink is used for the summary, clock icon and time readout, ink2 for the time
     * label, and ink3 for the first-reminder caption.
     */
    public final AppColors colors;
    /**
     * Index of the chosen segment. 0 shows the date pickers and every other value shows the repeat
     * editor.
     */
    public final MutableState selectedTab;
    /**
     * Reference day for the quick chips and the calendar's today argument. Each chip compares
     * selectedDate with this day plus the chip's offset.
     */
    public final LocalDate baseDate;
    /**
     * Holds the LocalDate read by the chips and the calendar, and both the chip and calendar
     * callbacks capture this holder.
     */
    public final MutableState selectedDate;
    /**
     * Holds the YearMonth the calendar shows. It must not hold null, because invoke checks it
     * before calling MonthCalendar.
     */
    public final MutableState visibleMonth;
    /**
     * Holds a RepeatRule, and isRepeating() decides both whether the summary gets a label suffix
     * and whether the first-reminder caption appears.
     */
    public final MutableState repeatRule;
    /**
     * Read as a Number and printed as two zero-padded digits in the time readout.
     */
    public final MutableState hour;
    public final MutableState minute;
    /**
     * Instant shown in the summary and the first-reminder caption and captured by the confirm
     * callback. It is final, so edits to the date, hour or minute holders do not change it within
     * this instance.
     */
    public final long epochMillis;
    /**
     * Passed as the second argument to formatRelativeDate and formatDateTime, next to epochMillis.
     */
    public final long timeBase;
    /**
     * Zone for every date and time format call. invoke fails a null check before formatting if it
     * is null.
     */
    public final ZoneId zone;

    /**
     * Compared with epochMillis: a difference selects the postponed note in the first-reminder
     * caption, and equality selects the repeat-afterwards note.
     */
    public final long originalMillis;
    /**
     * Captured by the now chip's callback and used as part of its remember key.
     */
    public final LocalDateTime now;
    /**
     * Passed straight to the cancel button without being remembered.
     */
    public final Function0 onCancel;
    /**
     * Wrapped, together with epochMillis and the rule holder, in the remembered confirm callback.
     */
    public final Function2 onConfirm;

    /**
     * Stores every argument as given with no checks, so a null zone or baseDate only fails later,
     * inside invoke.
     */
    public AppScheduleSheet(AppColors colors, MutableState selectedTab, LocalDate baseDate, MutableState selectedDate, MutableState visibleMonth, MutableState repeatRule, MutableState hour, MutableState minute, long epochMillis, long timeBase, ZoneId zone, long originalMillis, LocalDateTime now, Function0 onCancel, Function2 onConfirm) {
        this.colors = colors;
        this.selectedTab = selectedTab;
        this.zone = zone;
        this.baseDate = baseDate;
        this.selectedDate = selectedDate;
        this.visibleMonth = visibleMonth;
        this.repeatRule = repeatRule;
        this.hour = hour;
        this.minute = minute;
        this.epochMillis = epochMillis;
        this.timeBase = timeBase;
        this.originalMillis = originalMillis;
        this.now = now;
        this.onCancel = onCancel;
        this.onConfirm = onConfirm;
    }

    /**
     * Takes the column scope, the composer and the changed flags, and returns Unit.INSTANCE on both
     * paths.
     */
    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        ColumnScope columnScope = (ColumnScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(columnScope, "$this$AppBottomSheet");
        // When changed masked by 17 equals 16 and composer.getSkipping() is true, only composer.skipToGroupEnd() runs.
        // Any other combination draws the whole sheet.
        if ((changed & 17) != 16 || !composer.getSkipping()) {
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // Pads only left and right by sheetPadding, with zero padding at top and bottom.
            Modifier paddedModifier = Layouts.padding(modifierCompanion, Spacing.sheetPadding, 0, Spacing.sheetPadding, 0);
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int columnKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, paddedModifier);
            // One node factory is reused for the outer column and for all three rows.
            Function0<Object> factory = NodeSetters.Constructor;
            // Setup for the outer column. Each row below repeats this same order with its own
            // policy, locals and modifier, and ends with composer.endNode().
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = NodeSetters.SetMeasurePolicy;
            ComposeRuntime.applySetter(composer, setMeasurePolicy, measurePolicy);
            Function2 setCompositionLocals = NodeSetters.SetCompositionLocalMap;
            ComposeRuntime.applySetter(composer, setCompositionLocals, columnLocals);
            Function2 setCompositeKeyHash = NodeSetters.SetCompositeKeyHash;
            // The key hash is written on the composer.getInserting() pass, or when it differs from
            // composer.rememberedValue().
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
                HashUtil.updateCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setCompositeKeyHash);
            }
            Function2 setModifier = NodeSetters.SetModifier;
            ComposeRuntime.applySetter(composer, setModifier, columnModifier);
            ProvidableCompositionLocal localTypography = AppTheme.localAppTypography;
            AppSupportKt.StyledText("设定提醒", null, ((AppTypography) composer.consume(localTypography)).title3, null, 0, 0, 0, null, composer, 6, 250);
            float spacingSmall = Spacing.sm;
            SpacerKt.Spacer(Layouts.height(modifierCompanion, spacingSmall), composer, 0);
            // The summary is the relative date, a space, the time, and then " · " plus the rule
            // label for a repeating rule only, giving a shape like "<date> <time> · <label>".
            StringBuilder stringBuilder = new StringBuilder();
            DateTimeFormatter dateTimeFormat = DateTextFormatter.TIME_FORMAT;
            ZoneId zoneId = zone;
            // Stops with a null-check failure before any formatting runs if zone is null.
            Intrinsics.checkNotNull(zoneId);
            // Local copies that the summary, the first-reminder caption and the confirm key all
            // reuse.
            long millis = epochMillis;
            long base = timeBase;
            stringBuilder.append(DateTextFormatter.formatRelativeDate(millis, base, zoneId));
            stringBuilder.append(" ");
            stringBuilder.append(DateTextFormatter.formatTime(millis, zoneId));
            MutableState rule = repeatRule;
            // The rule is read here and again for label(), so both reads see the rule current at
            // this composition.
            if (((RepeatRule) rule.getValue()).isRepeating()) {
                stringBuilder.append(" · ");
                String label = ((RepeatRule) rule.getValue()).label();
                stringBuilder.append(label);
            }
            String summary = stringBuilder.toString();
            TextStyle bodyStyle = ((AppTypography) composer.consume(localTypography)).body;
            AppColors colors = this.colors;
            long textColor = colors.ink;
            AppSupportKt.StyledText(summary, null, bodyStyle, ColorValue.of(textColor), 0, 0, 0, null, composer, 0, 242);
            float spacingMedium = Spacing.md;
            SpacerKt.Spacer(Layouts.height(modifierCompanion, spacingMedium), composer, 0);
            // Two segment indices, 0 and 1, passed to SegmentedControl as its items.
            List segments = CollectionsKt.listOf(new Integer[]{0, 1});
            MutableState tab = selectedTab;
            // Reading the holder during composition makes this body recompose when the selected
            // tab changes.
            Integer selectedIndex = ((Number) tab.getValue()).intValue();
            // Each keyed section builds its callback when composer.changed reports the captured holder
            // changed or the stored value is still Composer.Companion.getEmpty(). Each ends with composer.endReplaceGroup(), so
            // keep startReplaceGroup and endReplaceGroup paired when adding one.
            composer.startReplaceGroup(-208961110);
            boolean tabChanged = composer.changed(tab);
            Object onSelectValue = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (tabChanged || onSelectValue == empty) {
                onSelectValue = new StateSetterLambda(tab, 5);
                composer.updateRememberedValue(onSelectValue);
            }
            Function1 onSelect = (Function1) onSelectValue;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-208959847);
            Object segmentLabelValue = composer.rememberedValue();
            // This lambda captures nothing, so it is built only while the stored value is Composer.Companion.getEmpty().
            if (segmentLabelValue == empty) {
                segmentLabelValue = new PathIconFactory(6);
                composer.updateRememberedValue(segmentLabelValue);
            }
            Function1 segmentLabel = (Function1) segmentLabelValue;
            composer.endReplaceGroup();
            AppSupportKt.SegmentedControl(segments, selectedIndex, onSelect, segmentLabel, null, 0L, true, composer, 1575942, 48);
            SpacerKt.Spacer(Layouts.height(modifierCompanion, spacingMedium), composer, 0);
            // Re-read after the control so the branch below uses the holder's current value.
            int tabIndex = ((Number) tab.getValue()).intValue();
            Alignment.Vertical rowAlignment = Alignment.Companion.getTop();
            MutableState date = selectedDate;
            MutableState month = visibleMonth;
            // Each branch opens its own replace group and closes it with composer.endReplaceGroup() at its end.
            if (tabIndex != 0) {
                // Repeat branch, taken for any tab index other than 0, for example 1.
                composer.startReplaceGroup(2113489645);
                RepeatRule currentRule = (RepeatRule) rule.getValue();
                composer.startReplaceGroup(-208914580);
                boolean ruleChanged = composer.changed(rule);
                Object onRuleValue = composer.rememberedValue();
                if (ruleChanged || onRuleValue == empty) {
                    onRuleValue = new StateSetterLambda(rule, 8);
                    composer.updateRememberedValue(onRuleValue);
                }
                Function1 onRuleChange = (Function1) onRuleValue;
                composer.endReplaceGroup();
                CalendarComposablesKt.RepeatRuleEditor(currentRule, onRuleChange, null, composer, RepeatRule.$stable);
                // The caption appears only for a repeating rule, so a non-repeating rule shows
                // just the editor here.
                if (((RepeatRule) rule.getValue()).isRepeating()) {
                    SpacerKt.Spacer(Layouts.height(modifierCompanion, spacingSmall), composer, 0);
                    StringBuilder firstReminder = new StringBuilder("第一次提醒：");
                    firstReminder.append(DateTextFormatter.formatDateTime(millis, base, zoneId));
                    // Example: originalMillis 1000 with epochMillis 1000 selects the
                    // repeat-afterwards wording, while epochMillis 86401000 selects the postponed
                    // wording.
                    if (millis != originalMillis) {
                        firstReminder.append("（按规则顺延到最近的那一天）");
                    } else {
                        firstReminder.append("，之后按上面的规则重复");
                    }
                    AppSupportKt.StyledText(firstReminder.toString(), null, ((AppTypography) composer.consume(localTypography)).caption, ColorValue.of(colors.ink3), 0, 0, 0, null, composer, 0, 242);
                }
                composer.endReplaceGroup();
            } else {
                // Date branch for tab 0: a row of quick-day chips, then a month calendar.
                composer.startReplaceGroup(2112362547);
                // Chips are spaced by chipSpacing and aligned to the top.
                MeasurePolicy chipRowPolicy = RowKt.rowMeasurePolicy(Arrangement.spacedBy(Spacing.chipSpacing), rowAlignment, composer, 0);
                int chipRowKeyHash = composer.getCompoundKeyHash();
                CompositionLocalMap chipRowLocals = composer.getCurrentCompositionLocalMap();
                Modifier chipRowModifier = ComposedModifierKt.materializeModifier(composer, modifierCompanion);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                ComposeRuntime.applySetter(composer, setMeasurePolicy, chipRowPolicy);
                ComposeRuntime.applySetter(composer, setCompositionLocals, chipRowLocals);
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), chipRowKeyHash)) {
                    HashUtil.updateCompositeKeyHash(chipRowKeyHash, composer, chipRowKeyHash, setCompositeKeyHash);
                }
                ComposeRuntime.applySetter(composer, setModifier, chipRowModifier);
                // The loop always runs four times, and each pass opens and closes group -239699053
                // inside this outer group.
                composer.startReplaceGroup(-47488729);
                Iterator iterator = CollectionsKt.listOf(new Long[]{0L, 1L, 2L, 7L}).iterator();
                LocalDate today = baseDate;
                while (iterator.hasNext()) {
                    long offset = ((Number) iterator.next()).longValue();
                    // Offsets map to labels as 0 today, 1 tomorrow, 2 the day after, and any other
                    // value, here only 7, next week.
                    String chipLabel = offset == 0L ? "今天"
                            : offset == 1L ? "明天" : offset == 2L ? "后天" : "下周";
                    // A chip is selected when selectedDate equals baseDate plus its offset: if
                    // baseDate is a Friday and selectedDate is the next Friday, only the offset-7
                    // chip is selected. A null selectedDate compares as not equal.
                    boolean chipSelected = Intrinsics.areEqual((LocalDate) date.getValue(), today.plusDays(offset));
                    composer.startReplaceGroup(-239699053);
                    // Using | rather than || makes every changed call run on every pass, so each
                    // key uses its remembered slot and later reads stay aligned.
                    boolean chipChanged = composer.changed(date) | composer.changedInstance(today) | composer.changed(offset) | composer.changed(month);
                    Object onChipValue = composer.rememberedValue();
                    if (chipChanged || onChipValue == empty) {
                        AdvanceDateAction action = new AdvanceDateAction(today, offset, date, month);
                        composer.updateRememberedValue(action);
                        onChipValue = action;
                    }
                    Function0 onChipClick = (Function0) onChipValue;
                    composer.endReplaceGroup();
                    CalendarComposablesKt.SelectableChip(chipLabel, chipSelected, onChipClick, null, null, composer, 0);
                }
                composer.endReplaceGroup();
                // Closes the chip row node, so the spacer and calendar below sit in the outer
                // column.
                composer.endNode();
                SpacerKt.Spacer(Layouts.height(modifierCompanion, Spacing.sm), composer, 0);
                YearMonth yearMonth = (YearMonth) month.getValue();
                // Throws if visibleMonth holds null.
                Intrinsics.checkNotNullExpressionValue(yearMonth, "access$AppScheduleSheet$lambda$79(...)");
                LocalDate selectedDay = (LocalDate) date.getValue();
                // Throws if baseDate is null. today is passed to MonthCalendar as its third
                // argument.
                Intrinsics.checkNotNull(today);
                composer.startReplaceGroup(-208921782);
                boolean dateChanged = composer.changed(date);
                Object onDateValue = composer.rememberedValue();
                if (dateChanged || onDateValue == empty) {
                    onDateValue = new StateSetterLambda(date, 6);
                    composer.updateRememberedValue(onDateValue);
                }
                Function1 onDateSelect = (Function1) onDateValue;
                composer.endReplaceGroup();
                composer.startReplaceGroup(-208920149);
                boolean monthChanged = composer.changed(month);
                Object onMonthValue = composer.rememberedValue();
                if (monthChanged || onMonthValue == empty) {
                    onMonthValue = new StateSetterLambda(month, 7);
                    composer.updateRememberedValue(onMonthValue);
                }
                Function1 onMonthChange = (Function1) onMonthValue;
                composer.endReplaceGroup();
                CalendarComposablesKt.MonthCalendar(yearMonth, selectedDay, today, onDateSelect, onMonthChange, null, composer, 0);
                composer.endReplaceGroup();
            }
            SpacerKt.Spacer(Layouts.height(modifierCompanion, spacingMedium), composer, 0);
            // Full-width row with its children centered vertically.
            Modifier timeRowBase = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
            MeasurePolicy timeRowPolicy = RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), Alignment.Companion.getCenterVertically(), composer, 48);
            int timeRowKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap timeRowLocals = composer.getCurrentCompositionLocalMap();
            Modifier timeRowModifier = ComposedModifierKt.materializeModifier(composer, timeRowBase);
                        composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeRuntime.applySetter(composer, setMeasurePolicy, timeRowPolicy);
            ComposeRuntime.applySetter(composer, setCompositionLocals, timeRowLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), timeRowKeyHash)) {
                HashUtil.updateCompositeKeyHash(timeRowKeyHash, composer, timeRowKeyHash, setCompositeKeyHash);
            }
            ComposeRuntime.applySetter(composer, setModifier, timeRowModifier);
            UiComponents.appIcon(AppIcons.clock, 16, colors.ink, null, composer, 48);
            ComposeHelpers.horizontalSpacer(6, composer, 6);
            AppSupportKt.StyledText("时间", null, ((AppTypography) composer.consume(AppTheme.localAppTypography)).label, ColorValue.of(colors.ink2), 0, 0, 0, null, composer, 6, 242);
            SpacerKt.Spacer(RowWeights.fill(), composer, 0);
            Object[] timeArgs = new Object[2];
            MutableState hourState = hour;
            timeArgs[0] = ((Number) hourState.getValue()).intValue();
            MutableState minuteState = minute;
            timeArgs[1] = ((Number) minuteState.getValue()).intValue();
            // Zero-pads both values, so hour 9 and minute 5 give "09:05". A value of 100 or more
            // prints in full, as in "100:05".
            String timeText = String.format("%02d:%02d", Arrays.copyOf(timeArgs, 2));
            AppSupportKt.StyledText(timeText, null, AppTheme.tabularNumbersStyle(TextUnitKt.getSp(18), FontWeight.Companion.getSemiBold()), ColorValue.of(colors.ink), 0, 0, 0, null, composer, 0, 242);
            ComposeHelpers.horizontalSpacer(spacingSmall, composer, 0);
            composer.startReplaceGroup(-47405075);
            // The now callback is rebuilt when now or any of the date, month, hour or minute
            // holders changes, and SyncDateTimeAction captures all five.
            boolean nowChanged = composer.changed(date) | composer.changedInstance(now) | composer.changed(month) | composer.changed(hourState) | composer.changed(minuteState);
            Object onNowValue = composer.rememberedValue();
            if (nowChanged || onNowValue == empty) {
                SyncDateTimeAction action = new SyncDateTimeAction(now, date, month, hourState, minuteState);
                composer.updateRememberedValue(action);
                onNowValue = action;
            }
            Function0 onNow = (Function0) onNowValue;
            composer.endReplaceGroup();
            CalendarComposablesKt.SelectableChip("现在", false, onNow, null, null, composer, 54);
            composer.endNode();
            SpacerKt.Spacer(Layouts.height(modifierCompanion, 2), composer, 0);
            // Hour and minute are read again for the spinner, and within this pass they match the
            // readout above.
            int hourValue = ((Number) hourState.getValue()).intValue();
            int minuteValue = ((Number) minuteState.getValue()).intValue();
            composer.startReplaceGroup(-208849110);
            boolean hourChanged = composer.changed(hourState);
            Object onHourValue = composer.rememberedValue();
            if (hourChanged || onHourValue == empty) {
                onHourValue = new StateSetterLambda(hourState, 9);
                composer.updateRememberedValue(onHourValue);
            }
            Function1 onHourChange = (Function1) onHourValue;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-208847764);
            boolean minuteChanged = composer.changed(minuteState);
            Object onMinuteValue = composer.rememberedValue();
            if (minuteChanged || onMinuteValue == empty) {
                onMinuteValue = new StateSetterLambda(minuteState, 10);
                composer.updateRememberedValue(onMinuteValue);
            }
            Function1 onMinuteChange = (Function1) onMinuteValue;
            composer.endReplaceGroup();
            CalendarComposablesKt.TimeSpinner(hourValue, minuteValue, onHourChange, onMinuteChange, composer, 0);
            SpacerKt.Spacer(Layouts.height(modifierCompanion, Spacing.lg), composer, 0);
            Modifier buttonRowBase = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
            // Buttons are spaced by the medium spacing, aligned to the top and span the full
            // width.
            MeasurePolicy buttonRowPolicy = RowKt.rowMeasurePolicy(Arrangement.spacedBy(spacingMedium), rowAlignment, composer, 0);
            int buttonRowKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap buttonRowLocals = composer.getCurrentCompositionLocalMap();
            Modifier buttonRowModifier = ComposedModifierKt.materializeModifier(composer, buttonRowBase);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeRuntime.applySetter(composer, setMeasurePolicy, buttonRowPolicy);
            ComposeRuntime.applySetter(composer, setCompositionLocals, buttonRowLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), buttonRowKeyHash)) {
                HashUtil.updateCompositeKeyHash(buttonRowKeyHash, composer, buttonRowKeyHash, setCompositeKeyHash);
            }
            ComposeRuntime.applySetter(composer, setModifier, buttonRowModifier);
            ButtonStyle buttonType = ButtonStyle.Secondary;
            Modifier cancelModifier = RowWeights.fill();
            // Cancel uses the Secondary style, while the confirm button below passes null for its
            // style.
            AppSupportKt.ActionButton("取消", onCancel, cancelModifier, buttonType, null, null, false, false, false, composer, 3078, 496);
            composer.startReplaceGroup(-47356774);
            Function2 confirm = onConfirm;
            // Keyed only on onConfirm, epochMillis and the rule holder. The hour, minute and date
            // holders are part of neither the key nor the callback.
            boolean confirmChanged = composer.changed(confirm) | composer.changed(millis) | composer.changed(rule);
            Object onConfirmValue = composer.rememberedValue();
            if (confirmChanged || onConfirmValue == empty) {
                onConfirmValue = new RuleSelectAction(confirm, millis, rule);
                composer.updateRememberedValue(onConfirmValue);
            }
            Function0 onConfirmClick = (Function0) onConfirmValue;
            composer.endReplaceGroup();
            AppSupportKt.ActionButton("确定", onConfirmClick, RowWeights.fill(), null, null, null, false, false, false, composer, 6, 504);
            // Closes the button row. The outer column closes after the final spacer.
            composer.endNode();
            SpacerKt.Spacer(Layouts.height(modifierCompanion, spacingSmall), composer, 0);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
