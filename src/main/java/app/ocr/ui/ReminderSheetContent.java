package app.ocr.ui;

import C.W0_2;
import C.X0;
import app.icons.AppIcons;
import app.icons.ButtonStyle;
import widget.BannerKind;
import app.theme.AppColors;
import theme.Spacing;
import app.theme.AppTheme;
import app.theme.AppTypography;
import app.todo.session.ClockViewModel;
import app.todo.session.EditorState;
import app.todo.session.EmptyInput;
import app.todo.session.ParseState;
import app.todo.session.ParsedInput;
import app.todo.session.TodoEditorViewModel;
import app.todo.work.DateTextFormatter;
import app.ui.components.AppSupportKt;
import app.ui.components.UiComponents;
import app.ui.compose.ComposeHelpers;
import app.ui.tags.ReminderSheet;

import java.time.DayOfWeek;
import java.time.Instant;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.List;

/**
 * Five composable bodies share this class. `kind` picks the branch in `j`, and the three Object
 * fields hold different types for each kind. Each constructor must store every value in the field
 * its branch casts, or that cast throws ClassCastException the first time the branch runs. Any
 * kind outside 0–4 falls to the default branch.
 */
public final class ReminderSheetContent implements Q1.f_2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Kind 4 (reminder row): `first` is the colors, `second` the editor state holder, `third` the
     * zone.
     */
    public ReminderSheetContent(AppColors appColors, C.e0_2 mutableState, ZoneId zoneId) {
        this.kind = 4;
        this.first = appColors;
        this.second = mutableState;
        this.third = zoneId;
    }

    /**
     * Kind 3 (title and note card): `first` is the view model, `second` the editor state holder,
     * `third` the colors. The last two are stored out of parameter order.
     */
    public ReminderSheetContent(TodoEditorViewModel todoEditorViewModel, AppColors appColors, C.e0_2 mutableState) {
        this.kind = 3;
        this.first = todoEditorViewModel;
        this.third = appColors;
        this.second = mutableState;
    }

    /**
     * Kind 5 is drawn by the default branch: `third` is the view model, `second` the editor state
     * holder, `first` the state holding the tag suggestions.
     */
    public ReminderSheetContent(TodoEditorViewModel todoEditorViewModel, C.e0_2 mutableState, C.e0_2 mutableState2) {
        this.kind = 5;
        this.third = todoEditorViewModel;
        this.second = mutableState;
        this.first = mutableState2;
    }

    /**
     * Argument order differs from field order here: the first parameter goes to `second`. Kind 0
     * expects `second` to be the title state, `first` the sheet state and `third` an `R1.t_2`.
     * Kind 1 expects `first` to be a `D1.m_2`, `second` a String and `third` a `Q1.a_2`. Kind 2
     * expects `first` to be a ZoneId, `second` a ParseState and `third` a ClockViewModel.
     */
    public ReminderSheetContent(Object secondValue, Object firstValue, Object thirdValue, int kind) {
        this.kind = kind;
        this.second = secondValue;
        this.first = firstValue;
        this.third = thirdValue;
    }

    @Override
    public final Object j(Object receiver, Object composerObj, Object changedObj) {
        O.l_2 modifierCompanion = O.l_2.a;
        C.Y_2 emptyMarker = C.l_2.a;
        D1.o_2 unit = D1.o_2.a;
        Object third = this.third;
        Object first = this.first;
        Object second = this.second;
        switch (kind) {
            case 0:
                {
                    s.u_2 columnScope = (s.u_2) receiver;
                    C.p_2 composer = (C.p_2) composerObj;
                    int changed = ((Number) changedObj).intValue();
                    R1.i_2.e(columnScope, "$this$AppBottomSheet");
                    // Skip when nothing changed and the composer allows skipping
                    if ((changed & 0x11) == 16 && composer.x()) {
                        composer.L();
                    } else {
                        O.o_2 paddedModifier = androidx.compose.foundation.layout.b_2.i(modifierCompanion,
                                Spacing.horizontalPadding, 0.0F, 2);
                        s.t_2 columnPolicy = s.r_2.a(s.j_2.c, O.b_2.p, composer, 0);
                        int keyHash = composer.P;
                        C.p0_2 localMap = composer.m();
                        O.o_2 materialized = O.a_2.d(composer, paddedModifier);
                        k0.k_2.c.getClass();
                        k0.i_2 nodeFactory = k0.j_2.b;
                        composer.U();
                        if (composer.O) {
                            composer.l(nodeFactory);
                        } else {
                            composer.d0();
                        }
                        k0.h_2 setPolicy = k0.j_2.f;
                        C.d_2.P(composer, setPolicy, columnPolicy);
                        k0.h_2 setLocals = k0.j_2.e;
                        C.d_2.P(composer, setLocals, localMap);
                        k0.h_2 setKeyHash = k0.j_2.g;
                        if (composer.O || !R1.i_2.a(composer.G(), keyHash)) {
                            A.e_2.m(keyHash, composer, keyHash, setKeyHash);
                        }
                        k0.h_2 setModifier = k0.j_2.d;
                        C.d_2.P(composer, setModifier, materialized);
                        AppSupportKt.StyledText("编辑标题", null,
                                ((AppTypography) composer.k(AppTheme.localAppTypography)).title2, null, 0, 0, 0, null,
                                composer, 6, 250);
                        float spacing = Spacing.md;
                        ComposeHelpers.verticalSpacer(spacing, composer, 0);
                        // The same `titleState` is the field's value and is captured by both the
                        // setter and the save action.
                        C.e0_2 titleState = (C.e0_2) second;
                        String title = (String) titleState.getValue();
                        composer.Q(-1244701222);
                        Object rememberedTitleSetter = composer.G();
                        // A new setter is built only when `composer.G()` returns `emptyMarker`.
                        // Otherwise the returned object is reused, so the setter keeps the
                        // `titleState` it was first built with.
                        if (rememberedTitleSetter == emptyMarker) {
                            rememberedTitleSetter = new StateSetterLambda(titleState, 0);
                            composer.a0(rememberedTitleSetter);
                        }
                        Q1.c_2 onTitleChange = (Q1.c_2) rememberedTitleSetter;
                        composer.p(false);
                        ComposeHelpers.appTextField(title, onTitleChange, null, "待办内容", null, false, 4, 2,
                                false, false, 0, 0, null, null, null, null, null, composer, 14355504, 0, 130836);
                        ComposeHelpers.verticalSpacer(Spacing.lg, composer, 0);
                        ui.layout.X_2 rowPolicy = ui.layout.W_2.b(s.j_2.g(spacing), O.b_2.m, composer, 0);
                        int rowKeyHash = composer.P;
                        C.p0_2 rowLocalMap = composer.m();
                        O.o_2 rowMaterialized = O.a_2.d(composer, modifierCompanion);
                        composer.U();
                        if (composer.O) {
                            composer.l(nodeFactory);
                        } else {
                            composer.d0();
                        }
                        C.d_2.P(composer, setPolicy, rowPolicy);
                        C.d_2.P(composer, setLocals, rowLocalMap);
                        if (composer.O || !R1.i_2.a(composer.G(), rowKeyHash)) {
                            A.e_2.m(rowKeyHash, composer, rowKeyHash, setKeyHash);
                        }
                        C.d_2.P(composer, setModifier, rowMaterialized);
                        ButtonStyle buttonVariant = ButtonStyle.Secondary;
                        O.o_2 cancelModifier = ui.layout.J_2.a();
                        composer.Q(-1274734849);
                        Object rememberedCancel = composer.G();
                        // Cancel and save share this `sheetState`.
                        C.e0_2 sheetState = (C.e0_2) first;
                        if (rememberedCancel == emptyMarker) {
                            rememberedCancel = new StateResetAction2(sheetState, 2);
                            composer.a0(rememberedCancel);
                        }
                        Q1.a_2 onCancel = (Q1.a_2) rememberedCancel;
                        composer.p(false);
                        AppSupportKt.ActionButton("取消", onCancel, cancelModifier, buttonVariant, null, null, false,
                                false, false, composer, 3126, 496);
                        // Save is built anew on every pass rather than stored like cancel, so it
                        // always captures the current `third`, `sheetState` and `titleState`.
                        AppSupportKt.ActionButton("保存", new ActionRunner3((R1.t_2) third, sheetState, titleState, 2),
                                ui.layout.J_2.a(), null, null, null, false, false, false, composer, 6, 504);
                        composer.p(true);
                        ComposeHelpers.verticalSpacer(spacing, composer, 0);
                        composer.p(true);
                    }
                    return unit;
                }
            case 1:
                {
                    t.c_2 itemScope = (t.c_2) receiver;
                    C.p_2 composer = (C.p_2) composerObj;
                    int changed = ((Number) changedObj).intValue();
                    R1.i_2.e(itemScope, "$this$item");
                    if ((changed & 0x11) == 16 && composer.x()) {
                        composer.L();
                    } else {
                        // `remaining` goes into the text by plain concatenation. Example: `second`
                        // "X" and `remaining` 3 give "X · 还有 3 件没做".
                        Object remaining = ((D1.m_2) first).f;
                        AppSupportKt.LabeledRow("今天", null,
                                (String) second + " · 还有 " + remaining + " 件没做", 0L, null,
                                K.f_2.b(-551733808, new ScanButtonContent((Q1.a_2) third, 0), composer), composer,
                                196614, 26);
                    }
                    return unit;
                }
            case 2:
                {
                    t.c_2 itemScope = (t.c_2) receiver;
                    C.p_2 composer = (C.p_2) composerObj;
                    int changed = ((Number) changedObj).intValue();
                    R1.i_2.e(itemScope, "$this$item");
                    if ((changed & 0x11) == 16 && composer.x()) {
                        composer.L();
                    } else {
                        ZoneId zoneId = (ZoneId) first;
                        R1.i_2.b(zoneId);
                        EmptyInput emptyInput = EmptyInput.INSTANCE;
                        ParseState parseState = (ParseState) second;
                        D1.h_2 message;
                        // Only two parse states are handled: EmptyInput gives a Warn message and
                        // ParsedInput a summary. Any other ParseState throws `D1.d_2`.
                        if (parseState.equals(emptyInput)) {
                            BannerKind tone = BannerKind.Warn;
                            message = new D1.h_2("先写点什么吧", tone);
                        } else {
                            if (!(parseState instanceof ParsedInput)) {
                                throw new D1.d_2();
                            }
                            ParsedInput parsedInput = (ParsedInput) parseState;
                            Number remindAt = parsedInput.remindAt;
                            String timeText;
                            // Without `remindAt`, the summary says no reminder was set instead of
                            // showing a time.
                            if (remindAt != null) {
                                long millis = remindAt.longValue();
                                DateTimeFormatter formatter = DateTextFormatter.timeFormatter;
                                timeText = DateTextFormatter.formatDateTime(millis, System.currentTimeMillis(), zoneId);
                            } else {
                                timeText = null;
                            }
                            String parsedTitle = parsedInput.title;
                            String summary;
                            if (timeText == null) {
                                summary = "已添加「" + parsedTitle + "」，没有设提醒";
                            } else {
                                summary = "已添加「" + parsedTitle + "」，提醒时间 " + timeText;
                            }
                            // The default-09:00 note is appended whenever `timeMissing` is set,
                            // even on the no-reminder summary. The flag changes only the text
                            // here, not any stored time.
                            String fullText = parsedInput.timeMissing
                                    ? summary + "（没说几点，按默认 09:00 记的，可以点进去改）"
                                    : summary;
                            // Both parsed summaries use Success; only empty input uses Warn.
                            BannerKind tone = BannerKind.Success;
                            message = new D1.h_2(fullText, tone);
                        }
                        String text = (String) message.d;
                        BannerKind tone = (BannerKind) message.e;
                        O.o_2 paddedModifier = androidx.compose.foundation.layout.b_2.h(modifierCompanion,
                                Spacing.horizontalPadding, Spacing.verticalPadding);
                        s.t_2 columnPolicy = s.r_2.a(s.j_2.c, O.b_2.p, composer, 0);
                        int keyHash = composer.P;
                        C.p0_2 localMap = composer.m();
                        O.o_2 materialized = O.a_2.d(composer, paddedModifier);
                        k0.k_2.c.getClass();
                        k0.i_2 nodeFactory = k0.j_2.b;
                        composer.U();
                        if (composer.O) {
                            composer.l(nodeFactory);
                        } else {
                            composer.d0();
                        }
                        C.d_2.P(composer, k0.j_2.f, columnPolicy);
                        C.d_2.P(composer, k0.j_2.e, localMap);
                        k0.h_2 setKeyHash = k0.j_2.g;
                        if (composer.O || !R1.i_2.a(composer.G(), keyHash)) {
                            A.e_2.m(keyHash, composer, keyHash, setKeyHash);
                        }
                        C.d_2.P(composer, k0.j_2.d, materialized);
                        composer.Q(1701339350);
                        ClockViewModel viewModel = (ClockViewModel) third;
                        // This is rebuilt when `composer.h(viewModel)` returns true or nothing is
                        // stored yet, unlike the kind 0 setter, which checks only for
                        // `emptyMarker`.
                        boolean viewModelChanged = composer.h(viewModel);
                        Object rememberedDismiss = composer.G();
                        if (viewModelChanged || rememberedDismiss == emptyMarker) {
                            rememberedDismiss = new DefaultActionRunner(1, viewModel);
                            composer.a0(rememberedDismiss);
                        }
                        Q1.a_2 onDismiss = (Q1.a_2) rememberedDismiss;
                        composer.p(false);
                        // The button text is fixed, and `onDismiss` is the dialog's only action.
                        UiComponents.statusBanner(text, null, tone, "知道了", onDismiss, null, composer, 3072, 34);
                        composer.p(true);
                    }
                    return unit;
                }
            case 3:
                {
                    s.u_2 cardScope = (s.u_2) receiver;
                    C.p_2 composer = (C.p_2) composerObj;
                    int changed = ((Number) changedObj).intValue();
                    R1.i_2.e(cardScope, "$this$AppCard");
                    if ((changed & 0x11) == 16 && composer.x()) {
                        composer.L();
                    } else {
                        // Title and note come from separate `getValue()` calls on the same holder.
                        W0_2 editorState = (C.e0_2) second;
                        String title = ((EditorState) editorState.getValue()).title;
                        O.o_2 fullWidth = androidx.compose.foundation.layout.b_2.b(modifierCompanion, 1.0F);
                        composer.Q(1647398756);
                        TodoEditorViewModel viewModel = (TodoEditorViewModel) first;
                        boolean viewModelChanged = composer.h(viewModel);
                        Object rememberedTitle = composer.G();
                        if (viewModelChanged || rememberedTitle == emptyMarker) {
                            // The index is chosen by use: 0 for title and 1 for note here, while
                            // the default branch uses 2 for tag click and 3 for tag add. Each
                            // callback has its own stored slot.
                            rememberedTitle = new TagEditCallback(viewModel, 0);
                            composer.a0(rememberedTitle);
                        }
                        Q1.c_2 onTitleChange = (Q1.c_2) rememberedTitle;
                        composer.p(false);
                        ComposeHelpers.appTextField(title, onTitleChange, fullWidth, "例如：给物业打电话", "要做什么",
                                false, 4, 0, false, false, 0, 6, null, null, null, null, null, composer, 1797504, 48,
                                128896);
                        ComposeHelpers.verticalSpacer(Spacing.sm, composer, 0);
                        t0.G_2 captionStyle = ((AppTypography) composer.k(AppTheme.localAppTypography)).caption;
                        AppColors colors = (AppColors) third;
                        AppSupportKt.StyledText("备注（可留空）", null, captionStyle, new V.s_2(colors.ink2), 0, 0, 0, null,
                                composer, 6, 242);
                        ComposeHelpers.verticalSpacer(6, composer, 6);
                        String note = ((EditorState) editorState.getValue()).note;
                        composer.Q(1647420707);
                        boolean viewModelChangedForNote = composer.h(viewModel);
                        Object rememberedNote = composer.G();
                        if (viewModelChangedForNote || rememberedNote == emptyMarker) {
                            rememberedNote = new TagEditCallback(viewModel, 1);
                            composer.a0(rememberedNote);
                        }
                        Q1.c_2 onNoteChange = (Q1.c_2) rememberedNote;
                        composer.p(false);
                        ComposeHelpers.noteField(note, onNoteChange, null, null, composer, 0);
                    }
                    return unit;
                }
            case 4:
                {
                    s.u_2 cardScope = (s.u_2) receiver;
                    C.p_2 composer = (C.p_2) composerObj;
                    int changed = ((Number) changedObj).intValue();
                    R1.i_2.e(cardScope, "$this$AppCard");
                    if ((changed & 0x11) == 16 && composer.x()) {
                        composer.L();
                    } else {
                        O.f_2 centerVertically = O.b_2.n;
                        // The row's children are centred vertically: the reminder icon, the text
                        // column, an optional repeat chip and the calendar icon.
                        ui.layout.X_2 rowPolicy = ui.layout.W_2.b(s.j_2.a, centerVertically, composer, 48);
                        int keyHash = composer.P;
                        C.p0_2 localMap = composer.m();
                        O.o_2 materialized = O.a_2.d(composer, modifierCompanion);
                        k0.k_2.c.getClass();
                        k0.i_2 nodeFactory = k0.j_2.b;
                        composer.U();
                        if (composer.O) {
                            composer.l(nodeFactory);
                        } else {
                            composer.d0();
                        }
                        k0.h_2 setPolicy = k0.j_2.f;
                        C.d_2.P(composer, setPolicy, rowPolicy);
                        k0.h_2 setLocals = k0.j_2.e;
                        C.d_2.P(composer, setLocals, localMap);
                        k0.h_2 setKeyHash = k0.j_2.g;
                        if (composer.O || !R1.i_2.a(composer.G(), keyHash)) {
                            A.e_2.m(keyHash, composer, keyHash, setKeyHash);
                        }
                        k0.h_2 setModifier = k0.j_2.d;
                        C.d_2.P(composer, setModifier, materialized);
                        z.z_2 reminderIcon = AppIcons.alarm;
                        AppColors colors = (AppColors) first;
                        UiComponents.appIcon(reminderIcon, 20, colors.accent, null, composer, 48);
                        ComposeHelpers.horizontalSpacer(Spacing.md, composer, 0);
                        O.o_2 weightedModifier = ui.layout.J_2.a();
                        s.t_2 columnPolicy = s.r_2.a(s.j_2.c, O.b_2.p, composer, 0);
                        int columnKeyHash = composer.P;
                        C.p0_2 columnLocalMap = composer.m();
                        O.o_2 columnMaterialized = O.a_2.d(composer, weightedModifier);
                        composer.U();
                        if (composer.O) {
                            composer.l(nodeFactory);
                        } else {
                            composer.d0();
                        }
                        C.d_2.P(composer, setPolicy, columnPolicy);
                        C.d_2.P(composer, setLocals, columnLocalMap);
                        if (composer.O || !R1.i_2.a(composer.G(), columnKeyHash)) {
                            A.e_2.m(columnKeyHash, composer, columnKeyHash, setKeyHash);
                        }
                        C.d_2.P(composer, setModifier, columnMaterialized);
                        X0 typographyLocal = AppTheme.localAppTypography;
                        AppSupportKt.StyledText("提醒时间", null, ((AppTypography) composer.k(typographyLocal)).label,
                                null, 0, 0, 0, null, composer, 6, 250);
                        ComposeHelpers.verticalSpacer(2, composer, 6);
                        W0_2 editorState = (C.e0_2) second;
                        // A null `remindAt` shows "不提醒". Otherwise the text is built in the
                        // `third` zone as year 年 month 月 day 日, then the weekday label, then the
                        // time via `timeFormatter`.
                        Number remindAt = ((EditorState) editorState.getValue()).remindAt;
                        String timeText;
                        if (remindAt != null) {
                            long millis = remindAt.longValue();
                            DateTimeFormatter formatter = DateTextFormatter.timeFormatter;
                            ZoneId zoneId = (ZoneId) third;
                            R1.i_2.b(zoneId);
                            // Month and day are not zero-padded: month 3 and day 5 give "3月5日".
                            ZonedDateTime time = Instant.ofEpochMilli(millis).atZone(zoneId);
                            int year = time.getYear();
                            int monthValue = time.getMonthValue();
                            int dayOfMonth = time.getDayOfMonth();
                            DayOfWeek dayOfWeek = time.getDayOfWeek();
                            R1.i_2.d(dayOfWeek, "getDayOfWeek(...)");
                            timeText = year + "年" + monthValue + "月" + dayOfMonth + "日 "
                                    + DateTextFormatter.weekdayLabel(dayOfWeek) + " "
                                    + time.toLocalTime().format(DateTextFormatter.timeFormatter);
                            if (timeText == null) {
                                timeText = "不提醒";
                            }
                        } else {
                            timeText = "不提醒";
                        }
                        t0.G_2 valueStyle = ((AppTypography) composer.k(typographyLocal)).body;
                        // The colour follows the same null test: ink3 with no reminder, accent
                        // with one.
                        long valueColor = ((EditorState) editorState.getValue()).remindAt == null ? colors.ink3
                                : colors.accent;
                        AppSupportKt.StyledText(timeText, null, valueStyle, new V.s_2(valueColor), 0, 0, 0, null,
                                composer, 0, 242);
                        composer.p(true);
                        composer.Q(-1826595489);
                        // The repeat chip and its trailing spacer appear only when
                        // `repeat.isRepeating()`.
                        if (((EditorState) editorState.getValue()).repeat.isRepeating()) {
                            String repeatLabel = ((EditorState) editorState.getValue()).repeat.label();
                            z.z_2 repeatIcon = AppIcons.repeat;
                            ComposeHelpers.tagChip(repeatLabel, null, colors.ink2, colors.surfaceAlt, repeatIcon,
                                    composer, 0);
                            ComposeHelpers.horizontalSpacer(Spacing.verticalPadding, composer, 0);
                        }
                        composer.p(false);
                        // The calendar icon is drawn in every case, at size 18, against 20 for the
                        // leading icon.
                        UiComponents.appIcon(AppIcons.calendar, 18, colors.ink3, null, composer, 48);
                        composer.p(true);
                    }
                    return unit;
                }
            default:
                {
                    s.u_2 cardScope = (s.u_2) receiver;
                    C.p_2 composer = (C.p_2) composerObj;
                    int changed = ((Number) changedObj).intValue();
                    R1.i_2.e(cardScope, "$this$AppCard");
                    if ((changed & 0x11) == 16 && composer.x()) {
                        composer.L();
                    } else {
                        ComposeHelpers.sectionHeader("标签", null, 0L, AppIcons.tag, null, composer, 6, 22);
                        ComposeHelpers.verticalSpacer(Spacing.md, composer, 0);
                        List tags = ((EditorState) ((C.e0_2) second).getValue()).tags;
                        List suggestions = (List) ((C.e0_2) first).getValue();
                        composer.Q(1647518562);
                        TodoEditorViewModel viewModel = (TodoEditorViewModel) third;
                        boolean viewModelChanged = composer.h(viewModel);
                        Object rememberedTagClick = composer.G();
                        // Tag click and tag add each get their own stored callback, rebuilt when
                        // `composer.h(viewModel)` returns true.
                        if (viewModelChanged || rememberedTagClick == emptyMarker) {
                            rememberedTagClick = new TagEditCallback(viewModel, 2);
                            composer.a0(rememberedTagClick);
                        }
                        Q1.c_2 onTagClick = (Q1.c_2) rememberedTagClick;
                        composer.p(false);
                        composer.Q(1647520421);
                        boolean viewModelChangedForAdd = composer.h(viewModel);
                        Object rememberedTagAdd = composer.G();
                        if (viewModelChangedForAdd || rememberedTagAdd == emptyMarker) {
                            rememberedTagAdd = new TagEditCallback(viewModel, 3);
                            composer.a0(rememberedTagAdd);
                        }
                        Q1.c_2 onTagAdd = (Q1.c_2) rememberedTagAdd;
                        composer.p(false);
                        ReminderSheet.TagSection(tags, suggestions, onTagClick, onTagAdd, composer, 0);
                    }
                    return unit;
                }
        }
    }
}
