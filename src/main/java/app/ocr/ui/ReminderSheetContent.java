package app.ocr.ui;

import ui.layout.Layouts;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import app.flow.ComposeRuntime;
import app.model.NamedIcon;
import app.text.HashUtil;
import java.util.Objects;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import ui.color.ColorValue;
import ui.layout.RowWeights;
import ui.node.NodeSetters;

import app.icons.AppIcons;
import app.icons.ButtonStyle;
import widget.BannerKind;
import app.theme.AppColors;
import theme.Spacing;
import app.theme.AppTheme;
import app.theme.AppTypography;
import app.todo.session.HomeViewModel;
import app.todo.session.EditorState;
import app.todo.session.EmptyInput;
import app.todo.session.ParseState;
import app.todo.session.ParsedInput;
import app.todo.session.TodoEditorViewModel;
import app.todo.work.DateTextFormatter;
import app.ui.components.AppSupportKt;
import app.ui.components.UiComponents;
import app.ui.compose.ComposeHelpers;

import java.time.DayOfWeek;
import java.time.Instant;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.List;

/**
 * Five composable bodies share this class. `kind` picks the branch in `invoke`, and the three Object
 * fields hold different types for each kind. Each constructor must store every value in the field
 * its branch casts, or that cast throws ClassCastException the first time the branch runs. Any
 * kind outside 0–4 falls to the default branch.
 */
public final class ReminderSheetContent implements Function3 {
    /**
     * Set only by the constructors. Kind 5 matches no case label, so it reaches the default
     * branch.
     */
    public final int kind;
    public final Object first;
    /**
     * Kinds 3, 4 and 5 all store the editor MutableState here, and each of those branches casts
     * its value to EditorState.
     */
    public final Object second;
    public final Object third;

    /**
     * Reminder-row constructor. The ZoneId is null-checked and read only on the reminder-time
     * path, so it is used only when the editor value has a non-null remindAt.
     */
    public ReminderSheetContent(AppColors appColors, MutableState editorState, ZoneId zoneId) {
        this.kind = 4;
        this.first = appColors;
        this.second = editorState;
        this.third = zoneId;
    }

    /**
     * Title-and-note card constructor. AppColors goes to `third` here but to `first` in the kind 4
     * constructor, so the two branches read colors from different fields.
     */
    public ReminderSheetContent(TodoEditorViewModel todoEditorViewModel, AppColors appColors, MutableState editorState) {
        this.kind = 3;
        this.first = todoEditorViewModel;
        this.third = appColors;
        this.second = editorState;
    }

    /**
     * Tag-section constructor. The view model lands in `third` and the suggestions state in
     * `first`, the reverse of the kind 3 layout.
     */
    public ReminderSheetContent(TodoEditorViewModel todoEditorViewModel, MutableState editorState, MutableState suggestionsState) {
        this.kind = 5;
        this.third = todoEditorViewModel;
        this.second = editorState;
        this.first = suggestionsState;
    }

    /**
     * Argument order differs from field order here: the first parameter goes to `second`. Kind 0
     * expects `second` to be the title state, `first` the sheet state and `third` an `Ref.ObjectRef`.
     * Kind 1 expects `first` to be a `Triple`, `second` a String and `third` a `Function0`. Kind 2
     * expects `first` to be a ZoneId, `second` a ParseState and `third` a HomeViewModel.
     */
    public ReminderSheetContent(Object secondValue, Object firstValue, Object thirdValue, int kind) {
        // Any int is accepted as kind, including 3 to 5, which would then expect the field layouts
        // that the typed constructors produce.
        this.kind = kind;
        this.second = secondValue;
        this.first = firstValue;
        this.third = thirdValue;
    }

    /**
     * Returns Unit in every branch. The receiver is only cast and null-checked, and no branch
     * otherwise uses it.
     */
    @Override
    public final Object invoke(Object receiver, Object composerObj, Object changedObj) {
        Modifier.Companion modifierCompanion = Modifier.Companion;
        // Sentinel that rememberedValue() returns for a slot with nothing stored yet. It is
        // compared by identity.
        Object emptyMarker = Composer.Companion.getEmpty();
        Unit unit = Unit.INSTANCE;
        // Fields are copied to locals once, and each branch casts only the ones its kind stores.
        Object third = this.third;
        Object first = this.first;
        Object second = this.second;
        switch (kind) {
            case 0:
                {
                    ColumnScope columnScope = (ColumnScope) receiver;
                    Composer composer = (Composer) composerObj;
                    // `changed` is the Compose change mask. The skip test needs bit 4 set and bit
                    // 0 clear: 16 and 18 both give 16 after masking and may skip, while 17 gives
                    // 17 and always composes.
                    int changed = ((Number) changedObj).intValue();
                    Intrinsics.checkNotNullParameter(columnScope, "$this$AppBottomSheet");
                    // Skip when nothing changed and the composer allows skipping
                    if ((changed & 0x11) == 16 && composer.getSkipping()) {
                        // skipToGroupEnd leaves the previously emitted content in place without
                        // running this branch's body.
                        composer.skipToGroupEnd();
                    } else {
                        // Horizontal padding on both sides, with zero at the top and bottom.
                        Modifier paddedModifier = Layouts.padding(modifierCompanion,
                                Spacing.horizontalPadding, 0, Spacing.horizontalPadding, 0);
                        // A Column is emitted by hand. The measure policy and locals are read, a
                        // node is started and then created or reused, the setters are applied, the
                        // children are composed, and endNode closes it at the end of the branch.
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                        int keyHash = composer.getCompoundKeyHash();
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer, paddedModifier);
                        ComposeUiNode.Companion.getClass();
                        Function0<Object> nodeFactory = NodeSetters.Constructor;
                        composer.startReusableNode();
                        // Inserting is true on first composition, so a node is made from
                        // NodeSetters.Constructor. Later compositions take the existing node with
                        // useNode.
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        Function2 setPolicy = NodeSetters.SetMeasurePolicy;
                        // Measure policy and composition locals go through applySetter on every
                        // pass, unlike the key hash below, which is guarded.
                        ComposeRuntime.applySetter(composer, setPolicy, columnPolicy);
                        Function2 setLocals = NodeSetters.SetCompositionLocalMap;
                        ComposeRuntime.applySetter(composer, setLocals, localMap);
                        Function2 setKeyHash = NodeSetters.SetCompositeKeyHash;
                        // The key-hash setter runs on insertion, or when the remembered value no
                        // longer equals keyHash. Otherwise the node keeps its earlier hash.
                        if (composer.getInserting() || !Objects.equals(composer.rememberedValue(), keyHash)) {
                            HashUtil.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
                        }
                        Function2 setModifier = NodeSetters.SetModifier;
                        ComposeRuntime.applySetter(composer, setModifier, materialized);
                        // Heading text '编辑标题' (Edit title), in the title2 style read from the
                        // typography composition local.
                        AppSupportKt.StyledText("编辑标题", null,
                                ((AppTypography) composer.consume(AppTheme.localAppTypography)).title2, null, 0, 0, 0, null,
                                composer, 6, 250);
                        // `spacing` (Spacing.md) sets the gap under the heading, the gap between
                        // the buttons and the gap under the button row.
                        float spacing = Spacing.md;
                        ComposeHelpers.verticalSpacer(spacing, composer, 0);
                        // Reading the title state's value during composition ties this branch to
                        // it, so each change to the state recomposes the field with the new text.
                        MutableState titleState = (MutableState) second;
                        String title = (String) titleState.getValue();
                        // The replace group with fixed key -1244701222 keeps the title setter in a
                        // slot of its own. The cancel group uses a different key.
                        composer.startReplaceGroup(-1244701222);
                        Object rememberedTitleSetter = composer.rememberedValue();
                        // A new setter is built only when `composer.rememberedValue()` returns `emptyMarker`.
                        // Otherwise the returned object is reused, so the setter keeps the
                        // `titleState` it was first built with.
                        if (rememberedTitleSetter == emptyMarker) {
                            rememberedTitleSetter = new StateSetterLambda(titleState, 0);
                            composer.updateRememberedValue(rememberedTitleSetter);
                        }
                        Function1 onTitleChange = (Function1) rememberedTitleSetter;
                        composer.endReplaceGroup();
                        ComposeHelpers.appTextField(title, onTitleChange, null, "待办内容", null, false, 4, 2,
                                false, false, 0, 0, null, null, null, null, null, composer, 14355504, 0, 130836);
                        ComposeHelpers.verticalSpacer(Spacing.lg, composer, 0);
                        // A row spaced by `spacing` and aligned to the top. It reuses the node
                        // factory and setters fetched for the column.
                        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(ui.layout.Arrangement.spacedBy(spacing), Alignment.Companion.getTop(), composer, 0);
                        int rowKeyHash = composer.getCompoundKeyHash();
                        CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
                        Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, modifierCompanion);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeRuntime.applySetter(composer, setPolicy, rowPolicy);
                        ComposeRuntime.applySetter(composer, setLocals, rowLocalMap);
                        if (composer.getInserting() || !Objects.equals(composer.rememberedValue(), rowKeyHash)) {
                            HashUtil.updateCompositeKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
                        }
                        ComposeRuntime.applySetter(composer, setModifier, rowMaterialized);
                        ButtonStyle buttonVariant = ButtonStyle.Secondary;
                        // Cancel takes ButtonStyle.Secondary and this modifier. Save gets its own
                        // RowWeights.fill() and passes null for the style.
                        Modifier cancelModifier = RowWeights.fill();
                        composer.startReplaceGroup(-1274734849);
                        Object rememberedCancel = composer.rememberedValue();
                        // `first` is the sheet state in kind 0, and Cancel and Save both receive
                        // it.
                        MutableState sheetState = (MutableState) first;
                        // Cancel is built once with StateWriteAction(sheetState, 2) and reused
                        // afterwards, even if a later composition brings a different sheet state.
                        if (rememberedCancel == emptyMarker) {
                            rememberedCancel = new StateWriteAction(sheetState, 2);
                            composer.updateRememberedValue(rememberedCancel);
                        }
                        Function0 onCancel = (Function0) rememberedCancel;
                        composer.endReplaceGroup();
                        AppSupportKt.ActionButton("取消", onCancel, cancelModifier, buttonVariant, null, null, false,
                                false, false, composer, 3126, 496);
                        // Save is not remembered. A new TripleAction holding the ObjectRef from
                        // `third`, the sheet state and the title state is made on every
                        // composition of this branch.
                        AppSupportKt.ActionButton("保存", (Function0) new TripleAction((Ref.ObjectRef) third, sheetState, titleState, 2),
                                RowWeights.fill(), null, null, null, false, false, false, composer, 6, 504);
                        // This endNode closes the row. The spacer after it sits in the column, and
                        // the last endNode closes the column.
                        composer.endNode();
                        ComposeHelpers.verticalSpacer(spacing, composer, 0);
                        composer.endNode();
                    }
                    return unit;
                }
            case 1:
                {
                    // Header item of a lazy list.
                    LazyItemScope itemScope = (LazyItemScope) receiver;
                    Composer composer = (Composer) composerObj;
                    int changed = ((Number) changedObj).intValue();
                    Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                    if ((changed & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Only the Triple's third element is read. With `second` "X" and a
                        // remaining count of 3, the subtitle is 'X · 还有 3 件没做' (3 items not done
                        // yet).
                        Object remaining = ((Triple) first).getThird();
                        AppSupportKt.screenTitle("今天", null,
                                (String) second + " · 还有 " + remaining + " 件没做", 0L, null,
                                ComposableLambdaKt.rememberComposableLambda(-551733808, true, new ScanButtonContent((Function0) third, 0), composer, 54), composer,
                                196614, 26);
                    }
                    return unit;
                }
            case 2:
                {
                    // Lazy-list item that reports the outcome of parsing new input.
                    LazyItemScope itemScope = (LazyItemScope) receiver;
                    Composer composer = (Composer) composerObj;
                    int changed = ((Number) changedObj).intValue();
                    Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                    if ((changed & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // The null check on `first` runs before the parse state is read, so a null
                        // zone throws even for empty input, where no time is formatted.
                        ZoneId zoneId = (ZoneId) first;
                        Intrinsics.checkNotNull(zoneId);
                        EmptyInput emptyInput = EmptyInput.INSTANCE;
                        ParseState parseState = (ParseState) second;
                        Pair message;
                        // Only two parse states are handled: EmptyInput gives a Warn message and
                        // ParsedInput a summary. Any other ParseState throws NoWhenBranchMatchedException.
                        if (parseState.equals(emptyInput)) {
                            BannerKind tone = BannerKind.Warn;
                            // Empty input gives the Warn banner '先写点什么吧' (write something first).
                            message = new Pair("先写点什么吧", tone);
                        } else {
                            if (!(parseState instanceof ParsedInput)) {
                                throw new NoWhenBranchMatchedException();
                            }
                            ParsedInput parsedInput = (ParsedInput) parseState;
                            Number remindAt = parsedInput.getRemindAt();
                            String timeText;
                            // A null remindAt leaves timeText null, which selects the no-reminder
                            // summary.
                            if (remindAt != null) {
                                long millis = remindAt.longValue();
                                DateTimeFormatter formatter = DateTextFormatter.TIME_FORMAT;
                                // formatDateTime is given the reminder millis, the current time
                                // from System.currentTimeMillis() and the zone from `first`.
                                timeText = DateTextFormatter.formatDateTime(millis, System.currentTimeMillis(), zoneId);
                            } else {
                                timeText = null;
                            }
                            String parsedTitle = parsedInput.getTitle();
                            String summary;
                            // With title 'Buy milk' and no reminder, the summary is '已添加「Buy
                            // milk」，没有设提醒'. With formatted time T it ends in '，提醒时间 T'.
                            if (timeText == null) {
                                summary = "已添加「" + parsedTitle + "」，没有设提醒";
                            } else {
                                summary = "已添加「" + parsedTitle + "」，提醒时间 " + timeText;
                            }
                            // The default-09:00 note is appended whenever getRequiresTime() is
                            // true, to either summary, including the one without a reminder.
                            String fullText = parsedInput.getRequiresTime()
                                    ? summary + "（没说几点，按默认 09:00 记的，可以点进去改）"
                                    : summary;
                            BannerKind tone = BannerKind.Success;
                            message = new Pair(fullText, tone);
                        }
                        String text = (String) message.getFirst();
                        BannerKind tone = (BannerKind) message.getSecond();
                        // Unlike the kind 0 sheet, this column is padded vertically as well.
                        Modifier paddedModifier = Layouts.padding(modifierCompanion, Spacing.horizontalPadding, Spacing.verticalPadding, Spacing.horizontalPadding,
                                Spacing.verticalPadding);
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                        int keyHash = composer.getCompoundKeyHash();
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer, paddedModifier);
                        ComposeUiNode.Companion.getClass();
                        Function0<Object> nodeFactory = NodeSetters.Constructor;
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeRuntime.applySetter(composer, NodeSetters.SetMeasurePolicy, columnPolicy);
                        ComposeRuntime.applySetter(composer, NodeSetters.SetCompositionLocalMap, localMap);
                        Function2 setKeyHash = NodeSetters.SetCompositeKeyHash;
                        if (composer.getInserting() || !Objects.equals(composer.rememberedValue(), keyHash)) {
                            HashUtil.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
                        }
                        ComposeRuntime.applySetter(composer, NodeSetters.SetModifier, materialized);
                        composer.startReplaceGroup(1701339350);
                        HomeViewModel viewModel = (HomeViewModel) third;
                        // This is rebuilt when `composer.changedInstance(viewModel)` returns true or nothing is
                        // stored yet, unlike the kind 0 setter, which checks only for
                        // `emptyMarker`.
                        boolean viewModelChanged = composer.changedInstance(viewModel);
                        Object rememberedDismiss = composer.rememberedValue();
                        if (viewModelChanged || rememberedDismiss == emptyMarker) {
                            // The stored action is a DefaultActionRunner built with 1 and the view
                            // model.
                            rememberedDismiss = new DefaultActionRunner(1, viewModel);
                            composer.updateRememberedValue(rememberedDismiss);
                        }
                        Function0 onDismiss = (Function0) rememberedDismiss;
                        composer.endReplaceGroup();
                        // The banner gets its text and tone from `message`, the button text '知道了'
                        // (Got it), the remembered action after the button text, and null after
                        // that.
                        UiComponents.statusBanner(text, null, tone, "知道了", onDismiss, null, composer, 3072, 34);
                        // Closes the padded column, whose only child is the banner.
                        composer.endNode();
                    }
                    return unit;
                }
            case 3:
                {
                    ColumnScope cardScope = (ColumnScope) receiver;
                    Composer composer = (Composer) composerObj;
                    int changed = ((Number) changedObj).intValue();
                    Intrinsics.checkNotNullParameter(cardScope, "$this$AppCard");
                    if ((changed & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // `second` holds the editor state. Its EditorState value supplies both the
                        // title here and the note below.
                        State editorState = (MutableState) second;
                        String title = ((EditorState) editorState.getValue()).title;
                        Modifier fullWidth = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
                        composer.startReplaceGroup(1647398756);
                        // In kind 3 the view model comes from `first`. Both callbacks below are
                        // rebuilt when changedInstance reports a different instance.
                        TodoEditorViewModel viewModel = (TodoEditorViewModel) first;
                        boolean viewModelChanged = composer.changedInstance(viewModel);
                        Object rememberedTitle = composer.rememberedValue();
                        if (viewModelChanged || rememberedTitle == emptyMarker) {
                            // Built with 0 for the title. The note uses 1, and the tag branch uses
                            // 2 and 3 of the same class.
                            rememberedTitle = new TagEditCallback(viewModel, 0);
                            composer.updateRememberedValue(rememberedTitle);
                        }
                        Function1 onTitleChange = (Function1) rememberedTitle;
                        composer.endReplaceGroup();
                        // Full-width field bound to the current title and the remembered title
                        // callback.
                        ComposeHelpers.appTextField(title, onTitleChange, fullWidth, "例如：给物业打电话", "要做什么",
                                false, 4, 0, false, false, 0, 6, null, null, null, null, null, composer, 1797504, 48,
                                128896);
                        ComposeHelpers.verticalSpacer(Spacing.sm, composer, 0);
                        TextStyle captionStyle = ((AppTypography) composer.consume(AppTheme.localAppTypography)).caption;
                        // `third` holds AppColors in kind 3, and ink2 colors the caption '备注（可留空）'
                        // (note, may be left empty).
                        AppColors colors = (AppColors) third;
                        AppSupportKt.StyledText("备注（可留空）", null, captionStyle, ColorValue.of(colors.ink2), 0, 0, 0, null,
                                composer, 6, 242);
                        ComposeHelpers.verticalSpacer(6, composer, 6);
                        String note = ((EditorState) editorState.getValue()).note;
                        // This group has its own key, so the note callback occupies a remembered
                        // slot separate from the title callback.
                        composer.startReplaceGroup(1647420707);
                        boolean viewModelChangedForNote = composer.changedInstance(viewModel);
                        Object rememberedNote = composer.rememberedValue();
                        if (viewModelChangedForNote || rememberedNote == emptyMarker) {
                            rememberedNote = new TagEditCallback(viewModel, 1);
                            composer.updateRememberedValue(rememberedNote);
                        }
                        Function1 onNoteChange = (Function1) rememberedNote;
                        composer.endReplaceGroup();
                        // noteField gets the note from the editor value and the remembered note
                        // callback.
                        ComposeHelpers.noteField(note, onNoteChange, null, null, composer, 0);
                    }
                    return unit;
                }
            case 4:
                {
                    ColumnScope cardScope = (ColumnScope) receiver;
                    Composer composer = (Composer) composerObj;
                    int changed = ((Number) changedObj).intValue();
                    Intrinsics.checkNotNullParameter(cardScope, "$this$AppCard");
                    if ((changed & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Row contents in order: alarm icon, spacer, a weighted column with label
                        // and time, the repeat chip when repeating, then the calendar icon.
                        Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
                        // Row content is centered vertically and arranged from the start.
                        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
                        int keyHash = composer.getCompoundKeyHash();
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifierCompanion);
                        ComposeUiNode.Companion.getClass();
                        Function0<Object> nodeFactory = NodeSetters.Constructor;
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        Function2 setPolicy = NodeSetters.SetMeasurePolicy;
                        ComposeRuntime.applySetter(composer, setPolicy, rowPolicy);
                        Function2 setLocals = NodeSetters.SetCompositionLocalMap;
                        ComposeRuntime.applySetter(composer, setLocals, localMap);
                        Function2 setKeyHash = NodeSetters.SetCompositeKeyHash;
                        if (composer.getInserting() || !Objects.equals(composer.rememberedValue(), keyHash)) {
                            HashUtil.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
                        }
                        Function2 setModifier = NodeSetters.SetModifier;
                        ComposeRuntime.applySetter(composer, setModifier, materialized);
                        // The alarm icon is drawn at size 20 in accent. The calendar icon at the
                        // end uses 18 in ink3.
                        NamedIcon reminderIcon = AppIcons.alarm;
                        // `first` holds AppColors here. Accent tints the alarm icon and, when a
                        // reminder is set, the time text.
                        AppColors colors = (AppColors) first;
                        UiComponents.appIcon(reminderIcon, 20, colors.accent, null, composer, 48);
                        ComposeHelpers.horizontalSpacer(Spacing.md, composer, 0);
                        // The inner column uses RowWeights.fill() and closes with its own endNode
                        // before the chip and the calendar icon.
                        Modifier weightedModifier = RowWeights.fill();
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                        int columnKeyHash = composer.getCompoundKeyHash();
                        CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
                        Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, weightedModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeRuntime.applySetter(composer, setPolicy, columnPolicy);
                        ComposeRuntime.applySetter(composer, setLocals, columnLocalMap);
                        if (composer.getInserting() || !Objects.equals(composer.rememberedValue(), columnKeyHash)) {
                            HashUtil.updateCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
                        }
                        ComposeRuntime.applySetter(composer, setModifier, columnMaterialized);
                        ProvidableCompositionLocal typographyLocal = AppTheme.localAppTypography;
                        // Label '提醒时间' (reminder time) in the label style.
                        AppSupportKt.StyledText("提醒时间", null, ((AppTypography) composer.consume(typographyLocal)).label,
                                null, 0, 0, 0, null, composer, 6, 250);
                        ComposeHelpers.verticalSpacer(2, composer, 6);
                        State editorState = (MutableState) second;
                        // A null remindAt yields '不提醒' (no reminder) through the else branch.
                        Number remindAt = ((EditorState) editorState.getValue()).remindAt;
                        String timeText;
                        if (remindAt != null) {
                            long millis = remindAt.longValue();
                            DateTimeFormatter formatter = DateTextFormatter.TIME_FORMAT;
                            ZoneId zoneId = (ZoneId) third;
                            Intrinsics.checkNotNull(zoneId);
                            // The millis are placed in the zone from `third`, then joined as
                            // year年month月day日, the weekday from formatWeekday and the local time
                            // in TIME_FORMAT. Month and day are plain ints, so month 3 and day 5
                            // give '3月5日', not '03月05日'.
                            ZonedDateTime time = Instant.ofEpochMilli(millis).atZone(zoneId);
                            int year = time.getYear();
                            int monthValue = time.getMonthValue();
                            int dayOfMonth = time.getDayOfMonth();
                            DayOfWeek dayOfWeek = time.getDayOfWeek();
                            Intrinsics.checkNotNullExpressionValue(dayOfWeek, "getDayOfWeek(...)");
                            timeText = year + "年" + monthValue + "月" + dayOfMonth + "日 "
                                    + DateTextFormatter.formatWeekday(dayOfWeek) + " "
                                    + time.toLocalTime().format(DateTextFormatter.TIME_FORMAT);
                            if (timeText == null) {
                                timeText = "不提醒";
                            }
                        } else {
                            timeText = "不提醒";
                        }
                        TextStyle valueStyle = ((AppTypography) composer.consume(typographyLocal)).body;
                        // The editor value is read again to pick the color: ink3 without a
                        // reminder, accent with one.
                        long valueColor = ((EditorState) editorState.getValue()).remindAt == null ? colors.ink3
                                : colors.accent;
                        AppSupportKt.StyledText(timeText, null, valueStyle, ColorValue.of(valueColor), 0, 0, 0, null,
                                composer, 0, 242);
                        composer.endNode();
                        // The repeat chip sits in its own replace group, so whether or not it
                        // appears, the calendar icon after it keeps the same slot position.
                        composer.startReplaceGroup(-1826595489);
                        if (((EditorState) editorState.getValue()).repeat.isRepeating()) {
                            // The chip text is repeat.label(), drawn in ink2 on surfaceAlt with
                            // the repeat icon.
                            String repeatLabel = ((EditorState) editorState.getValue()).repeat.label();
                            NamedIcon repeatIcon = AppIcons.repeat;
                            ComposeHelpers.tagChip(repeatLabel, null, colors.ink2, colors.surfaceAlt, repeatIcon,
                                    composer, 0);
                            // After the chip, Spacing.verticalPadding is used as a horizontal gap
                            // before the calendar icon.
                            ComposeHelpers.horizontalSpacer(Spacing.verticalPadding, composer, 0);
                        }
                        composer.endReplaceGroup();
                        UiComponents.appIcon(AppIcons.calendar, 18, colors.ink3, null, composer, 48);
                        composer.endNode();
                    }
                    return unit;
                }
            default:
                {
                    // Kind 5, set by the three-state constructor, reaches this branch, since no
                    // case label matches it.
                    ColumnScope cardScope = (ColumnScope) receiver;
                    Composer composer = (Composer) composerObj;
                    int changed = ((Number) changedObj).intValue();
                    Intrinsics.checkNotNullParameter(cardScope, "$this$AppCard");
                    if ((changed & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Section header '标签' (tags) with the tag icon.
                        ComposeHelpers.sectionHeader("标签", null, 0L, AppIcons.tag, null, composer, 6, 22);
                        ComposeHelpers.verticalSpacer(Spacing.md, composer, 0);
                        // The current tags come from the editor value in `second`, and the
                        // suggestions are the List held by the state in `first`.
                        List tags = ((EditorState) ((MutableState) second).getValue()).tags;
                        List suggestions = (List) ((MutableState) first).getValue();
                        composer.startReplaceGroup(1647518562);
                        TodoEditorViewModel viewModel = (TodoEditorViewModel) third;
                        boolean viewModelChanged = composer.changedInstance(viewModel);
                        Object rememberedTagClick = composer.rememberedValue();
                        // Tag click and tag add each get their own stored callback, rebuilt when
                        // `composer.changedInstance(viewModel)` returns true.
                        if (viewModelChanged || rememberedTagClick == emptyMarker) {
                            rememberedTagClick = new TagEditCallback(viewModel, 2);
                            composer.updateRememberedValue(rememberedTagClick);
                        }
                        Function1 onTagClick = (Function1) rememberedTagClick;
                        composer.endReplaceGroup();
                        // The second callback has its own group key and slot, checked against the
                        // view model independently of the first.
                        composer.startReplaceGroup(1647520421);
                        boolean viewModelChangedForAdd = composer.changedInstance(viewModel);
                        Object rememberedTagAdd = composer.rememberedValue();
                        if (viewModelChangedForAdd || rememberedTagAdd == emptyMarker) {
                            rememberedTagAdd = new TagEditCallback(viewModel, 3);
                            composer.updateRememberedValue(rememberedTagAdd);
                        }
                        Function1 onTagAdd = (Function1) rememberedTagAdd;
                        composer.endReplaceGroup();
                        // TagSection gets both lists and the two remembered callbacks, the one
                        // built with 2 first and the one built with 3 second.
                        app.todo.ui.ScreenUtils.TagSection(tags, suggestions, onTagClick, onTagAdd, composer, 0);
                    }
                    return unit;
                }
        }
    }
}
