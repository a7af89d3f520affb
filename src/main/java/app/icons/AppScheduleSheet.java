package app.icons;

import app.ui.components.UiComponents;
import app.ui.components.AppSupportKt;
import C.X0;
import C.p0_2;

import app.ocr.ui.StateSetterLambda;
import app.theme.AppColors;
import app.theme.AppTheme;
import app.theme.AppTypography;
import theme.Spacing;
import app.time.DateFormats;
import app.ui.compose.ComposeHelpers;

import com.velvalia.app.data.model.RepeatRule;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.YearMonth;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

/**
 * Body of the schedule bottom sheet, run inside the sheet's column scope. The tab, date, month,
 * rule, hour and minute live in the C.e0_2 holders. epochMillis is the fixed instant that gets
 * shown and confirmed.
 */
public final class AppScheduleSheet implements Q1.f_2 {
    public final AppColors reminder;
    public final C.e0_2 selectedTab;
    public final LocalDate baseDate;
    public final C.e0_2 selectedDate;
    public final C.e0_2 visibleMonth;
    public final C.e0_2 repeatRule;
    public final C.e0_2 hour;
    public final C.e0_2 minute;
    /**
     * The summary, the first-reminder line and the confirm action all read this field. None of
     * them read the hour and minute holders.
     */
    public final long epochMillis;
    public final long timeBase;
    public final ZoneId zone;

    /**
     * Read only to compare with epochMillis, to tell whether the first reminder was moved.
     */
    public final long originalMillis;
    public final LocalDateTime now;
    public final Q1.a_2 onCancel;
    public final Q1.e_2 onConfirm;

    public AppScheduleSheet(AppColors reminder, C.e0_2 selectedTab, LocalDate localDate, C.e0_2 selectedDate, C.e0_2 visibleMonth, C.e0_2 repeatRule, C.e0_2 hour, C.e0_2 minute, long epochMillis, long timeBase, ZoneId zone, long originalMillis, LocalDateTime now, Q1.a_2 onCancel, Q1.e_2 onConfirm) {
        this.reminder = reminder;
        this.selectedTab = selectedTab;
        this.zone = zone;
        this.baseDate = localDate;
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
     * Takes the column scope, the composer and the changed flags, and returns D1.o_2.a on both
     * paths.
     */
    @Override
    public final Object j(Object obj, Object obj2, Object obj3) {
        s.u_2 columnScope = (s.u_2) obj;
        C.p_2 composer = (C.p_2) obj2;
        int changed = ((Number) obj3).intValue();
        R1.i_2.e(columnScope, "$this$AppBottomSheet");
        // When changed masked by 17 equals 16 and composer.x() is true, only composer.L() runs.
        // Any other combination draws the whole sheet.
        if ((changed & 17) != 16 || !composer.x()) {
            O.l_2 modifierCompanion = O.l_2.a;
            O.o_2 paddedModifier = androidx.compose.foundation.layout.b_2.i(modifierCompanion, Spacing.sheetPadding, 0.0F, 2);
            s.t_2 measurePolicy = s.r_2.a(s.j_2.c, O.b_2.p, composer, 0);
            int compositeKeyHash = composer.P;
            p0_2 currentCompositeLocals = composer.m();
            O.o_2 materialized = O.a_2.d(composer, paddedModifier);
            k0.k_2.c.getClass();
            k0.i_2 factory = k0.j_2.b;
            // Setup for the outer column. Each row below repeats this same order with its own
            // policy, locals and modifier, and ends with composer.p(true).
            composer.U();
            if (composer.O) {
                composer.l(factory);
            } else {
                composer.d0();
            }
            k0.h_2 setMeasurePolicy = k0.j_2.f;
            C.d_2.P(composer, setMeasurePolicy, measurePolicy);
            k0.h_2 setCompositionLocals = k0.j_2.e;
            C.d_2.P(composer, setCompositionLocals, currentCompositeLocals);
            k0.h_2 setCompositeKeyHash = k0.j_2.g;
            // The key hash is written on the composer.O pass, or when it differs from
            // composer.G().
            if (composer.O || !R1.i_2.a(composer.G(), compositeKeyHash)) {
                A.e_2.m(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            k0.h_2 setModifier = k0.j_2.d;
            C.d_2.P(composer, setModifier, materialized);
            X0 localTypography = AppTheme.localAppTypography;
            AppSupportKt.StyledText("设定提醒", null, ((AppTypography) composer.k(localTypography)).title3, null, 0, 0, 0, null, composer, 6, 250);
            float spacingSmall = Spacing.sm;
            s.c_2.b(composer, androidx.compose.foundation.layout.b_2.c(modifierCompanion, spacingSmall));
            // Builds "<day> <time>". A repeating rule adds " · " and its label; a non-repeating
            // rule adds no separator.
            StringBuilder stringBuilder = new StringBuilder();
            DateTimeFormatter dateTimeFormat = DateFormats.formatter;
            ZoneId zoneId = zone;
            R1.i_2.b(zoneId);
            long millis = epochMillis;
            long base = timeBase;
            stringBuilder.append(DateFormats.formatDay(millis, base, zoneId));
            stringBuilder.append(" ");
            stringBuilder.append(DateFormats.formatTime(millis, zoneId));
            C.e0_2 rule = repeatRule;
            if (((RepeatRule) rule.getValue()).isRepeating()) {
                stringBuilder.append(" · ");
                String label = ((RepeatRule) rule.getValue()).label();
                stringBuilder.append(label);
            }
            String summary = stringBuilder.toString();
            t0.G_2 bodyStyle = ((AppTypography) composer.k(localTypography)).body;
            AppColors colors = reminder;
            long textColor = colors.ink;
            AppSupportKt.StyledText(summary, null, bodyStyle, new V.s_2(textColor), 0, 0, 0, null, composer, 0, 242);
            float spacingMedium = Spacing.md;
            s.c_2.b(composer, androidx.compose.foundation.layout.b_2.c(modifierCompanion, spacingMedium));
            // Two segments, 0 and 1. The branch below tests only for 0, so any nonzero tab value
            // shows the repeat picker.
            List segments = E1.n_2.a0(new Integer[]{0, 1});
            C.e0_2 tab = selectedTab;
            Integer selectedIndex = ((Number) tab.getValue()).intValue();
            // Each keyed section builds its callback when composer.f reports the captured holder
            // changed or the stored value is still C.l_2.a. Each ends with composer.p(false), so
            // keep Q and p paired when adding one.
            composer.Q(-208961110);
            boolean tabChanged = composer.f(tab);
            Object onSelectValue = composer.G();
            C.Y_2 empty = C.l_2.a;
            if (tabChanged || onSelectValue == empty) {
                onSelectValue = new StateSetterLambda(tab, 5);
                composer.a0(onSelectValue);
            }
            Q1.c_2 onSelect = (Q1.c_2) onSelectValue;
            composer.p(false);
            composer.Q(-208959847);
            Object segmentLabelValue = composer.G();
            // This lambda captures nothing, so it is built only while the stored value is C.l_2.a.
            if (segmentLabelValue == empty) {
                segmentLabelValue = new SheetLambda(6);
                composer.a0(segmentLabelValue);
            }
            Q1.c_2 segmentLabel = (Q1.c_2) segmentLabelValue;
            composer.p(false);
            AppSupportKt.SegmentedControl(segments, selectedIndex, onSelect, segmentLabel, null, 0L, true, composer, 1575942, 48);
            s.c_2.b(composer, androidx.compose.foundation.layout.b_2.c(modifierCompanion, spacingMedium));
            int tabIndex = ((Number) tab.getValue()).intValue();
            O.f_2 centerVertically = O.b_2.m;
            C.e0_2 date = selectedDate;
            C.e0_2 month = visibleMonth;
            // Each branch opens its own Q key and closes it with composer.p(false) at its end.
            if (tabIndex != 0) {
                composer.Q(2113489645);
                RepeatRule currentRule = (RepeatRule) rule.getValue();
                composer.Q(-208914580);
                boolean ruleChanged = composer.f(rule);
                Object onRuleValue = composer.G();
                if (ruleChanged || onRuleValue == empty) {
                    onRuleValue = new StateSetterLambda(rule, 8);
                    composer.a0(onRuleValue);
                }
                Q1.c_2 onRuleChange = (Q1.c_2) onRuleValue;
                composer.p(false);
                SchedulePickers.RepeatPicker(currentRule, onRuleChange, null, composer, RepeatRule.$stable);
                // The first-reminder line appears only for a repeating rule, and it uses the same
                // millis as the summary.
                if (((RepeatRule) rule.getValue()).isRepeating()) {
                    s.c_2.b(composer, androidx.compose.foundation.layout.b_2.c(modifierCompanion, spacingSmall));
                    StringBuilder stringBuilder3 = new StringBuilder("第一次提醒：");
                    stringBuilder3.append(DateFormats.formatDateTime(millis, base, zoneId));
                    // A differing millis gives the note that the first reminder was moved to the
                    // nearest day the rule allows. An equal one gives the note that it then
                    // repeats by the rule above.
                    if (millis != originalMillis) {
                        stringBuilder3.append("（按规则顺延到最近的那一天）");
                    } else {
                        stringBuilder3.append("，之后按上面的规则重复");
                    }
                    AppSupportKt.StyledText(stringBuilder3.toString(), null, ((AppTypography) composer.k(localTypography)).caption, new V.s_2(colors.ink3), 0, 0, 0, null, composer, 0, 242);
                }
                composer.p(false);
            } else {
                composer.Q(2112362547);
                ui.layout.X_2 chipRowPolicy = ui.layout.W_2.b(s.j_2.g(Spacing.chipSpacing), centerVertically, composer, 0);
                int chipRowKeyHash = composer.P;
                p0_2 currentCompositeLocals2 = composer.m();
                O.o_2 materialized2 = O.a_2.d(composer, modifierCompanion);
                composer.U();
                if (composer.O) {
                    composer.l(factory);
                } else {
                    composer.d0();
                }
                C.d_2.P(composer, setMeasurePolicy, chipRowPolicy);
                C.d_2.P(composer, setCompositionLocals, currentCompositeLocals2);
                if (composer.O || !R1.i_2.a(composer.G(), chipRowKeyHash)) {
                    A.e_2.m(chipRowKeyHash, composer, chipRowKeyHash, setCompositeKeyHash);
                }
                C.d_2.P(composer, setModifier, materialized2);
                composer.Q(-47488729);
                // Day offsets from baseDate. 0, 1 and 2 get today, tomorrow and the day after;
                // every other offset falls through to the next-week label, so a new offset needs
                // its own label.
                Iterator iterator = E1.n_2.a0(new Long[]{0L, 1L, 2L, 7L}).iterator();
                LocalDate today = baseDate;
                while (iterator.hasNext()) {
                    long offset = ((Number) iterator.next()).longValue();
                    String chipLabel = offset == 0L ? "今天"
                            : offset == 1L ? "明天" : offset == 2L ? "后天" : "下周";
                    // A chip is selected only on an exact match. With offset 7 it lights for
                    // baseDate plus seven days, not for other days of that week.
                    boolean chipSelected = R1.i_2.a((LocalDate) date.getValue(), today.plusDays(offset));
                    composer.Q(-239699053);
                    // Uses | rather than || so every composer check runs on each pass. A new date
                    // or month holder, baseDate or offset rebuilds the action.
                    boolean chipChanged = composer.f(date) | composer.h(today) | composer.e(offset) | composer.f(month);
                    Object onChipValue = composer.G();
                    if (chipChanged || onChipValue == empty) {
                        AdvanceDateAction action = new AdvanceDateAction(today, offset, date, month);
                        composer.a0(action);
                        onChipValue = action;
                    }
                    Q1.a_2 onChipClick = (Q1.a_2) onChipValue;
                    composer.p(false);
                    SchedulePickers.QuickChip(chipLabel, chipSelected, onChipClick, null, null, composer, 0);
                }
                composer.p(false);
                // Closes the chip row.
                composer.p(true);
                s.c_2.b(composer, androidx.compose.foundation.layout.b_2.c(modifierCompanion, Spacing.sm));
                // The calendar shows the visible month, which may differ from the selected date's
                // month. Paging goes through onMonthChange.
                YearMonth yearMonth = (YearMonth) month.getValue();
                R1.i_2.d(yearMonth, "access$AppScheduleSheet$lambda$79(...)");
                LocalDate localDate2 = (LocalDate) date.getValue();
                R1.i_2.b(today);
                composer.Q(-208921782);
                boolean dateChanged = composer.f(date);
                Object onDateValue = composer.G();
                if (dateChanged || onDateValue == empty) {
                    onDateValue = new StateSetterLambda(date, 6);
                    composer.a0(onDateValue);
                }
                Q1.c_2 onDateSelect = (Q1.c_2) onDateValue;
                composer.p(false);
                composer.Q(-208920149);
                boolean monthChanged = composer.f(month);
                Object onMonthValue = composer.G();
                if (monthChanged || onMonthValue == empty) {
                    onMonthValue = new StateSetterLambda(month, 7);
                    composer.a0(onMonthValue);
                }
                Q1.c_2 onMonthChange = (Q1.c_2) onMonthValue;
                composer.p(false);
                SchedulePickers.MonthCalendar(yearMonth, localDate2, today, onDateSelect, onMonthChange, null, composer, 0);
                composer.p(false);
            }
            float spacingMedium2 = Spacing.md;
            s.c_2.b(composer, androidx.compose.foundation.layout.b_2.c(modifierCompanion, spacingMedium2));
            O.o_2 modifier3 = androidx.compose.foundation.layout.b_2.b(modifierCompanion, 1.0F);
            ui.layout.X_2 timeRowPolicy = ui.layout.W_2.b(s.j_2.a, O.b_2.n, composer, 48);
            int timeRowKeyHash = composer.P;
            p0_2 currentCompositeLocals3 = composer.m();
            O.o_2 materialized3 = O.a_2.d(composer, modifier3);
            k0.k_2.c.getClass();
            composer.U();
            if (composer.O) {
                composer.l(factory);
            } else {
                composer.d0();
            }
            C.d_2.P(composer, setMeasurePolicy, timeRowPolicy);
            C.d_2.P(composer, setCompositionLocals, currentCompositeLocals3);
            if (composer.O || !R1.i_2.a(composer.G(), timeRowKeyHash)) {
                A.e_2.m(timeRowKeyHash, composer, timeRowKeyHash, setCompositeKeyHash);
            }
            C.d_2.P(composer, setModifier, materialized3);
            UiComponents.appIcon(AppIcons.clock, 16, colors.ink, null, composer, 48);
            ComposeHelpers.horizontalSpacer(6, composer, 6);
            AppSupportKt.StyledText("时间", null, ((AppTypography) composer.k(AppTheme.localAppTypography)).label, new V.s_2(colors.ink2), 0, 0, 0, null, composer, 6, 242);
            s.c_2.b(composer, ui.layout.J_2.a());
            Object[] timeArgs = new Object[2];
            C.e0_2 hourState = hour;
            timeArgs[0] = ((Number) hourState.getValue()).intValue();
            C.e0_2 minuteState = minute;
            timeArgs[1] = ((Number) minuteState.getValue()).intValue();
            // Both parts are zero-padded to two digits: hour 9 and minute 5 give "09:05".
            String timeText = String.format("%02d:%02d", Arrays.copyOf(timeArgs, 2));
            AppSupportKt.StyledText(timeText, null, AppTheme.tabularNumbersStyle(a.a_2.K(18), y0.k_2.h), new V.s_2(colors.ink), 0, 0, 0, null, composer, 0, 242);
            float spacingSmall2 = Spacing.sm;
            ComposeHelpers.horizontalSpacer(spacingSmall2, composer, 0);
            composer.Q(-47405075);
            // Keyed on now as well as the four holders it captures, so a new now passed to the
            // sheet rebuilds the action.
            boolean nowChanged = composer.f(date) | composer.h(now) | composer.f(month) | composer.f(hourState) | composer.f(minuteState);
            Object onNowValue = composer.G();
            if (nowChanged || onNowValue == empty) {
                SetNowAction action = new SetNowAction(now, date, month, hourState, minuteState);
                composer.a0(action);
                onNowValue = action;
            }
            Q1.a_2 onNow = (Q1.a_2) onNowValue;
            composer.p(false);
            // The now chip is never drawn as selected.
            SchedulePickers.QuickChip("现在", false, onNow, null, null, composer, 54);
            composer.p(true);
            s.c_2.b(composer, androidx.compose.foundation.layout.b_2.c(modifierCompanion, 2));
            int hourValue = ((Number) hourState.getValue()).intValue();
            int minuteValue = ((Number) minuteState.getValue()).intValue();
            composer.Q(-208849110);
            boolean hourChanged = composer.f(hourState);
            Object onHourValue = composer.G();
            if (hourChanged || onHourValue == empty) {
                onHourValue = new StateSetterLambda(hourState, 9);
                composer.a0(onHourValue);
            }
            Q1.c_2 onHourChange = (Q1.c_2) onHourValue;
            composer.p(false);
            composer.Q(-208847764);
            boolean minuteChanged = composer.f(minuteState);
            Object onMinuteValue = composer.G();
            if (minuteChanged || onMinuteValue == empty) {
                onMinuteValue = new StateSetterLambda(minuteState, 10);
                composer.a0(onMinuteValue);
            }
            Q1.c_2 onMinuteChange = (Q1.c_2) onMinuteValue;
            composer.p(false);
            SchedulePickers.TimeWheel(hourValue, minuteValue, onHourChange, onMinuteChange, composer, 0);
            s.c_2.b(composer, androidx.compose.foundation.layout.b_2.c(modifierCompanion, Spacing.lg));
            O.o_2 modifier4 = androidx.compose.foundation.layout.b_2.b(modifierCompanion, 1.0F);
            ui.layout.X_2 buttonRowPolicy = ui.layout.W_2.b(s.j_2.g(spacingMedium2), centerVertically, composer, 0);
            int buttonRowKeyHash = composer.P;
            p0_2 currentCompositeLocals4 = composer.m();
            O.o_2 materialized4 = O.a_2.d(composer, modifier4);
            composer.U();
            if (composer.O) {
                composer.l(factory);
            } else {
                composer.d0();
            }
            C.d_2.P(composer, setMeasurePolicy, buttonRowPolicy);
            C.d_2.P(composer, setCompositionLocals, currentCompositeLocals4);
            if (composer.O || !R1.i_2.a(composer.G(), buttonRowKeyHash)) {
                A.e_2.m(buttonRowKeyHash, composer, buttonRowKeyHash, setCompositeKeyHash);
            }
            C.d_2.P(composer, setModifier, materialized4);
            ButtonStyle buttonType = ButtonStyle.Secondary;
            O.o_2 cancelModifier = ui.layout.J_2.a();
            // Cancel passes onCancel straight through with no keyed wrapper.
            AppSupportKt.ActionButton("取消", onCancel, cancelModifier, buttonType, null, null, false, false, false, composer, 3078, 496);
            composer.Q(-47356774);
            Q1.e_2 confirm = onConfirm;
            // The confirm action takes the fixed millis and the rule holder. A changed onConfirm,
            // epochMillis or rule holder rebuilds it.
            boolean confirmChanged = composer.f(confirm) | composer.e(millis) | composer.f(rule);
            Object onConfirmValue = composer.G();
            if (confirmChanged || onConfirmValue == empty) {
                onConfirmValue = new ConfirmScheduleAction(confirm, millis, rule);
                composer.a0(onConfirmValue);
            }
            Q1.a_2 onConfirmClick = (Q1.a_2) onConfirmValue;
            composer.p(false);
            AppSupportKt.ActionButton("确定", onConfirmClick, ui.layout.J_2.a(), null, null, null, false, false, false, composer, 6, 504);
            composer.p(true);
            s.c_2.b(composer, androidx.compose.foundation.layout.b_2.c(modifierCompanion, spacingSmall2));
            // Closes the outer column opened at the top.
            composer.p(true);
        } else {
            composer.L();
        }
        return D1.o_2.a;
    }
}
