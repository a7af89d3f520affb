package app.icons;

import app.flow.ComposeRuntime;
import app.ocr.ui.ActionRunner2;
import app.ocr.ui.ArgLambda;
import app.ocr.ui.RepeatRuleContent;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocalMap;
import app.text.HashUtil;
import app.theme.AppColors;
import theme.Radius;
import theme.Spacing;
import app.theme.AppTheme;
import app.theme.AppTypography;
import app.todo.work.InRangePredicate;
import app.todo.work.RepeatScheduler;
import app.ui.components.AppSupportKt;
import app.ui.components.UiComponents;
import app.ui.compose.ComposeHelpers;
import com.velvalia.app.data.model.RepeatKind;
import com.velvalia.app.data.model.RepeatRule;
import androidx.compose.ui.Modifier;
import ui.animation.ColorAnimations;
import ui.color.ColorValue;
import app.model.NamedIcon;
import ui.layout.Arrangement;
import ui.layout.BoxKt;
import ui.layout.ColumnKt;
import ui.layout.Layouts;
import ui.layout.RowKt;
import ui.layout.RowWeights;
import androidx.compose.ui.layout.MeasurePolicy;
import ui.node.NodeSetters;
import androidx.compose.ui.graphics.Shape;
import ui.shape.ShapeKt;
import androidx.compose.ui.text.TextStyle;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.collections.IntIterator;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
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
        IntRange hourRange = new IntRange(0, 23);
        ArrayList hourList = new ArrayList(CollectionsKt.collectionSizeOrDefault(hourRange, 10));
        IntIterator h = hourRange.iterator();
        while (h.hasNext()) {
            Object[] args = {Integer.valueOf(h.nextInt())};
            // %02d pads single digits, so 7 becomes "07".
            hourList.add(String.format("%02d", Arrays.copyOf(args, 1)));
        }
        hours = hourList;
        IntRange minuteRange = new IntRange(0, 59);
        ArrayList minuteList = new ArrayList(CollectionsKt.collectionSizeOrDefault(minuteRange, 10));
        IntIterator m = minuteRange.iterator();
        while (m.hasNext()) {
            Object[] args = {Integer.valueOf(m.nextInt())};
            minuteList.add(String.format("%02d", Arrays.copyOf(args, 1)));
        }
        minutes = minuteList;
        // Starts at 1, not 0, so index 0 is day 1; RepeatRuleEditor subtracts 1 before indexing.
        IntRange dayRange = new IntRange(1, 31);
        ArrayList dayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(dayRange, 10));
        IntIterator d = dayRange.iterator();
        while (d.hasNext()) {
            dayList.add(d.nextInt() + " 日");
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

        Modifier restartModifier;
        // The mask keeps bit 0 and the "same" bit of each slot: 74898 = 2 + 16 + 128 + 1024 + 8192
        // + 65536. The body is skipped only when recomposition is not forced, no argument is
        // different and the composer allows skipping.
        if (($dirty & 74899) == 74898 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            restartModifier = modifier;
        } else {
            Modifier.Companion base = Modifier.Companion;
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

            Modifier fillMaxWidth = SizeKt.fillMaxWidth(base, 1.0f);
            MeasurePolicy colPolicy = ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), $composer, 0);
            int colHash = $composer.getCompoundKeyHash();
            CompositionLocalMap colContext = $composer.getCurrentCompositionLocalMap();
            Modifier colMaterial = ComposedModifierKt.materializeModifier($composer, fillMaxWidth);

            ComposeUiNode.Companion.getClass();
            Function0<Object> constructor = NodeSetters.Constructor;
            // Every node follows the same order: reuse or create the node, then set the measure
            // policy, composition locals, key hash and modifier. The setters act on the current
            // node, so they must come after createNode or useNode.
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            Function2 setMeasurePolicy = NodeSetters.SetMeasurePolicy;
            ComposeRuntime.applySetter($composer, setMeasurePolicy, colPolicy);
            Function2 setLocalMap = NodeSetters.SetCompositionLocalMap;
            ComposeRuntime.applySetter($composer, setLocalMap, colContext);
            Function2 setKeyHash = NodeSetters.SetCompositeKeyHash;
            // The key hash is written only on insertion or when the stored hash differs.
            if ($composer.getInserting() || !Intrinsics.areEqual($composer.rememberedValue(), colHash)) {
                HashUtil.updateCompositeKeyHash(colHash, $composer, colHash, setKeyHash);
            }
            Function2 setModifier = NodeSetters.SetModifier;
            ComposeRuntime.applySetter($composer, setModifier, colMaterial);

            // --- Header Row ---
            Modifier headerMod = SizeKt.fillMaxWidth(base, 1.0f);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            androidx.compose.foundation.layout.Arrangement.Horizontal start = androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(start, centerVertically, $composer, 48);
            int rowHash = $composer.getCompoundKeyHash();
            CompositionLocalMap rowContext = $composer.getCurrentCompositionLocalMap();
            Modifier rowMaterial = ComposedModifierKt.materializeModifier($composer, headerMod);

            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            ComposeRuntime.applySetter($composer, setMeasurePolicy, rowPolicy);
            ComposeRuntime.applySetter($composer, setLocalMap, rowContext);
            if ($composer.getInserting() || !Intrinsics.areEqual($composer.rememberedValue(), rowHash)) {
                HashUtil.updateCompositeKeyHash(rowHash, $composer, rowHash, setKeyHash);
            }
            ComposeRuntime.applySetter($composer, setModifier, rowMaterial);

            // Previous Button
            NamedIcon prevIcon = AppIcons.chevronLeft;
            $composer.startReplaceGroup(-620024948);
            // 57344 masks the onMonthChange slot; 16384 (4 << 12) means the caller reported it
            // different.
            int monthChangeBits = $dirty & 57344;
            // The non-short-circuit | makes changedInstance(month) run on every pass. Changed
            // checks read and write composer slots, so skipping one would shift every slot after
            // it. The action is rebuilt when month or onMonthChange changes, or on first
            // composition.
            boolean prevChanged = monthChangeBits == 16384 | $composer.changedInstance(month);
            Object prevAction = $composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (prevChanged || prevAction == empty) {
                // The previous and next actions differ only in this last argument: 0 here and 1
                // for the next button.
                prevAction = new MonthStepAction(onMonthChange, month, 0);
                $composer.updateRememberedValue(prevAction);
            }
            Function0 onPrev = (Function0) prevAction;
            $composer.endReplaceGroup();

            AppSupportKt.IconButton(prevIcon, onPrev, null, "上个月", 0L, 0L, 34f, 17f, false, $composer, 14158848, 308);

            // Month Title
            Modifier boxMod = RowWeights.fill();
            Alignment center = Alignment.Companion.getCenter();
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(center, false);
            int boxHash = $composer.getCompoundKeyHash();
            CompositionLocalMap boxContext = $composer.getCurrentCompositionLocalMap();
            Modifier boxMaterial = ComposedModifierKt.materializeModifier($composer, boxMod);

            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            ComposeRuntime.applySetter($composer, setMeasurePolicy, boxPolicy);
            ComposeRuntime.applySetter($composer, setLocalMap, boxContext);
            if ($composer.getInserting() || !Intrinsics.areEqual($composer.rememberedValue(), boxHash)) {
                HashUtil.updateCompositeKeyHash(boxHash, $composer, boxHash, setKeyHash);
            }
            ComposeRuntime.applySetter($composer, setModifier, boxMaterial);

            // Year and month are not zero-padded, so month 3 shows as "3".
            String titleText = month.getYear() + " 年 " + month.getMonthValue() + " 月";
            TextStyle secondaryText = ((AppTypography) $composer.consume(AppTheme.localAppTypography)).title3;
            AppSupportKt.StyledText(titleText, null, secondaryText, null, 0, 0, 0, null, $composer, 0, 250);

            $composer.endNode();

            // Next Button
            NamedIcon nextIcon = AppIcons.chevronRight;
            $composer.startReplaceGroup(-620008725);
            boolean monthChangeSame = monthChangeBits == 16384;
            // The keys match the previous button's, so both actions are rebuilt together.
            boolean nextChanged = $composer.changedInstance(month) | monthChangeSame;
            Object nextAction = $composer.rememberedValue();
            if (nextChanged || nextAction == empty) {
                nextAction = new MonthStepAction(onMonthChange, month, 1);
                $composer.updateRememberedValue(nextAction);
            }
            Function0 onNext = (Function0) nextAction;
            $composer.endReplaceGroup();

            AppSupportKt.IconButton(nextIcon, onNext, null, "下个月", 0L, 0L, 34f, 17f, false, $composer, 14158848, 308);

            $composer.endNode(); // End header row
            SpacerKt.Spacer(Layouts.height(base, Spacing.md), $composer, 0);

            // Weekday Headers
            Modifier dayRowMod = SizeKt.fillMaxWidth(base, 1.0f);
            Alignment.Vertical top = Alignment.Companion.getTop();
            MeasurePolicy dayRowPolicy = RowKt.rowMeasurePolicy(start, top, $composer, 0);
            int dayRowHash = $composer.getCompoundKeyHash();
            CompositionLocalMap dayRowContext = $composer.getCurrentCompositionLocalMap();
            Modifier dayRowMaterial = ComposedModifierKt.materializeModifier($composer, dayRowMod);

            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            ComposeRuntime.applySetter($composer, setMeasurePolicy, dayRowPolicy);
            ComposeRuntime.applySetter($composer, setLocalMap, dayRowContext);
            if ($composer.getInserting() || !Intrinsics.areEqual($composer.rememberedValue(), dayRowHash)) {
                HashUtil.updateCompositeKeyHash(dayRowHash, $composer, dayRowHash, setKeyHash);
            }
            ComposeRuntime.applySetter($composer, setModifier, dayRowMaterial);

            $composer.startReplaceGroup(-619998185);
            // Monday first, matching startCol. This order and the startCol formula must change
            // together.
            List weekdays = CollectionsKt.listOf(new String[]{"一", "二", "三", "四", "五", "六", "日"});
            Iterator iter = weekdays.iterator();
            
            while (iter.hasNext()) {
                String dayName = (String) iter.next();
                
                Modifier dBoxMod = RowWeights.fill();
                MeasurePolicy dBoxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(center, false);
                int dBoxHash = $composer.getCompoundKeyHash();
                CompositionLocalMap dBoxContext = $composer.getCurrentCompositionLocalMap();
                Modifier dBoxMaterial = ComposedModifierKt.materializeModifier($composer, dBoxMod);

                ComposeUiNode.Companion.getClass();
                $composer.startReusableNode();
                if ($composer.getInserting()) {
                    $composer.createNode(constructor);
                } else {
                    $composer.useNode();
                }
                ComposeRuntime.applySetter($composer, setMeasurePolicy, dBoxPolicy);
                ComposeRuntime.applySetter($composer, setLocalMap, dBoxContext);
                if ($composer.getInserting() || !Intrinsics.areEqual($composer.rememberedValue(), dBoxHash)) {
                    HashUtil.updateCompositeKeyHash(dBoxHash, $composer, dBoxHash, setKeyHash);
                }
                ComposeRuntime.applySetter($composer, setModifier, dBoxMaterial);

                TextStyle headerText = ((AppTypography) $composer.consume(AppTheme.localAppTypography)).caption;
                AppSupportKt.StyledText(dayName, null, headerText, ColorValue.of(colors.ink3), 0, 0, 0, null, $composer, 0, 242);
                $composer.endNode();
            }
            $composer.endReplaceGroup();
            $composer.endNode(); // End weekday row
            SpacerKt.Spacer(Layouts.height(base, 2), $composer, 0);

            // Day Grid
            $composer.startReplaceGroup(2139316056);
            
            for (int weekIndex = 0; weekIndex < rows; weekIndex++) {
                Modifier weekRowMod = Layouts.height(SizeKt.fillMaxWidth(base, 1.0f), 42);
                MeasurePolicy weekRowPolicy = RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), top, $composer, 0);
                int weekRowHash = $composer.getCompoundKeyHash();
                CompositionLocalMap weekRowContext = $composer.getCurrentCompositionLocalMap();
                Modifier weekRowMaterial = ComposedModifierKt.materializeModifier($composer, weekRowMod);

                ComposeUiNode.Companion.getClass();
                $composer.startReusableNode();
                if ($composer.getInserting()) {
                    $composer.createNode(constructor);
                } else {
                    $composer.useNode();
                }
                ComposeRuntime.applySetter($composer, setMeasurePolicy, weekRowPolicy);
                ComposeRuntime.applySetter($composer, setLocalMap, weekRowContext);
                if ($composer.getInserting() || !Intrinsics.areEqual($composer.rememberedValue(), weekRowHash)) {
                    HashUtil.updateCompositeKeyHash(weekRowHash, $composer, weekRowHash, setKeyHash);
                }
                ComposeRuntime.applySetter($composer, setModifier, weekRowMaterial);

                $composer.startReplaceGroup(-619985798);

                // Columns
                for (int col = 0; col < 7; col++) {
                    $composer.startReplaceGroup(-2039668449);
                    // Positions before the first or after the last day produce numbers outside
                    // 1..daysInMonth. With startCol 2, week 0 column 0 gives -1 (placeholder) and
                    // column 2 gives day 1.
                    int dayOfMonth = weekIndex * 7 + col - startCol + 1;

                    $composer.startReplaceGroup(-619982960);
                    // Both branches must close the two groups opened above for this column. This
                    // branch closes the inner group at once and the outer one after DayCell; the
                    // other branch closes both after the placeholder box.
                    if (1 <= dayOfMonth && dayOfMonth <= daysInMonth) {
                        $composer.endReplaceGroup();
                        // Actual day cell
                        LocalDate dayDate = month.atDay(dayOfMonth);
                        Intrinsics.checkNotNull(dayDate);
                        
                        boolean isSelected = dayDate.equals(selected);
                        boolean isToday = dayDate.equals(today);
                        // Days before today are disabled; today itself stays selectable.
                        boolean isEnabled = !dayDate.isBefore(today);

                        Modifier cellMod = RowWeights.fill();
                        
                        // Click callback
                        $composer.startReplaceGroup(-619963209);
                        // 7168 masks the onSelect slot and 2048 means it was reported different.
                        // Each day's action is also rebuilt when its date changes.
                        boolean selectChanged = ($dirty & 7168) == 2048 | $composer.changedInstance(dayDate);
                        Object selectAction = $composer.rememberedValue();
                        if (selectChanged || selectAction == empty) {
                            selectAction = new ActionRunner2(onSelect, 11, dayDate);
                            $composer.updateRememberedValue(selectAction);
                        }
                        Function0 onClick = (Function0) selectAction;
                        $composer.endReplaceGroup();

                        // isEnabled is passed as the DayCell parameter named withinMonth, so days
                        // before today get the dimmed text there.
                        DayCell(dayDate, isSelected, isToday, isEnabled, cellMod, onClick, $composer, 0);
                        
                        $composer.endReplaceGroup();
                    } else {
                        // Empty cell
                        Modifier emptyMod = RowWeights.fill();
                        androidx.compose.foundation.layout.BoxKt.Box(emptyMod, $composer, 0);
                        
                        $composer.endReplaceGroup();
                        $composer.endReplaceGroup();
                    }
                }

                $composer.endReplaceGroup();
                $composer.endNode(); // End week row
            }

            $composer.endReplaceGroup();
            $composer.endNode(); // End main column
            restartModifier = base;
        }

        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            // The restart block re-runs this function with the original $changed, not $dirty.
            scope.updateScope(new CalendarHeaderLambda(month, selected, today, onSelect, onMonthChange, restartModifier, $changed));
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

        Modifier restartModifier;
        // 146 = 2 + 16 + 128: skip only when rule and onChange are both reported the same and
        // recomposition is not forced.
        if (($dirty & 147) == 146 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            restartModifier = modifier;
        } else {
            Modifier.Companion base = Modifier.Companion;
            AppColors colors = (AppColors) $composer.consume(AppTheme.localAppColors);
            
            List kindItems = CollectionsKt.listOf(new RepeatKind[]{
                RepeatKind.NONE, RepeatKind.DAILY, RepeatKind.WEEKLY, RepeatKind.MONTHLY
            });
            
            Map kindLabels = MapsKt.mapOf(new Pair[]{
                new Pair(RepeatKind.NONE, "不重复"),
                new Pair(RepeatKind.DAILY, "每天"),
                new Pair(RepeatKind.WEEKLY, "每周"),
                new Pair(RepeatKind.MONTHLY, "每月")
            });

            Modifier colMod = SizeKt.fillMaxWidth(base, 1.0f);
            MeasurePolicy colPolicy = ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), $composer, 0);
            int colHash = $composer.getCompoundKeyHash();
            CompositionLocalMap colContext = $composer.getCurrentCompositionLocalMap();
            Modifier colMaterial = ComposedModifierKt.materializeModifier($composer, colMod);

            ComposeUiNode.Companion.getClass();
            Function0<Object> constructor = NodeSetters.Constructor;
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            Function2 setMeasurePolicy = NodeSetters.SetMeasurePolicy;
            ComposeRuntime.applySetter($composer, setMeasurePolicy, colPolicy);
            Function2 setLocalMap = NodeSetters.SetCompositionLocalMap;
            ComposeRuntime.applySetter($composer, setLocalMap, colContext);
            Function2 setKeyHash = NodeSetters.SetCompositeKeyHash;
            if ($composer.getInserting() || !Intrinsics.areEqual($composer.rememberedValue(), colHash)) {
                HashUtil.updateCompositeKeyHash(colHash, $composer, colHash, setKeyHash);
            }
            Function2 setModifier = NodeSetters.SetModifier;
            ComposeRuntime.applySetter($composer, setModifier, colMaterial);

            RepeatKind currentKind = rule.getKind();
            $composer.startReplaceGroup(1200296312);
            int onChangeBits = $dirty & 112;
            int ruleBits = $dirty & 14;
            // Rebuilt when onChange is reported different (32) or the rule differs. When bit 8 is
            // set, the rule is checked by identity.
            boolean kindChanged = (onChangeBits == 32) | (ruleBits == 4 || ($dirty & 8) != 0 && $composer.changedInstance(rule));
            Object kindAction = $composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (kindChanged || kindAction == empty) {
                kindAction = new RepeatRuleCallback(onChange, rule, 1);
                $composer.updateRememberedValue(kindAction);
            }
            Function1 onKindChange = (Function1) kindAction;
            $composer.endReplaceGroup();

            $composer.startReplaceGroup(1200321095);
            // This is remembered with no keys, so the lookup built on first composition is kept
            // while this slot lives. A later change to kindLabels would not reach it.
            Object lookupAction = $composer.rememberedValue();
            if (lookupAction == empty) {
                lookupAction = new ArgLambda(7, kindLabels);
                $composer.updateRememberedValue(lookupAction);
            }
            Function1 labelLookup = (Function1) lookupAction;
            $composer.endReplaceGroup();

            // currentKind is read from rule, not from local state, so the control only moves once
            // the caller passes back an updated rule.
            AppSupportKt.SegmentedControl(kindItems, currentKind, onKindChange, labelLookup, null, 0L, true, $composer, 1575942, 48);

            RepeatKind kind = rule.getKind();
            
            // Each branch opens a group with its own key. Switching kind therefore drops the old
            // branch's slots instead of reusing them for different content.
            switch (kind) {
                case WEEKLY: {
                    $composer.startReplaceGroup(-1444592191);
                    SpacerKt.Spacer(Layouts.height(base, Spacing.lg), $composer, 0);

                    Modifier rowMod = SizeKt.fillMaxWidth(base, 1.0f);
                    Modifier scrollMod = ComposeHelpers.withHorizontalScroll(rowMod, ComposeHelpers.rememberScrollState($composer));

                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.spacedBy(Spacing.sm), Alignment.Companion.getTop(), $composer, 0);
                    int rowHash = $composer.getCompoundKeyHash();
                    CompositionLocalMap rowContext = $composer.getCurrentCompositionLocalMap();
                    Modifier rowMaterial = ComposedModifierKt.materializeModifier($composer, scrollMod);

                    $composer.startReusableNode();
                    if ($composer.getInserting()) {
                        $composer.createNode(constructor);
                    } else {
                        $composer.useNode();
                    }
                    ComposeRuntime.applySetter($composer, setMeasurePolicy, rowPolicy);
                    ComposeRuntime.applySetter($composer, setLocalMap, rowContext);
                    if ($composer.getInserting() || !Intrinsics.areEqual($composer.rememberedValue(), rowHash)) {
                        HashUtil.updateCompositeKeyHash(rowHash, $composer, rowHash, setKeyHash);
                    }
                    ComposeRuntime.applySetter($composer, setModifier, rowMaterial);

                    $composer.startReplaceGroup(1096077610);
                    // Weekdays 1 through 7. weekdayShort supplies each label and getWeekdays holds
                    // the selected numbers.
                    IntIterator weekIter = new IntRange(1, 7).iterator();
                    while (weekIter.hasNext()) {
                        int weekday = weekIter.nextInt();
                        boolean weekSel = rule.getWeekdays().contains(weekday);
                        String weekLabel = RepeatRule.Companion.weekdayShort(weekday);

                        $composer.startReplaceGroup(1714164600);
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
                        $composer.endReplaceGroup();
                        
                        SelectableChip(weekLabel, weekSel, toggle, null, null, $composer, 0);
                    }
                    $composer.endReplaceGroup();

                    $composer.endNode(); // End row

                    // This hint is shown only while no weekday is picked.
                    if (rule.getWeekdays().isEmpty()) {
                        SpacerKt.Spacer(Layouts.height(base, Spacing.md), $composer, 0);
                        TextStyle infoText = ((AppTypography) $composer.consume(AppTheme.localAppTypography)).caption;
                        AppSupportKt.StyledText(
                            "没选具体星期就按「每 7 天」重复",
                            null, infoText, ColorValue.of(colors.ink3), 0, 0, 0, null, $composer, 6, 242
                        );
                    }
                    $composer.endReplaceGroup();
                    break;
                }

                case MONTHLY: {
                    $composer.startReplaceGroup(-1443380215);
                    SpacerKt.Spacer(Layouts.height(base, Spacing.lg), $composer, 0);

                    ArrayList days = dayLabels;
                    // The day is limited to 1..31 and then shifted to a 0-based index into
                    // dayLabels: day 1 is index 0, day 31 is index 30.
                    int selDay = RangesKt.coerceIn(rule.getDayOfMonth(), 1, 31) - 1;
                    
                    long fontSize = androidx.compose.ui.unit.TextUnitKt.getSp(20);
                    
                    $composer.startReplaceGroup(1200372316);
                    boolean dayChanged = (ruleBits == 4 || ($dirty & 8) != 0 && $composer.changedInstance(rule)) | onChangeBits == 32;
                    Object dayAction = $composer.rememberedValue();
                    if (dayChanged || dayAction == empty) {
                        dayAction = new RepeatRuleCallback(onChange, rule, 0);
                        $composer.updateRememberedValue(dayAction);
                    }
                    Function1 dayChange = (Function1) dayAction;
                    $composer.endReplaceGroup();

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
                        null, hintText, ColorValue.of(colors.ink3), 0, 0, 0, null, $composer, 6, 242
                    );
                    $composer.endReplaceGroup();
                    break;
                }

                // NONE and DAILY have no extra controls. The empty group keeps this branch
                // parallel with the others.
                default:
                    $composer.startReplaceGroup(1200388148);
                    $composer.endReplaceGroup();
                    break;
            }
            $composer.endNode();
            restartModifier = base;
        }

        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new RepeatRuleContent(rule, onChange, restartModifier, $changed, 1));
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
        Function2 onConfirm,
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
            
            $composer.startReplaceGroup(504739340);
            int visibleBits = $dirty & 14;
            // visibleBits == 4 means visible differs from the last pass, in either direction.
            // Every remembered value below uses this as its only key, so opening or closing the
            // sheet re-seeds the draft. A new initialMillis or initialRepeat arriving while
            // visible is unchanged is not picked up.
            boolean resetNow = visibleBits == 4;
            Object nowValue = $composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (resetNow || nowValue == empty) {
                nowValue = LocalDateTime.now(zoneId);
                $composer.updateRememberedValue(nowValue);
            }
            LocalDateTime nowDateTime = (LocalDateTime) nowValue;
            $composer.endReplaceGroup();

            $composer.startReplaceGroup(504741455);
            boolean resetMillis = visibleBits == 4;
            Object millisValue = $composer.rememberedValue();
            if (resetMillis || millisValue == empty) {
                // This is captured once per visibility change, not read as a live clock. The
                // next-run preview measures against this moment.
                millisValue = System.currentTimeMillis();
                $composer.updateRememberedValue(millisValue);
            }
            long nowMillis = ((Number) millisValue).longValue();
            $composer.endReplaceGroup();

            $composer.startReplaceGroup(504744422);
            boolean resetPage = visibleBits == 4;
            Object pageValue = $composer.rememberedValue();
            // Never-equal policy: writing a value equal to the current one still notifies readers.
            androidx.compose.runtime.SnapshotMutationPolicy policy = SnapshotStateKt.neverEqualPolicy();
            if (resetPage || pageValue == empty) {
                pageValue = SnapshotStateKt.mutableStateOf(0, policy);
                $composer.updateRememberedValue(pageValue);
            }
            MutableState pageState = (MutableState) pageValue;
            $composer.endReplaceGroup();

            $composer.startReplaceGroup(504746259);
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
            $composer.endReplaceGroup();

            $composer.startReplaceGroup(504749478);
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
            $composer.endReplaceGroup();

            $composer.startReplaceGroup(504752360);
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
            $composer.endReplaceGroup();

            $composer.startReplaceGroup(504755257);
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
            $composer.endReplaceGroup();

            $composer.startReplaceGroup(504757714);
            boolean resetRule = visibleBits == 4;
            Object ruleValue = $composer.rememberedValue();
            if (resetRule || ruleValue == empty) {
                ruleValue = SnapshotStateKt.mutableStateOf(initialRepeat, policy);
                $composer.updateRememberedValue(ruleValue);
            }
            MutableState currentRule = (MutableState) ruleValue;
            $composer.endReplaceGroup();

            LocalDate computedDate = (LocalDate) selectedDate.getValue();
            int hours = ((Number) selectedHour.getValue()).intValue();
            int minutes = ((Number) selectedMinute.getValue()).intValue();
            
            $composer.startReplaceGroup(504761139);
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
            $composer.endReplaceGroup();

            RepeatRule currentRepeat = (RepeatRule) currentRule.getValue();
            
            // First run time, moved forward by the rule when it repeats
            $composer.startReplaceGroup(504776592);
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
            $composer.endReplaceGroup();

            // $changed for the overlay: visibleBits passes slot 0 through unchanged, and ($dirty
            // >> 6) & 112 moves onDismiss's bits from slot 3 to slot 1. 221184 = 24576 + 196608
            // marks slots 4 and 5 (the true flag and the content lambda) as static. Reordering
            // these arguments means recomputing the bits.
            UiComponents.bottomSheet(
                visible, onDismiss, null, 0.0f, true,
                ComposableLambdaKt.rememberComposableLambda(
                    838286403, true,
                    new AppScheduleSheet(colors, pageState, todayDate, selectedDate, visibleMonth, currentRule, selectedHour, selectedMinute, finalNextRun, nowMillis, zoneId, baseStartMillis, nowDateTime, onDismiss, onConfirm),
                    $composer, 54
                ),
                $composer, visibleBits | 221184 | ($dirty >> 6) & 112, 12
            );
        }

        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new RepeatRuleLambda(visible, initialMillis, initialRepeat, onDismiss, onConfirm, $changed));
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

        Modifier restartModifier;
        NamedIcon restartIcon;
        if (($dirty & 9363) == 9362 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            restartModifier = modifier;
            restartIcon = icon;
        } else {
            Modifier.Companion base = Modifier.Companion;
            AppColors colors = (AppColors) $composer.consume(AppTheme.localAppColors);
            
            // Returns a modifier that handles the press, plus a flag that is true while the chip
            // is held down.
            Pair pressPair = AppSupportKt.rememberPressInteraction(onClick, false, $composer, 0);
            Modifier pressMod = (Modifier) pressPair.getFirst();
            boolean down = (Boolean) pressPair.getSecond();

            // Background and text colours animate separately under their own labels; both switch
            // on selected.
            State bgState = ColorAnimations.animateColor(
                selected ? colors.accent : colors.brandSoft, AnimationSpecKt.tween(130, 0, EasingKt.getFastOutSlowInEasing()), "chipBg", $composer
            );
            State fgState = ColorAnimations.animateColor(
                selected ? colors.onBrand : colors.ink2, AnimationSpecKt.tween(130, 0, EasingKt.getFastOutSlowInEasing()), "chipFg", $composer
            );

            Modifier clippedMod = ClipKt.clip(base, ShapeKt.roundedCorners(Radius.large));
            // While pressed, an unselected chip shows colors.brandPressed at once instead of the
            // animated background. A selected chip keeps its animated accent.
            Modifier paddedMod = Layouts.padding(
                Layouts.background(clippedMod, (!down || selected ? (Long) bgState.getValue() : colors.brandPressed)).then(pressMod),
                Spacing.lg, 7, Spacing.lg, 7
            );

            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.spacedBy(4), centerVertically, $composer, 54);
            int colHash = $composer.getCompoundKeyHash();
            CompositionLocalMap colContext = $composer.getCurrentCompositionLocalMap();
            Modifier colMaterial = ComposedModifierKt.materializeModifier($composer, paddedMod);

            ComposeUiNode.Companion.getClass();
            Function0<Object> constructor = NodeSetters.Constructor;
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            ComposeRuntime.applySetter($composer, NodeSetters.SetMeasurePolicy, rowPolicy);
            ComposeRuntime.applySetter($composer, NodeSetters.SetCompositionLocalMap, colContext);
            Function2 setKeyHash = NodeSetters.SetCompositeKeyHash;
            if ($composer.getInserting() || !Intrinsics.areEqual($composer.rememberedValue(), colHash)) {
                HashUtil.updateCompositeKeyHash(colHash, $composer, colHash, setKeyHash);
            }
            ComposeRuntime.applySetter($composer, NodeSetters.SetModifier, colMaterial);

            $composer.startReplaceGroup(1407105458);
            $composer.endReplaceGroup();

            TextStyle chipText = ((AppTypography) $composer.consume(AppTheme.localAppTypography)).caption;
            AppSupportKt.StyledText(
                text, null, chipText, ColorValue.of((Long) fgState.getValue()), 1, 0, 0, null, $composer, ($dirty & 14) | 24576, 226
            );

            $composer.endNode();
            restartModifier = base;
            restartIcon = null;
        }

        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new RepeatRuleLambda(text, selected, onClick, restartModifier, restartIcon, $changed));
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
            State bgState = ColorAnimations.animateColor(
                selected ? colors.accent : ColorValue.Unspecified, AnimationSpecKt.tween(130, 0, EasingKt.getFastOutSlowInEasing()), "cellBg", $composer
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
            Pair pressPair = AppSupportKt.rememberPressInteraction(onClick, withinMonth, $composer, 0);
            Modifier pressMod = (Modifier) pressPair.getFirst();

            Modifier paddedMod = Layouts.padding(modifier, 3);
            Alignment center = Alignment.Companion.getCenter();
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(center, false);
            int boxHash = $composer.getCompoundKeyHash();
            CompositionLocalMap boxContext = $composer.getCurrentCompositionLocalMap();
            Modifier boxMaterial = ComposedModifierKt.materializeModifier($composer, paddedMod);

            ComposeUiNode.Companion.getClass();
            Function0<Object> constructor = NodeSetters.Constructor;
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            Function2 setMeasurePolicy = NodeSetters.SetMeasurePolicy;
            ComposeRuntime.applySetter($composer, setMeasurePolicy, boxPolicy);
            Function2 setLocalMap = NodeSetters.SetCompositionLocalMap;
            ComposeRuntime.applySetter($composer, setLocalMap, boxContext);
            Function2 setKeyHash = NodeSetters.SetCompositeKeyHash;
            if ($composer.getInserting() || !Intrinsics.areEqual($composer.rememberedValue(), boxHash)) {
                HashUtil.updateCompositeKeyHash(boxHash, $composer, boxHash, setKeyHash);
            }
            Function2 setModifier = NodeSetters.SetModifier;
            ComposeRuntime.applySetter($composer, setModifier, boxMaterial);

            // borderMod starts empty, and circleMod is built from it before the border is added.
            // The border is therefore appended after the size, clip and background rather than
            // included in them.
            Modifier borderMod = Modifier.Companion;
            Modifier circleMod = Layouts.size(borderMod, 36);
            Shape cellShape = RoundedCornerShapeKt.getCircleShape();
            Modifier clipMod = ClipKt.clip(circleMod, cellShape);
            Modifier bgMod = Layouts.background(clipMod, (Long) bgState.getValue());

            // Only an unselected today gets the border; a selected day shows the filled background
            // instead.
            if (isToday && !selected) {
                borderMod = ComposeHelpers.withBorder(borderMod, 1.5f, ColorValue.withAlpha(0.55f, colors.accent), cellShape);
            }

            // Order: background, then border, then the press handler.
            Modifier finalCircleMod = bgMod.then(borderMod).then(pressMod);
            MeasurePolicy innerPolicy = BoxKt.maybeCachedBoxMeasurePolicy(center, false);
            int innerHash = $composer.getCompoundKeyHash();
            CompositionLocalMap innerContext = $composer.getCurrentCompositionLocalMap();
            Modifier finalBoxMaterial = ComposedModifierKt.materializeModifier($composer, finalCircleMod);

            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            ComposeRuntime.applySetter($composer, setMeasurePolicy, innerPolicy);
            ComposeRuntime.applySetter($composer, setLocalMap, innerContext);
            if ($composer.getInserting() || !Intrinsics.areEqual($composer.rememberedValue(), innerHash)) {
                HashUtil.updateCompositeKeyHash(innerHash, $composer, innerHash, setKeyHash);
            }
            ComposeRuntime.applySetter($composer, setModifier, finalBoxMaterial);

            TextStyle numStyle = AppTheme.tabularNumbersStyle(androidx.compose.ui.unit.TextUnitKt.getSp(14.5d), FontWeight.Companion.getMedium());
            AppSupportKt.StyledText(
                String.valueOf(date.getDayOfMonth()),
                null, numStyle, ColorValue.of(textColor), 0, 0, 0, null, $composer, 0, 242
            );

            // Closes the inner box, then the outer padded box.
            $composer.endNode();
            $composer.endNode();
        }

        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new DayCellLambda(date, selected, isToday, withinMonth, modifier, onClick, $changed));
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
            Modifier.Companion base = Modifier.Companion;
            
            Modifier fillMod = SizeKt.fillMaxWidth(base, 1.0f);
            float itemHeight = itemSize;
            // Three rows tall: 3 × 42 = 126, matching the three visible rows given to each wheel.
            Modifier colMod = Layouts.height(fillMod, 3 * itemHeight);

            MeasurePolicy colPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int colHash = $composer.getCompoundKeyHash();
            CompositionLocalMap colContext = $composer.getCurrentCompositionLocalMap();
            Modifier colMaterial = ComposedModifierKt.materializeModifier($composer, colMod);

            ComposeUiNode.Companion.getClass();
            Function0<Object> constructor = NodeSetters.Constructor;
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            Function2 setMeasurePolicy = NodeSetters.SetMeasurePolicy;
            ComposeRuntime.applySetter($composer, setMeasurePolicy, colPolicy);
            Function2 setLocalMap = NodeSetters.SetCompositionLocalMap;
            ComposeRuntime.applySetter($composer, setLocalMap, colContext);
            Function2 setKeyHash = NodeSetters.SetCompositeKeyHash;
            if ($composer.getInserting() || !Intrinsics.areEqual($composer.rememberedValue(), colHash)) {
                HashUtil.updateCompositeKeyHash(colHash, $composer, colHash, setKeyHash);
            }
            Function2 setModifier = NodeSetters.SetModifier;
            ComposeRuntime.applySetter($composer, setModifier, colMaterial);

            // Selection Band
            Modifier bandMod = ClipKt.clip(
                Layouts.height(SizeKt.fillMaxWidth(base, 1.0f), itemHeight),
                ShapeKt.roundedCorners(Radius.small)
            );
            // Drawn before the row, so the wheels sit on top of it. The box centres its children,
            // so this one-row band lies behind the middle row, spanning 42 to 84 of the 126.
            androidx.compose.foundation.layout.BoxKt.Box(Layouts.background(bandMod, colors.brandSoft), $composer, 0);
            
            // Row for pickers
            Modifier pickerRow = SizeKt.fillMaxWidth(base, 1.0f);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), centerVertically, $composer, 48);
            int rowHash = $composer.getCompoundKeyHash();
            CompositionLocalMap rowContext = $composer.getCurrentCompositionLocalMap();
            Modifier rowMaterial = ComposedModifierKt.materializeModifier($composer, pickerRow);

            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            ComposeRuntime.applySetter($composer, setMeasurePolicy, rowPolicy);
            ComposeRuntime.applySetter($composer, setLocalMap, rowContext);
            if ($composer.getInserting() || !Intrinsics.areEqual($composer.rememberedValue(), rowHash)) {
                HashUtil.updateCompositeKeyHash(rowHash, $composer, rowHash, setKeyHash);
            }
            ComposeRuntime.applySetter($composer, setModifier, rowMaterial);

            // Hours
            UiComponents.dialPicker(
                hours, initialHour, onHourChange, RowWeights.fill(), itemHeight, 3, false, 1.3f,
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
                ":", null, sepText, ColorValue.of(colors.accent),
                0, 0, 0, null, $composer, 6, 242
            );

            // Minutes
            UiComponents.dialPicker(
                minutes, initialMinute, onMinuteChange, RowWeights.fill(), itemHeight, 3, false, 1.6f,
                0L, $composer, ($dirty & 112) | 14376960 | (($dirty >> 3) & 896), 256
            );

            // Closes the picker row, then the outer box.
            $composer.endNode();
            $composer.endNode();
        }

        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new MonthGridLambda(initialHour, initialMinute, onHourChange, onMinuteChange, $changed));
        }
    }
}
