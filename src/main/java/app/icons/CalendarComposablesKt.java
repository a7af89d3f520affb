package app.icons;

import app.flow.ColorState;
import app.flow.ComposeRuntime;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import app.flow.ComposerEmpty;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocalMap;
import app.flow.ScopeUpdate;
import app.flow.SnapshotPolicy;

import app.ocr.ui.ActionRunner2;
import app.ocr.ui.KindLookupAction;
import app.ocr.ui.RepeatRuleContent;

import app.text.HashUtil;

import app.theme.AppColors;
import theme.Radius;
import theme.Spacing;
import app.theme.AppTheme;
import app.theme.AppTypography;

import app.todo.work.InRangePredicate;
import app.todo.work.RepeatScheduler;

import app.ui.ComposeHelpersKt;
import app.ui.components.AppSupportKt;
import app.ui.components.UiComponents;
import app.ui.compose.ComposeHelpers;

import com.velvalia.app.data.model.RepeatKind;
import com.velvalia.app.data.model.RepeatRule;

import ui.ContentAlignment;
import androidx.compose.ui.Modifier;
import ui.ModifierCompanion;
import ui.SizeDefaults;
import ui.VerticalAlignment;
import ui.animation.ColorAnimations;
import ui.animation.spec.AnimationSpecs;
import ui.color.ColorValue;
import ui.font.FontWeights;
import app.model.NamedIcon;
import ui.lambda.ComposableLambdas;
import ui.layout.Arrangement;
import ui.layout.BoxKt;
import ui.layout.ColumnKt;
import ui.layout.EmptyModifier;
import ui.layout.HorizontalArrangement;
import ui.layout.RowKt;
import ui.layout.RowMeasurePolicy;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.graphics.Shape;
import ui.shape.ShapeKt;
import androidx.compose.ui.text.TextStyle;

import util.functions.DrawAction;
import kotlin.jvm.internal.Intrinsics;
import util.pair.TextWithTags;
import util.ranges.NumberRange;
import util.ranges.RangeIterator;
import util.ranges.SteppedRange;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.YearMonth;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Composables for picking a date, a time and a repeat rule. Each one opens a restart group, folds
 * the caller's $changed bits into $dirty and skips the body when nothing changed. Otherwise it
 * emits nodes and registers a block that can re-run it with the same arguments.
 */
public abstract class CalendarComposablesKt {

    /**
     * Hour wheel labels "00" to "23". Index i is hour i, so TimeSpinner passes the hour itself as
     * the selected index.
     */
    public static final ArrayList hours;
    /**
     * Minute wheel labels "00" to "59"; index i is minute i.
     */
    public static final ArrayList minutes;
    /**
     * Labels for the monthly day wheel, days 1 to 31 each followed by " 日"; index i is day i + 1.
     */
    public static final ArrayList dayLabels;

    static {
        // Inclusive range with step 1, so there are 24 entries.
        NumberRange hourRange = new SteppedRange(0, 23, 1);
        ArrayList hourList = new ArrayList(E1.o_2.d0(hourRange));
        Iterator h = hourRange.iterator();
        while (((RangeIterator) h).hasNext) {
            Object[] args = {Integer.valueOf(((RangeIterator) h).nextInt())};
            // %02d pads single digits, so 7 becomes "07".
            hourList.add(String.format("%02d", Arrays.copyOf(args, 1)));
        }
        hours = hourList;
        NumberRange minuteRange = new SteppedRange(0, 59, 1);
        ArrayList minuteList = new ArrayList(E1.o_2.d0(minuteRange));
        Iterator m = minuteRange.iterator();
        while (((RangeIterator) m).hasNext) {
            Object[] args = {Integer.valueOf(((RangeIterator) m).nextInt())};
            minuteList.add(String.format("%02d", Arrays.copyOf(args, 1)));
        }
        minutes = minuteList;
        // Starts at 1, not 0, so index 0 is day 1; RepeatRuleEditor subtracts 1 before indexing.
        NumberRange dayRange = new SteppedRange(1, 31, 1);
        ArrayList dayList = new ArrayList(E1.o_2.d0(dayRange));
        Iterator d = dayRange.iterator();
        while (((RangeIterator) d).hasNext) {
            dayList.add(((RangeIterator) d).nextInt() + " 日");
        }
        dayLabels = dayList;
    }

    /**
     * Row height for the time wheels; TimeSpinner sizes its frame to three of these.
     */
    public static final float itemSize = 42;

    /**
     * Month grid with a header for stepping months, a Monday-first weekday row and one row per
     * week. A null selected leaves every day unselected. today is both highlighted and the
     * earliest day that can be picked.
     */
    public static final void MonthCalendar(
        YearMonth month,
        LocalDate selected,
        LocalDate today,
        Function1 onSelect,
        Function1 onMonthChange,
        Modifier modifier,
        Composer $composer,
        int $changed
    ) {
        // These throw before the restart group opens.
        Intrinsics.checkNotNullParameter(today, "today");
        Intrinsics.checkNotNullParameter(onSelect, "onSelect");
        Intrinsics.checkNotNullParameter(onMonthChange, "onMonthChange");
        
        $composer.startRestartGroup(747551317);
        int $dirty = $changed;
        // Each parameter owns three bits of $changed, starting at bit 1; bit 0 is the force flag.
        // When the caller left a slot at zero, the composer compares the argument itself: 4 means
        // different, 2 means same.
        if (($changed & 6) == 0) {
            $dirty |= $composer.changedInstance(month) ? 4 : 2;
        }
        if (($changed & 48) == 0) {
            $dirty |= $composer.changedInstance(selected) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            $dirty |= $composer.changedInstance(today) ? 256 : 128;
        }
        if (($changed & 3072) == 0) {
            $dirty |= $composer.changedInstance(onSelect) ? 2048 : 1024;
        }
        if (($changed & 24576) == 0) {
            $dirty |= $composer.changedInstance(onMonthChange) ? 16384 : 8192;
        }
        // 196608 is 6 << 15, which marks the sixth slot (modifier) as static so it never blocks
        // skipping.
        $dirty |= 196608;

        Modifier modifier2;
        // The mask keeps bit 0 and the "same" bit of each slot: 74898 = 2 + 16 + 128 + 1024 + 8192
        // + 65536. The body is skipped only when recomposition is not forced, no argument is
        // different and the composer allows skipping.
        if (($dirty & 74899) == 74898 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            modifier2 = modifier;
        } else {
            ModifierCompanion base = ModifierCompanion.INSTANCE;
            AppColors colors = (AppColors) $composer.consume(AppTheme.localAppColors);
            
            LocalDate firstOfMonth = month.atDay(1);
            // java.time numbers Monday 1 and Sunday 7, so this yields 0 for Monday through 6 for
            // Sunday. That matches the Monday-first weekday labels below.
            int startCol = firstOfMonth.getDayOfWeek().getValue() - 1;
            int daysInMonth = month.lengthOfMonth();
            int totalCells = startCol + daysInMonth;
            // A 31-day month starting on Sunday gives 6 + 31 = 37 cells and (37 + 6) / 7 = 6 rows.
            // A 28-day month starting on Monday gives exactly 4 rows.
            int rows = (totalCells + 6) / 7; // Ceiling division

            Modifier fillMaxWidth = androidx.compose.foundation.layout.b_2.b(base, 1.0f);
            MeasurePolicy colPolicy = ColumnKt.columnMeasurePolicy(Arrangement.Top, SizeDefaults.start, $composer, 0);
            int colHash = $composer.compoundKeyHash;
            CompositionLocalMap colContext = $composer.getCurrentCompositionLocalMap();
            Modifier colMaterial = ComposedModifierKt.materializeModifier($composer, fillMaxWidth);

            ComposeUiNode.Companion.getClass();
            Function0 constructor = ThemeTokens.Constructor;
            // Every node follows the same order: reuse or create the node, then set the measure
            // policy, composition locals, key hash and modifier. The setters act on the current
            // node, so they must come after createNode or useNode.
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            Function2 setMeasurePolicy = ThemeTokens.SetMeasurePolicy;
            ComposeRuntime.applySetter($composer, setMeasurePolicy, colPolicy);
            Function2 setLocalMap = ThemeTokens.SetCompositionLocalMap;
            ComposeRuntime.applySetter($composer, setLocalMap, colContext);
            Function2 setKeyHash = ThemeTokens.SetCompositeKeyHash;
            // The key hash is written only on insertion or when the stored hash differs.
            if ($composer.inserting || !Intrinsics.areEqual($composer.rememberedValue(), colHash)) {
                HashUtil.updateCompositeKeyHash(colHash, $composer, colHash, setKeyHash);
            }
            Function2 setModifier = ThemeTokens.SetModifier;
            ComposeRuntime.applySetter($composer, setModifier, colMaterial);

            // --- Header Row ---
            Modifier headerMod = androidx.compose.foundation.layout.b_2.b(base, 1.0f);
            VerticalAlignment centerVertically = SizeDefaults.centerVertically;
            HorizontalArrangement start = Arrangement.Start;
            RowMeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(start, centerVertically, $composer, 48);
            int rowHash = $composer.compoundKeyHash;
            CompositionLocalMap rowContext = $composer.getCurrentCompositionLocalMap();
            Modifier rowMaterial = ComposedModifierKt.materializeModifier($composer, headerMod);

            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            ComposeRuntime.applySetter($composer, setMeasurePolicy, rowPolicy);
            ComposeRuntime.applySetter($composer, setLocalMap, rowContext);
            if ($composer.inserting || !Intrinsics.areEqual($composer.rememberedValue(), rowHash)) {
                HashUtil.updateCompositeKeyHash(rowHash, $composer, rowHash, setKeyHash);
            }
            ComposeRuntime.applySetter($composer, setModifier, rowMaterial);

            // Previous Button
            NamedIcon prevIcon = AppIcons.chevronLeft;
            $composer.startReplaceableGroup(-620024948);
            // 57344 masks the onMonthChange slot; 16384 (4 << 12) means the caller reported it
            // different.
            int monthChangeBits = $dirty & 57344;
            // The non-short-circuit | makes changedInstance(month) run on every pass. Changed
            // checks read and write composer slots, so skipping one would shift every slot after
            // it. The action is rebuilt when month or onMonthChange changes, or on first
            // composition.
            boolean prevChanged = monthChangeBits == 16384 | $composer.changedInstance(month);
            Object prevAction = $composer.rememberedValue();
            Object empty = ComposerEmpty.empty;
            if (prevChanged || prevAction == empty) {
                // The previous and next actions differ only in this last argument: 0 here and 1
                // for the next button.
                prevAction = new MonthStepAction(onMonthChange, month, 0);
                $composer.updateRememberedValue(prevAction);
            }
            Function0 onPrev = (Function0) prevAction;
            $composer.end(false);

            AppSupportKt.IconButton(prevIcon, onPrev, null, "上个月", 0L, 0L, 34f, 17f, false, $composer, 14158848, 308);

            // Month Title
            Modifier boxMod = EmptyModifier.create();
            ContentAlignment center = SizeDefaults.center;
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(center, false);
            int boxHash = $composer.compoundKeyHash;
            CompositionLocalMap boxContext = $composer.getCurrentCompositionLocalMap();
            Modifier boxMaterial = ComposedModifierKt.materializeModifier($composer, boxMod);

            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            ComposeRuntime.applySetter($composer, setMeasurePolicy, boxPolicy);
            ComposeRuntime.applySetter($composer, setLocalMap, boxContext);
            if ($composer.inserting || !Intrinsics.areEqual($composer.rememberedValue(), boxHash)) {
                HashUtil.updateCompositeKeyHash(boxHash, $composer, boxHash, setKeyHash);
            }
            ComposeRuntime.applySetter($composer, setModifier, boxMaterial);

            // Year and month are not zero-padded, so month 3 shows as "3".
            String titleText = month.getYear() + " 年 " + month.getMonthValue() + " 月";
            TextStyle secondaryText = ((AppTypography) $composer.consume(AppTheme.localAppTypography)).title3;
            AppSupportKt.StyledText(titleText, null, secondaryText, null, 0, 0, 0, null, $composer, 0, 250);

            $composer.end(true);

            // Next Button
            NamedIcon nextIcon = AppIcons.chevronRight;
            $composer.startReplaceableGroup(-620008725);
            boolean monthChangeSame = monthChangeBits == 16384;
            // The keys match the previous button's, so both actions are rebuilt together.
            boolean nextChanged = $composer.changedInstance(month) | monthChangeSame;
            Object nextAction = $composer.rememberedValue();
            if (nextChanged || nextAction == empty) {
                nextAction = new MonthStepAction(onMonthChange, month, 1);
                $composer.updateRememberedValue(nextAction);
            }
            Function0 onNext = (Function0) nextAction;
            $composer.end(false);

            AppSupportKt.IconButton(nextIcon, onNext, null, "下个月", 0L, 0L, 34f, 17f, false, $composer, 14158848, 308);

            $composer.end(true); // End header row
            SpacerKt.Spacer(androidx.compose.foundation.layout.b_2.c(base, Spacing.md), $composer, 0);

            // Weekday Headers
            Modifier dayRowMod = androidx.compose.foundation.layout.b_2.b(base, 1.0f);
            VerticalAlignment top = SizeDefaults.top;
            RowMeasurePolicy dayRowPolicy = RowKt.rowMeasurePolicy(start, top, $composer, 0);
            int dayRowHash = $composer.compoundKeyHash;
            CompositionLocalMap dayRowContext = $composer.getCurrentCompositionLocalMap();
            Modifier dayRowMaterial = ComposedModifierKt.materializeModifier($composer, dayRowMod);

            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            ComposeRuntime.applySetter($composer, setMeasurePolicy, dayRowPolicy);
            ComposeRuntime.applySetter($composer, setLocalMap, dayRowContext);
            if ($composer.inserting || !Intrinsics.areEqual($composer.rememberedValue(), dayRowHash)) {
                HashUtil.updateCompositeKeyHash(dayRowHash, $composer, dayRowHash, setKeyHash);
            }
            ComposeRuntime.applySetter($composer, setModifier, dayRowMaterial);

            $composer.startReplaceableGroup(-619998185);
            // Monday first, matching startCol. This order and the startCol formula must change
            // together.
            List weekdays = E1.n_2.a0(new String[]{"一", "二", "三", "四", "五", "六", "日"});
            Iterator iter = weekdays.iterator();
            
            while (iter.hasNext()) {
                String dayName = (String) iter.next();
                
                Modifier dBoxMod = EmptyModifier.create();
                MeasurePolicy dBoxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(center, false);
                int dBoxHash = $composer.compoundKeyHash;
                CompositionLocalMap dBoxContext = $composer.getCurrentCompositionLocalMap();
                Modifier dBoxMaterial = ComposedModifierKt.materializeModifier($composer, dBoxMod);

                ComposeUiNode.Companion.getClass();
                $composer.startReusableNode();
                if ($composer.inserting) {
                    $composer.createNode(constructor);
                } else {
                    $composer.useNode();
                }
                ComposeRuntime.applySetter($composer, setMeasurePolicy, dBoxPolicy);
                ComposeRuntime.applySetter($composer, setLocalMap, dBoxContext);
                if ($composer.inserting || !Intrinsics.areEqual($composer.rememberedValue(), dBoxHash)) {
                    HashUtil.updateCompositeKeyHash(dBoxHash, $composer, dBoxHash, setKeyHash);
                }
                ComposeRuntime.applySetter($composer, setModifier, dBoxMaterial);

                TextStyle headerText = ((AppTypography) $composer.consume(AppTheme.localAppTypography)).caption;
                AppSupportKt.StyledText(dayName, null, headerText, new ColorValue(colors.ink3), 0, 0, 0, null, $composer, 0, 242);
                $composer.end(true);
            }
            $composer.end(false);
            $composer.end(true); // End weekday row
            SpacerKt.Spacer(androidx.compose.foundation.layout.b_2.c(base, 2), $composer, 0);

            // Day Grid
            $composer.startReplaceableGroup(2139316056);
            
            for (int weekIndex = 0; weekIndex < rows; weekIndex++) {
                Modifier weekRowMod = androidx.compose.foundation.layout.b_2.c(androidx.compose.foundation.layout.b_2.b(base, 1.0f), 42);
                RowMeasurePolicy weekRowPolicy = RowKt.rowMeasurePolicy(Arrangement.Start, top, $composer, 0);
                int weekRowHash = $composer.compoundKeyHash;
                CompositionLocalMap weekRowContext = $composer.getCurrentCompositionLocalMap();
                Modifier weekRowMaterial = ComposedModifierKt.materializeModifier($composer, weekRowMod);

                ComposeUiNode.Companion.getClass();
                $composer.startReusableNode();
                if ($composer.inserting) {
                    $composer.createNode(constructor);
                } else {
                    $composer.useNode();
                }
                ComposeRuntime.applySetter($composer, setMeasurePolicy, weekRowPolicy);
                ComposeRuntime.applySetter($composer, setLocalMap, weekRowContext);
                if ($composer.inserting || !Intrinsics.areEqual($composer.rememberedValue(), weekRowHash)) {
                    HashUtil.updateCompositeKeyHash(weekRowHash, $composer, weekRowHash, setKeyHash);
                }
                ComposeRuntime.applySetter($composer, setModifier, weekRowMaterial);

                $composer.startReplaceableGroup(-619985798);

                // Columns
                for (int col = 0; col < 7; col++) {
                    $composer.startReplaceableGroup(-2039668449);
                    // Positions before the first or after the last day produce numbers outside
                    // 1..daysInMonth. With startCol 2, week 0 column 0 gives -1 (placeholder) and
                    // column 2 gives day 1.
                    int dayOfMonth = weekIndex * 7 + col - startCol + 1;

                    $composer.startReplaceableGroup(-619982960);
                    // Both branches must close the two groups opened above for this column. This
                    // branch closes the inner group at once and the outer one after DayCell; the
                    // other branch closes both after the placeholder box.
                    if (1 <= dayOfMonth && dayOfMonth <= daysInMonth) {
                        $composer.end(false);
                        // Actual day cell
                        LocalDate dayDate = month.atDay(dayOfMonth);
                        Intrinsics.checkNotNull(dayDate);
                        
                        boolean isSelected = dayDate.equals(selected);
                        boolean isToday = dayDate.equals(today);
                        // Days before today are disabled; today itself stays selectable.
                        boolean isEnabled = !dayDate.isBefore(today);

                        Modifier cellMod = EmptyModifier.create();
                        
                        // Click callback
                        $composer.startReplaceableGroup(-619963209);
                        // 7168 masks the onSelect slot and 2048 means it was reported different.
                        // Each day's action is also rebuilt when its date changes.
                        boolean selectChanged = ($dirty & 7168) == 2048 | $composer.changedInstance(dayDate);
                        Object selectAction = $composer.rememberedValue();
                        if (selectChanged || selectAction == empty) {
                            selectAction = new ActionRunner2(onSelect, 11, dayDate);
                            $composer.updateRememberedValue(selectAction);
                        }
                        Function0 onClick = (Function0) selectAction;
                        $composer.end(false);

                        // isEnabled is passed as the DayCell parameter named withinMonth, so days
                        // before today get the dimmed text there.
                        DayCell(dayDate, isSelected, isToday, isEnabled, cellMod, onClick, $composer, 0);
                        
                        $composer.end(false);
                    } else {
                        // Empty cell
                        Modifier emptyMod = EmptyModifier.create();
                        BoxKt.Box(emptyMod, $composer, 0);
                        
                        $composer.end(false);
                        $composer.end(false);
                    }
                }

                $composer.end(false);
                $composer.end(true); // End week row
            }

            $composer.end(false);
            $composer.end(true); // End main column
            modifier2 = base;
        }

        ScopeUpdate scope = $composer.endRestartGroup();
        if (scope != null) {
            // The restart block re-runs this function with the original $changed, not $dirty.
            scope.block = new CalendarHeaderLambda(month, selected, today, onSelect, onMonthChange, modifier2, $changed);
        }
    }

    /**
     * Editor for a RepeatRule: a segmented control for the kind, plus weekday chips for WEEKLY or
     * a day wheel for MONTHLY. Every edit goes out through onChange; rule itself is only read.
     */
    public static final void RepeatRuleEditor(
        RepeatRule rule,
        Function1 onChange,
        Modifier modifier,
        Composer $composer,
        int $changed
    ) {
        Intrinsics.checkNotNullParameter(rule, "rule");
        Intrinsics.checkNotNullParameter(onChange, "onChange");
        $composer.startRestartGroup(-1866829178);
        int $dirty = $changed;
        if (($changed & 6) == 0) {
            // With bit 8 set the rule is compared by identity; otherwise it is compared with
            // equals.
            $dirty |= (($changed & 8) == 0 ? $composer.changed(rule) : $composer.changedInstance(rule)) ? 4 : 2;
        }
        if (($changed & 48) == 0) {
            $dirty |= $composer.changedInstance(onChange) ? 32 : 16;
        }
        // 384 = 6 << 6 marks the third slot (modifier) as static.
        $dirty |= 384;

        Modifier modifier2;
        // 146 = 2 + 16 + 128: skip only when rule and onChange are both reported the same and
        // recomposition is not forced.
        if (($dirty & 147) == 146 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            modifier2 = modifier;
        } else {
            ModifierCompanion base = ModifierCompanion.INSTANCE;
            AppColors colors = (AppColors) $composer.consume(AppTheme.localAppColors);
            
            List kindItems = E1.n_2.a0(new RepeatKind[]{
                RepeatKind.NONE, RepeatKind.DAILY, RepeatKind.WEEKLY, RepeatKind.MONTHLY
            });
            
            Map kindLabels = E1.y_2.c0(new TextWithTags[]{
                new TextWithTags(RepeatKind.NONE, "不重复"),
                new TextWithTags(RepeatKind.DAILY, "每天"),
                new TextWithTags(RepeatKind.WEEKLY, "每周"),
                new TextWithTags(RepeatKind.MONTHLY, "每月")
            });

            Modifier colMod = androidx.compose.foundation.layout.b_2.b(base, 1.0f);
            MeasurePolicy colPolicy = ColumnKt.columnMeasurePolicy(Arrangement.Top, SizeDefaults.start, $composer, 0);
            int colHash = $composer.compoundKeyHash;
            CompositionLocalMap colContext = $composer.getCurrentCompositionLocalMap();
            Modifier colMaterial = ComposedModifierKt.materializeModifier($composer, colMod);

            ComposeUiNode.Companion.getClass();
            Function0 constructor = ThemeTokens.Constructor;
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            Function2 setMeasurePolicy = ThemeTokens.SetMeasurePolicy;
            ComposeRuntime.applySetter($composer, setMeasurePolicy, colPolicy);
            Function2 setLocalMap = ThemeTokens.SetCompositionLocalMap;
            ComposeRuntime.applySetter($composer, setLocalMap, colContext);
            Function2 setKeyHash = ThemeTokens.SetCompositeKeyHash;
            if ($composer.inserting || !Intrinsics.areEqual($composer.rememberedValue(), colHash)) {
                HashUtil.updateCompositeKeyHash(colHash, $composer, colHash, setKeyHash);
            }
            Function2 setModifier = ThemeTokens.SetModifier;
            ComposeRuntime.applySetter($composer, setModifier, colMaterial);

            RepeatKind currentKind = rule.getKind();
            $composer.startReplaceableGroup(1200296312);
            int onChangeBits = $dirty & 112;
            int ruleBits = $dirty & 14;
            // Rebuilt when onChange is reported different (32) or the rule differs. When bit 8 is
            // set, the rule is checked by identity.
            boolean kindChanged = (onChangeBits == 32) | (ruleBits == 4 || ($dirty & 8) != 0 && $composer.changedInstance(rule));
            Object kindAction = $composer.rememberedValue();
            Object empty = ComposerEmpty.empty;
            if (kindChanged || kindAction == empty) {
                kindAction = new RepeatRuleCallback(onChange, rule, 1);
                $composer.updateRememberedValue(kindAction);
            }
            Function1 onKindChange = (Function1) kindAction;
            $composer.end(false);

            $composer.startReplaceableGroup(1200321095);
            // This is remembered with no keys, so the lookup built on first composition is kept
            // while this slot lives. A later change to kindLabels would not reach it.
            Object lookupAction = $composer.rememberedValue();
            if (lookupAction == empty) {
                lookupAction = new KindLookupAction(7, kindLabels);
                $composer.updateRememberedValue(lookupAction);
            }
            Function1 labelLookup = (Function1) lookupAction;
            $composer.end(false);

            // currentKind is read from rule, not from local state, so the control only moves once
            // the caller passes back an updated rule.
            AppSupportKt.SegmentedControl(kindItems, currentKind, onKindChange, labelLookup, null, 0L, true, $composer, 1575942, 48);

            RepeatKind kind = rule.getKind();
            
            // Each branch opens a group with its own key. Switching kind therefore drops the old
            // branch's slots instead of reusing them for different content.
            switch (kind) {
                case WEEKLY: {
                    $composer.startReplaceableGroup(-1444592191);
                    SpacerKt.Spacer(androidx.compose.foundation.layout.b_2.c(base, Spacing.lg), $composer, 0);

                    Modifier rowMod = androidx.compose.foundation.layout.b_2.b(base, 1.0f);
                    Modifier scrollMod = ComposeHelpers.withClickable(rowMod, ComposeHelpers.rememberScrollState($composer));

                    RowMeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.spacedBy(Spacing.sm), SizeDefaults.top, $composer, 0);
                    int rowHash = $composer.compoundKeyHash;
                    CompositionLocalMap rowContext = $composer.getCurrentCompositionLocalMap();
                    Modifier rowMaterial = ComposedModifierKt.materializeModifier($composer, scrollMod);

                    $composer.startReusableNode();
                    if ($composer.inserting) {
                        $composer.createNode(constructor);
                    } else {
                        $composer.useNode();
                    }
                    ComposeRuntime.applySetter($composer, setMeasurePolicy, rowPolicy);
                    ComposeRuntime.applySetter($composer, setLocalMap, rowContext);
                    if ($composer.inserting || !Intrinsics.areEqual($composer.rememberedValue(), rowHash)) {
                        HashUtil.updateCompositeKeyHash(rowHash, $composer, rowHash, setKeyHash);
                    }
                    ComposeRuntime.applySetter($composer, setModifier, rowMaterial);

                    $composer.startReplaceableGroup(1096077610);
                    // Weekdays 1 through 7. weekdayShort supplies each label and getWeekdays holds
                    // the selected numbers.
                    Iterator weekIter = new SteppedRange(1, 7, 1).iterator();
                    while (((RangeIterator) weekIter).hasNext) {
                        int weekday = ((RangeIterator) weekIter).nextInt();
                        boolean weekSel = rule.getWeekdays().contains(weekday);
                        String weekLabel = RepeatRule.Companion.weekdayShort(weekday);

                        $composer.startReplaceableGroup(1714164600);
                        // The keys include the chip's own selection state and weekday, so each
                        // toggle is rebuilt when that chip flips.
                        boolean cond = $composer.changed(weekSel)
                                | (ruleBits == 4 || ($dirty & 8) != 0 && $composer.changedInstance(rule))
                                | $composer.changed(weekday) | onChangeBits == 32;
                        Object callback = $composer.rememberedValue();
                        if (cond || callback == empty) {
                            callback = new WeekdayToggler(weekSel, rule, weekday, onChange);
                            $composer.updateRememberedValue(callback);
                        }
                        Function0 toggle = (Function0) callback;
                        $composer.end(false);
                        
                        SelectableChip(weekLabel, weekSel, toggle, null, null, $composer, 0);
                    }
                    $composer.end(false);

                    $composer.end(true); // End row

                    // This hint is shown only while no weekday is picked.
                    if (rule.getWeekdays().isEmpty()) {
                        SpacerKt.Spacer(androidx.compose.foundation.layout.b_2.c(base, Spacing.md), $composer, 0);
                        TextStyle infoText = ((AppTypography) $composer.consume(AppTheme.localAppTypography)).caption;
                        AppSupportKt.StyledText(
                            "没选具体星期就按「每 7 天」重复",
                            null, infoText, new ColorValue(colors.ink3), 0, 0, 0, null, $composer, 6, 242
                        );
                    }
                    $composer.end(false);
                    break;
                }

                case MONTHLY: {
                    $composer.startReplaceableGroup(-1443380215);
                    SpacerKt.Spacer(androidx.compose.foundation.layout.b_2.c(base, Spacing.lg), $composer, 0);

                    ArrayList days = dayLabels;
                    // The day is limited to 1..31 and then shifted to a 0-based index into
                    // dayLabels: day 1 is index 0, day 31 is index 30.
                    int selDay = ComposeHelpersKt.coerceInInt(rule.getDayOfMonth(), 1, 31) - 1;
                    
                    long fontSize = androidx.compose.ui.unit.TextUnitKt.getSp(20);
                    
                    $composer.startReplaceableGroup(1200372316);
                    boolean dayChanged = (ruleBits == 4 || ($dirty & 8) != 0 && $composer.changedInstance(rule)) | onChangeBits == 32;
                    Object dayAction = $composer.rememberedValue();
                    if (dayChanged || dayAction == empty) {
                        dayAction = new RepeatRuleCallback(onChange, rule, 0);
                        $composer.updateRememberedValue(dayAction);
                    }
                    Function1 dayChange = (Function1) dayAction;
                    $composer.end(false);

                    // Five visible rows; the selected index comes from the rule, not from local
                    // state.
                    UiComponents.dialPicker(
                        days, selDay, dayChange, null, 38f, 5, false, 1.3f, fontSize, $composer, 113467392, 72
                    );

                    TextStyle hintText = ((AppTypography) $composer.consume(AppTheme.localAppTypography)).caption;
                    // The hint says a missing day rolls to the month's last day; this composable
                    // only shows the text.
                    AppSupportKt.StyledText(
                        "遇到没有这一天的月份（例如 2 月 31 日），自动顺延到当月最后一天",
                        null, hintText, new ColorValue(colors.ink3), 0, 0, 0, null, $composer, 6, 242
                    );
                    $composer.end(false);
                    break;
                }

                // NONE and DAILY have no extra controls. The empty group keeps this branch
                // parallel with the others.
                default:
                    $composer.startReplaceableGroup(1200388148);
                    $composer.end(false);
                    break;
            }
            $composer.end(true);
            modifier2 = base;
        }

        ScopeUpdate scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.block = new RepeatRuleContent(rule, onChange, modifier2, $changed, 1);
        }
    }

    /**
     * Modal sheet for choosing a start date, time and repeat rule. All editing state is remembered
     * locally and seeded from initialMillis and initialRepeat.
     */
    public static final void RepeatPickerDialog(
        boolean visible,
        Long initialMillis,
        RepeatRule initialRepeat,
        Function0 onDismiss,
        DrawAction onConfirm,
        Composer $composer,
        int $changed
    ) {
        Intrinsics.checkNotNullParameter(initialRepeat, "initialRepeat");
        Intrinsics.checkNotNullParameter(onDismiss, "onDismiss");
        Intrinsics.checkNotNullParameter(onConfirm, "onConfirm");
        
        $composer.startRestartGroup(-426501362);
        int $dirty = $changed;
        if (($changed & 6) == 0) {
            $dirty |= $composer.changed(visible) ? 4 : 2;
        }
        if (($changed & 48) == 0) {
            $dirty |= $composer.changed(initialMillis) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            // 512 is the stability bit for initialRepeat; when it is set the rule is compared by
            // identity.
            $dirty |= ((512 & $changed) == 0 ? $composer.changed(initialRepeat) : $composer.changedInstance(initialRepeat)) ? 256 : 128;
        }
        if (($changed & 3072) == 0) {
            $dirty |= $composer.changedInstance(onDismiss) ? 2048 : 1024;
        }
        if (($changed & 24576) == 0) {
            $dirty |= $composer.changedInstance(onConfirm) ? 16384 : 8192;
        }

        // 9362 = 2 + 16 + 128 + 1024 + 8192, meaning all five arguments are reported the same.
        if (($dirty & 9363) == 9362 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            AppColors colors = (AppColors) $composer.consume(AppTheme.localAppColors);
            // Read on every pass; all millis-to-date conversions below use this zone.
            ZoneId zoneId = ZoneId.systemDefault();
            // Unlike nowDateTime this is not remembered, so it is read afresh on every
            // recomposition.
            LocalDate todayDate = LocalDate.now();
            
            $composer.startReplaceableGroup(504739340);
            int visibleBits = $dirty & 14;
            // visibleBits == 4 means visible differs from the last pass, in either direction.
            // Every remembered value below uses this as its only key, so opening or closing the
            // sheet re-seeds the draft. A new initialMillis or initialRepeat arriving while
            // visible is unchanged is not picked up.
            boolean resetNow = visibleBits == 4;
            Object nowValue = $composer.rememberedValue();
            Object empty = ComposerEmpty.empty;
            if (resetNow || nowValue == empty) {
                nowValue = LocalDateTime.now(zoneId);
                $composer.updateRememberedValue(nowValue);
            }
            LocalDateTime nowDateTime = (LocalDateTime) nowValue;
            $composer.end(false);

            $composer.startReplaceableGroup(504741455);
            boolean resetMillis = visibleBits == 4;
            Object millisValue = $composer.rememberedValue();
            if (resetMillis || millisValue == empty) {
                // This is captured once per visibility change, not read as a live clock. The
                // next-run preview measures against this moment.
                millisValue = System.currentTimeMillis();
                $composer.updateRememberedValue(millisValue);
            }
            long nowMillis = ((Number) millisValue).longValue();
            $composer.end(false);

            $composer.startReplaceableGroup(504744422);
            boolean resetPage = visibleBits == 4;
            Object pageValue = $composer.rememberedValue();
            // Never-equal policy: writing a value equal to the current one still notifies readers.
            SnapshotPolicy policy = SnapshotPolicy.NeverEqualPolicy;
            if (resetPage || pageValue == empty) {
                pageValue = SnapshotStateKt.mutableStateOf(0, policy);
                $composer.updateRememberedValue(pageValue);
            }
            MutableState pageState = (MutableState) pageValue;
            $composer.end(false);

            $composer.startReplaceableGroup(504746259);
            boolean resetDate = visibleBits == 4;
            Object dateValue = $composer.rememberedValue();
            if (resetDate || dateValue == empty) {
                LocalDate initialDate;
                // With no initialMillis the draft starts on today's date, and hour and minute
                // below default to 9 and 0.
                if (initialMillis != null) {
                    long millis = initialMillis.longValue();
                    Intrinsics.checkNotNull(zoneId);
                    LocalDateTime dt = Instant.ofEpochMilli(millis).atZone(zoneId).toLocalDateTime();
                    Intrinsics.checkNotNullExpressionValue(dt, "toLocalDateTime(...)");
                    initialDate = dt.toLocalDate();
                    if (initialDate == null) {
                        initialDate = todayDate;
                    }
                } else {
                    initialDate = todayDate;
                }
                dateValue = SnapshotStateKt.mutableStateOf(initialDate, policy);
                $composer.updateRememberedValue(dateValue);
            }
            MutableState selectedDate = (MutableState) dateValue;
            $composer.end(false);

            $composer.startReplaceableGroup(504749478);
            boolean resetHour = visibleBits == 4;
            Object hourValue = $composer.rememberedValue();
            if (resetHour || hourValue == empty) {
                int hour = 9;
                if (initialMillis != null) {
                    long millis = initialMillis.longValue();
                    Intrinsics.checkNotNull(zoneId);
                    LocalDateTime dt = Instant.ofEpochMilli(millis).atZone(zoneId).toLocalDateTime();
                    Intrinsics.checkNotNullExpressionValue(dt, "toLocalDateTime(...)");
                    hour = dt.getHour();
                }
                hourValue = SnapshotStateKt.mutableStateOf(hour, policy);
                $composer.updateRememberedValue(hourValue);
            }
            MutableState selectedHour = (MutableState) hourValue;
            $composer.end(false);

            $composer.startReplaceableGroup(504752360);
            boolean resetMinute = visibleBits == 4;
            Object minuteValue = $composer.rememberedValue();
            if (resetMinute || minuteValue == empty) {
                int minute = 0;
                if (initialMillis != null) {
                    long millis = initialMillis.longValue();
                    Intrinsics.checkNotNull(zoneId);
                    LocalDateTime dt = Instant.ofEpochMilli(millis).atZone(zoneId).toLocalDateTime();
                    Intrinsics.checkNotNullExpressionValue(dt, "toLocalDateTime(...)");
                    minute = dt.getMinute();
                }
                minuteValue = SnapshotStateKt.mutableStateOf(minute, policy);
                $composer.updateRememberedValue(minuteValue);
            }
            MutableState selectedMinute = (MutableState) minuteValue;
            $composer.end(false);

            $composer.startReplaceableGroup(504755257);
            boolean resetMonth = visibleBits == 4;
            Object monthValue = $composer.rememberedValue();
            if (resetMonth || monthValue == empty) {
                // This reads selectedDate, so this group must stay after the date group. On a
                // reset, the visible month then follows the freshly seeded date rather than the
                // old one.
                YearMonth initMonth = YearMonth.from((LocalDate) selectedDate.getValue());
                monthValue = SnapshotStateKt.mutableStateOf(initMonth, policy);
                $composer.updateRememberedValue(monthValue);
            }
            MutableState visibleMonth = (MutableState) monthValue;
            $composer.end(false);

            $composer.startReplaceableGroup(504757714);
            boolean resetRule = visibleBits == 4;
            Object ruleValue = $composer.rememberedValue();
            if (resetRule || ruleValue == empty) {
                ruleValue = SnapshotStateKt.mutableStateOf(initialRepeat, policy);
                $composer.updateRememberedValue(ruleValue);
            }
            MutableState currentRule = (MutableState) ruleValue;
            $composer.end(false);

            LocalDate computedDate = (LocalDate) selectedDate.getValue();
            int hours = ((Number) selectedHour.getValue()).intValue();
            int minutes = ((Number) selectedMinute.getValue()).intValue();
            
            $composer.startReplaceableGroup(504761139);
            // Recomputed when date, hour, minute or zone changes. The | keeps every changed check
            // running.
            boolean startChanged = $composer.changed(computedDate) | $composer.changed(hours) | $composer.changed(minutes) | $composer.changed(zoneId);
            Object startValue = $composer.rememberedValue();
            if (startChanged || startValue == empty) {
                // Converts local time to epoch millis in zoneId. In a daylight-saving gap,
                // java.time moves the time later by the gap length, so 02:30 in a one-hour gap
                // becomes 03:30. In an overlap it takes the earlier offset.
                startValue = ((LocalDate) selectedDate.getValue()).atTime(((Number) selectedHour.getValue()).intValue(), ((Number) selectedMinute.getValue()).intValue()).atZone(zoneId).toInstant().toEpochMilli();
                $composer.updateRememberedValue(startValue);
            }
            long baseStartMillis = ((Number) startValue).longValue();
            $composer.end(false);

            RepeatRule currentRepeat = (RepeatRule) currentRule.getValue();
            
            // First run time, moved forward by the rule when it repeats
            $composer.startReplaceableGroup(504776592);
            boolean startMillisChanged = $composer.changed(baseStartMillis);
            boolean ruleChanged = $composer.changed(currentRepeat);
            // nowMillis is a key but only changes when visible toggles, so the preview is not
            // refreshed by the passage of time while the sheet stays open.
            boolean cond = ruleChanged | startMillisChanged | $composer.changed(nowMillis);
            Object nextValue = $composer.rememberedValue();
            if (cond || nextValue == empty) {
                long computed = baseStartMillis;
                List sections = RepeatScheduler.sections;
                RepeatRule rule = (RepeatRule) currentRule.getValue();
                Intrinsics.checkNotNull(zoneId);
                Intrinsics.checkNotNullParameter(rule, "rule");
                
                // A non-repeating rule, or a null result from nextOccurrence, leaves the preview
                // at the chosen start time.
                if (rule.isRepeating()) {
                    ZonedDateTime zdt = Instant.ofEpochMilli(baseStartMillis).atZone(zoneId);
                    LocalDate startDate = zdt.toLocalDate();
                    Intrinsics.checkNotNullExpressionValue(startDate, "toLocalDate(...)");
                    LocalTime startTime = zdt.toLocalTime();
                    Intrinsics.checkNotNullExpressionValue(startTime, "toLocalTime(...)");
                    
                    Long next = RepeatScheduler.nextOccurrence(rule, startDate, startTime, zoneId, true, new InRangePredicate(baseStartMillis, nowMillis));
                    if (next != null) {
                        computed = next.longValue();
                    }
                }
                nextValue = computed;
                $composer.updateRememberedValue(nextValue);
            }
            long finalNextRun = ((Number) nextValue).longValue();
            $composer.end(false);

            // $changed for the overlay: visibleBits passes slot 0 through unchanged, and ($dirty
            // >> 6) & 112 moves onDismiss's bits from slot 3 to slot 1. 221184 = 24576 + 196608
            // marks slots 4 and 5 (the true flag and the content lambda) as static. Reordering
            // these arguments means recomputing the bits.
            UiComponents.bottomSheet(
                visible, onDismiss, null, 0.0f, true,
                ComposableLambdas.composableLambda(
                    838286403,
                    new AppScheduleSheet(colors, pageState, todayDate, selectedDate, visibleMonth, currentRule, selectedHour, selectedMinute, finalNextRun, nowMillis, zoneId, baseStartMillis, nowDateTime, onDismiss, onConfirm),
                    $composer
                ),
                $composer, visibleBits | 221184 | ($dirty >> 6) & 112, 12
            );
        }

        ScopeUpdate scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.block = new RepeatRuleLambda(visible, initialMillis, initialRepeat, onDismiss, onConfirm, $changed);
        }
    }

    public static final void SelectableChip(
        String text,
        boolean selected,
        Function0 onClick,
        Modifier modifier,
        NamedIcon icon,
        Composer $composer,
        int $changed
    ) {
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        
        $composer.startRestartGroup(-1417022406);
        int $dirty = $changed;
        if (($changed & 6) == 0) {
            $dirty |= $composer.changed(text) ? 4 : 2;
        }
        if (($changed & 48) == 0) {
            $dirty |= $composer.changed(selected) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            $dirty |= $composer.changedInstance(onClick) ? 256 : 128;
        }
        // 27648 = 24576 + 3072 marks slots 3 and 4 (modifier and icon) as static.
        $dirty |= 27648; // Explicitly ORing default bits

        Modifier modifier2;
        NamedIcon icon2;
        if (($dirty & 9363) == 9362 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            modifier2 = modifier;
            icon2 = icon;
        } else {
            ModifierCompanion base = ModifierCompanion.INSTANCE;
            AppColors colors = (AppColors) $composer.consume(AppTheme.localAppColors);
            
            // Returns a modifier that handles the press, plus a flag that is true while the chip
            // is held down.
            TextWithTags pressPair = AppSupportKt.rememberPressInteraction(2, $composer, onClick, false);
            Modifier pressMod = (Modifier) pressPair.first;
            boolean down = (Boolean) pressPair.second;

            // Background and text colours animate separately under their own labels; both switch
            // on selected.
            ColorState bgState = ColorAnimations.animateColor(
                selected ? colors.accent : colors.brandSoft, AnimationSpecs.tween(130, 6, null), "chipBg", $composer
            );
            ColorState fgState = ColorAnimations.animateColor(
                selected ? colors.onBrand : colors.ink2, AnimationSpecs.tween(130, 6, null), "chipFg", $composer
            );

            Modifier clippedMod = ComposeHelpersKt.clipWithShape(base, ShapeKt.roundedCorners(Radius.large));
            // While pressed, an unselected chip shows colors.brandPressed at once instead of the
            // animated background. A selected chip keeps its animated accent.
            Modifier paddedMod = androidx.compose.foundation.layout.b_2.h(
                androidx.compose.foundation.a_2.a((!down || selected ? ((ColorValue) bgState.getValue()).value : colors.brandPressed), clippedMod).then(pressMod),
                Spacing.lg, 7
            );

            VerticalAlignment centerVertically = SizeDefaults.centerVertically;
            RowMeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.spacedBy(4), centerVertically, $composer, 54);
            int colHash = $composer.compoundKeyHash;
            CompositionLocalMap colContext = $composer.getCurrentCompositionLocalMap();
            Modifier colMaterial = ComposedModifierKt.materializeModifier($composer, paddedMod);

            ComposeUiNode.Companion.getClass();
            Function0 constructor = ThemeTokens.Constructor;
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            ComposeRuntime.applySetter($composer, ThemeTokens.SetMeasurePolicy, rowPolicy);
            ComposeRuntime.applySetter($composer, ThemeTokens.SetCompositionLocalMap, colContext);
            Function2 setKeyHash = ThemeTokens.SetCompositeKeyHash;
            if ($composer.inserting || !Intrinsics.areEqual($composer.rememberedValue(), colHash)) {
                HashUtil.updateCompositeKeyHash(colHash, $composer, colHash, setKeyHash);
            }
            ComposeRuntime.applySetter($composer, ThemeTokens.SetModifier, colMaterial);

            $composer.startReplaceableGroup(1407105458);
            $composer.end(false);

            TextStyle chipText = ((AppTypography) $composer.consume(AppTheme.localAppTypography)).caption;
            AppSupportKt.StyledText(
                text, null, chipText, new ColorValue(((ColorValue) fgState.getValue()).value), 1, 0, 0, null, $composer, ($dirty & 14) | 24576, 226
            );

            $composer.end(true);
            modifier2 = base;
            icon2 = null;
        }

        ScopeUpdate scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.block = new RepeatRuleLambda(text, selected, onClick, modifier2, icon2, $changed);
        }
    }

    /**
     * One day of the month grid. Text colour priority is selected, then disabled, then today, then
     * normal, so a selected date before today still gets onAccent.
     */
    public static final void DayCell(
        LocalDate date,
        boolean selected,
        boolean isToday,
        boolean withinMonth,
        Modifier modifier,
        Function0 onClick,
        Composer $composer,
        int $changed
    ) {
        $composer.startRestartGroup(-2029412100);
        int $dirty = $changed;
        if (($changed & 6) == 0) {
            $dirty |= $composer.changedInstance(date) ? 4 : 2;
        }
        if (($changed & 48) == 0) {
            $dirty |= $composer.changed(selected) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            $dirty |= $composer.changed(isToday) ? 256 : 128;
        }
        if (($changed & 3072) == 0) {
            $dirty |= $composer.changed(withinMonth) ? 2048 : 1024;
        }
        if (($changed & 24576) == 0) {
            $dirty |= $composer.changed(modifier) ? 16384 : 8192;
        }
        if (($changed & 196608) == 0) {
            $dirty |= $composer.changedInstance(onClick) ? 131072 : 65536;
        }

        // 74898 covers all six slots reported the same.
        if (($dirty & 74899) == 74898 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            AppColors colors = (AppColors) $composer.consume(AppTheme.localAppColors);
            
            // When deselected, the background animates to Unspecified.
            ColorState bgState = ColorAnimations.animateColor(
                selected ? colors.accent : ColorValue.Unspecified, AnimationSpecs.tween(130, 6, null), "cellBg", $composer
            );

            long textColor;
            if (selected) {
                textColor = colors.onBrand;
            } else if (!withinMonth) {
                textColor = ColorValue.withAlpha(0.45f, colors.ink3);
            } else if (isToday) {
                textColor = colors.accent;
            } else {
                textColor = colors.ink;
            }

            // The same flag that dims the text is passed in with onClick.
            TextWithTags pressPair = AppSupportKt.rememberPressInteraction(0, $composer, onClick, withinMonth);
            Modifier pressMod = (Modifier) pressPair.first;

            Modifier paddedMod = androidx.compose.foundation.layout.b_2.g(modifier, 3);
            ContentAlignment center = SizeDefaults.center;
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(center, false);
            int boxHash = $composer.compoundKeyHash;
            CompositionLocalMap boxContext = $composer.getCurrentCompositionLocalMap();
            Modifier boxMaterial = ComposedModifierKt.materializeModifier($composer, paddedMod);

            ComposeUiNode.Companion.getClass();
            Function0 constructor = ThemeTokens.Constructor;
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            Function2 setMeasurePolicy = ThemeTokens.SetMeasurePolicy;
            ComposeRuntime.applySetter($composer, setMeasurePolicy, boxPolicy);
            Function2 setLocalMap = ThemeTokens.SetCompositionLocalMap;
            ComposeRuntime.applySetter($composer, setLocalMap, boxContext);
            Function2 setKeyHash = ThemeTokens.SetCompositeKeyHash;
            if ($composer.inserting || !Intrinsics.areEqual($composer.rememberedValue(), boxHash)) {
                HashUtil.updateCompositeKeyHash(boxHash, $composer, boxHash, setKeyHash);
            }
            Function2 setModifier = ThemeTokens.SetModifier;
            ComposeRuntime.applySetter($composer, setModifier, boxMaterial);

            // borderMod starts empty, and circleMod is built from it before the border is added.
            // The border is therefore appended after the size, clip and background rather than
            // included in them.
            Modifier borderMod = ModifierCompanion.INSTANCE;
            Modifier circleMod = androidx.compose.foundation.layout.b_2.m(borderMod, 36);
            Shape cellShape = ShapeKt.RectangleShape;
            Modifier clipMod = ComposeHelpersKt.clipWithShape(circleMod, cellShape);
            Modifier bgMod = androidx.compose.foundation.a_2.a(((ColorValue) bgState.getValue()).value, clipMod);

            // Only an unselected today gets the border; a selected day shows the filled background
            // instead.
            if (isToday && !selected) {
                borderMod = ComposeHelpers.withBorder(borderMod, 1.5f, ColorValue.withAlpha(0.55f, colors.accent), cellShape);
            }

            // Order: background, then border, then the press handler.
            Modifier finalCircleMod = bgMod.then(borderMod).then(pressMod);
            MeasurePolicy innerPolicy = BoxKt.maybeCachedBoxMeasurePolicy(center, false);
            int innerHash = $composer.compoundKeyHash;
            CompositionLocalMap innerContext = $composer.getCurrentCompositionLocalMap();
            Modifier finalBoxMaterial = ComposedModifierKt.materializeModifier($composer, finalCircleMod);

            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            ComposeRuntime.applySetter($composer, setMeasurePolicy, innerPolicy);
            ComposeRuntime.applySetter($composer, setLocalMap, innerContext);
            if ($composer.inserting || !Intrinsics.areEqual($composer.rememberedValue(), innerHash)) {
                HashUtil.updateCompositeKeyHash(innerHash, $composer, innerHash, setKeyHash);
            }
            ComposeRuntime.applySetter($composer, setModifier, finalBoxMaterial);

            TextStyle numStyle = AppTheme.tabularNumbersStyle(androidx.compose.ui.unit.TextUnitKt.getSp(14.5d), FontWeights.medium);
            AppSupportKt.StyledText(
                String.valueOf(date.getDayOfMonth()),
                null, numStyle, new ColorValue(textColor), 0, 0, 0, null, $composer, 0, 242
            );

            // Closes the inner box, then the outer padded box.
            $composer.end(true);
            $composer.end(true);
        }

        ScopeUpdate scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.block = new DayCellLambda(date, selected, isToday, withinMonth, modifier, onClick, $changed);
        }
    }

    /**
     * Hour and minute wheels side by side over a highlight band. The initial values are used as
     * indices, so hour h selects hours[h] and minute m selects minutes[m].
     */
    public static final void TimeSpinner(
        int initialHour,
        int initialMinute,
        Function1 onHourChange,
        Function1 onMinuteChange,
        Composer $composer,
        int $changed
    ) {
        $composer.startRestartGroup(1925457434);
        int $dirty = $changed;
        if (($changed & 6) == 0) {
            $dirty |= $composer.changed(initialHour) ? 4 : 2;
        }
        if (($changed & 48) == 0) {
            $dirty |= $composer.changed(initialMinute) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            $dirty |= $composer.changedInstance(onHourChange) ? 256 : 128;
        }
        if (($changed & 3072) == 0) {
            $dirty |= $composer.changedInstance(onMinuteChange) ? 2048 : 1024;
        }

        // 1170 = 2 + 16 + 128 + 1024, covering the four arguments.
        if (($dirty & 1171) == 1170 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            AppColors colors = (AppColors) $composer.consume(AppTheme.localAppColors);
            ModifierCompanion base = ModifierCompanion.INSTANCE;
            
            Modifier fillMod = androidx.compose.foundation.layout.b_2.b(base, 1.0f);
            float itemHeight = itemSize;
            // Three rows tall: 3 × 42 = 126, matching the three visible rows given to each wheel.
            Modifier colMod = androidx.compose.foundation.layout.b_2.c(fillMod, 3 * itemHeight);

            MeasurePolicy colPolicy = BoxKt.maybeCachedBoxMeasurePolicy(SizeDefaults.center, false);
            int colHash = $composer.compoundKeyHash;
            CompositionLocalMap colContext = $composer.getCurrentCompositionLocalMap();
            Modifier colMaterial = ComposedModifierKt.materializeModifier($composer, colMod);

            ComposeUiNode.Companion.getClass();
            Function0 constructor = ThemeTokens.Constructor;
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            Function2 setMeasurePolicy = ThemeTokens.SetMeasurePolicy;
            ComposeRuntime.applySetter($composer, setMeasurePolicy, colPolicy);
            Function2 setLocalMap = ThemeTokens.SetCompositionLocalMap;
            ComposeRuntime.applySetter($composer, setLocalMap, colContext);
            Function2 setKeyHash = ThemeTokens.SetCompositeKeyHash;
            if ($composer.inserting || !Intrinsics.areEqual($composer.rememberedValue(), colHash)) {
                HashUtil.updateCompositeKeyHash(colHash, $composer, colHash, setKeyHash);
            }
            Function2 setModifier = ThemeTokens.SetModifier;
            ComposeRuntime.applySetter($composer, setModifier, colMaterial);

            // Selection Band
            Modifier bandMod = ComposeHelpersKt.clipWithShape(
                androidx.compose.foundation.layout.b_2.c(androidx.compose.foundation.layout.b_2.b(base, 1.0f), itemHeight),
                ShapeKt.roundedCorners(Radius.small)
            );
            // Drawn before the row, so the wheels sit on top of it. The box centres its children,
            // so this one-row band lies behind the middle row, spanning 42 to 84 of the 126.
            BoxKt.Box(androidx.compose.foundation.a_2.a(colors.selectionBand, bandMod), $composer, 0);
            
            // Row for pickers
            Modifier pickerRow = androidx.compose.foundation.layout.b_2.b(base, 1.0f);
            VerticalAlignment centerVertically = SizeDefaults.centerVertically;
            RowMeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.Start, centerVertically, $composer, 48);
            int rowHash = $composer.compoundKeyHash;
            CompositionLocalMap rowContext = $composer.getCurrentCompositionLocalMap();
            Modifier rowMaterial = ComposedModifierKt.materializeModifier($composer, pickerRow);

            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            ComposeRuntime.applySetter($composer, setMeasurePolicy, rowPolicy);
            ComposeRuntime.applySetter($composer, setLocalMap, rowContext);
            if ($composer.inserting || !Intrinsics.areEqual($composer.rememberedValue(), rowHash)) {
                HashUtil.updateCompositeKeyHash(rowHash, $composer, rowHash, setKeyHash);
            }
            ComposeRuntime.applySetter($composer, setModifier, rowMaterial);

            // Hours
            UiComponents.dialPicker(
                hours, initialHour, onHourChange, EmptyModifier.create(), itemHeight, 3, false, 1.3f,
                0L, $composer, ($dirty << 3) & 112 | 14376960 | ($dirty & 896), 256
            );

            // Colon separator
            TextStyle sepText = ((AppTypography) $composer.consume(AppTheme.localAppTypography)).title3;
            // The wheels on either side take remapped $changed bits. For hours, ($dirty << 3) &
            // 112 moves initialHour from slot 0 to slot 1 and ($dirty & 896) keeps onHourChange in
            // slot 2. For minutes, initialMinute already sits in slot 1 and ($dirty >> 3) & 896
            // moves onMinuteChange from slot 3 to slot 2. In both, 14376960 marks slots 4 to 7,
            // the four constant arguments, as static.
            AppSupportKt.StyledText(
                ":", null, sepText, new ColorValue(colors.accent),
                0, 0, 0, null, $composer, 6, 242
            );

            // Minutes
            UiComponents.dialPicker(
                minutes, initialMinute, onMinuteChange, EmptyModifier.create(), itemHeight, 3, false, 1.6f,
                0L, $composer, ($dirty & 112) | 14376960 | (($dirty >> 3) & 896), 256
            );

            // Closes the picker row, then the outer box.
            $composer.end(true);
            $composer.end(true);
        }

        ScopeUpdate scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.block = new MonthGridLambda(initialHour, initialMinute, onHourChange, onMinuteChange, $changed);
        }
    }
}
