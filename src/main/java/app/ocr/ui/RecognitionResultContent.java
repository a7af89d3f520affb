package app.ocr.ui;

import app.color.ColorValue;
import app.core.UnitValue;
import app.icons.AppIcons;
import app.icons.ButtonStyle;
import app.flow.ComposeRuntime;
import androidx.compose.ui.ComposedModifierKt;
import app.flow.ComposerEmpty;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import app.functions.Action;
import app.functions.Action1;
import app.functions.Action2;
import app.model.NamedIcon;
import app.layout.Arrangements;
import app.layout.ColumnPolicies;
import app.layout.ColumnPolicy;
import app.layout.RowPolicies;
import app.layout.RowPolicy;
import app.layout.RowWeights;
import app.modifier.Alignments;
import app.modifier.BaseModifier;
import app.modifier.HorizontalAlignment;
import app.modifier.UiModifier;
import ui.node.ThemeTokens;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.state.DraftList;
import app.text.HashUtil;
import app.theme.AppColors;
import app.theme.AppTheme;
import app.theme.AppTypography;
import theme.Spacing;
import app.todo.work.DateTextFormatter;
import app.ui.components.AppSupportKt;
import app.ui.compose.ComposeHelpers;
import app.util.Equality;
import com.velvalia.app.data.model.TodoDraft;

import java.time.ZoneId;
import java.util.ArrayList;
import java.util.ListIterator;

// Column with the recognition summary, one row per recognized draft and the ignore / add buttons.
public final class RecognitionResultContent implements Action2 {
    public final DraftList drafts;
    public final ArrayList selectedItems;
    public final AppColors state;
    public final SelectionHandler onItemToggle;
    public final EditHandler onEdit;
    public final DeleteHandler onDelete;
    public final long referenceTimeMillis;
    public final ZoneId zoneId;
    public final ResultAction onIgnoreAll;
    public final AddAllHandler onAddAll;

    public RecognitionResultContent(DraftList drafts, ArrayList selectedItems, AppColors state, SelectionHandler onItemToggle, EditHandler onEdit, DeleteHandler onDelete, long referenceTimeMillis, ZoneId zoneId, ResultAction onIgnoreAll, AddAllHandler onAddAll) {
        this.drafts = drafts;
        this.selectedItems = selectedItems;
        this.state = state;
        this.onItemToggle = onItemToggle;
        this.onEdit = onEdit;
        this.onDelete = onDelete;
        this.referenceTimeMillis = referenceTimeMillis;
        this.zoneId = zoneId;
        this.onIgnoreAll = onIgnoreAll;
        this.onAddAll = onAddAll;
    }

    /**
     * Emits the result column into the composer passed as p1. p2 carries the change flags. Every
     * start of a group or node below must be matched by an end in the same order, or the slot
     * table gets out of step.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        // Low two bits of p2 equal to 2 mean no argument changed. If the composer also allows
        // skipping, the whole column is skipped and the previous output stays.
        if ((((Number) p2).intValue() & 3) != 2 || !composer.isSkipping()) {
            BaseModifier modifier = BaseModifier.INSTANCE;
            HorizontalAlignment start = Alignments.start;
            ColumnPolicy columnPolicy = ColumnPolicies.columnPolicy(Arrangements.top, start, composer, 0);
            int keyHash = composer.compoundKeyHash;
            CompositionLocalMap localMap = composer.currentLocalMap();
            UiModifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
            Function0 factory = ThemeTokens.Constructor;
            // Create a node on first insertion, otherwise reuse the one already in this slot. The
            // setters that follow always apply to that current node.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeRuntime.applySetter(composer, ThemeTokens.SetMeasurePolicy, columnPolicy);
            ComposeRuntime.applySetter(composer, ThemeTokens.SetCompositionLocalMap, localMap);
            // The key hash is written again only on insertion or when the remembered value no
            // longer matches. Unchanged frames skip the setter.
            if (composer.inserting || !Equality.same(composer.rememberedValue(), keyHash)) {
                HashUtil.updateCompositeKeyHash(keyHash, composer, keyHash, ThemeTokens.SetCompositeKeyHash);
            }
            ComposeRuntime.applySetter(composer, ThemeTokens.SetModifier, materialized);
            ComposeHelpers.sectionHeader("识别结果", null, 0L, null, null, composer, 6, 30);
            ComposeHelpers.verticalSpacer(Spacing.xs, composer, 0);
            DraftList drafts = this.drafts;
            int draftCount = drafts.size();
            ArrayList selected = this.selectedItems;
            // Summary counts come from the list sizes. For example, 5 drafts with 2 selected shows
            // 5 and 2.
            AppSupportKt.StyledText("识别出 " + draftCount + " 条，已选 " + selected.size() + " 条", null, ((AppTypography) composer.consume(AppTheme.localAppTypography)).bodySm, new ColorValue(this.state.ink2), 0, 0, 0, null, composer, 0, 242);
            ComposeHelpers.verticalSpacer(Spacing.md, composer, 0);
            // The loop sits in one replace group so a changing number of rows is replaced as a
            // unit.
            composer.startReplaceGroup(-1520771939);
            ListIterator iterator = drafts.listIterator();
            int index = 0;
            Object empty = ComposerEmpty.EMPTY;
            while (iterator.hasNext()) {
                CaptureItem capture = (CaptureItem) iterator.next();
                // The divider is drawn only between rows, never above the first. Wrapping it in
                // its own group keeps later slots aligned whether or not it is emitted.
                composer.startReplaceGroup(-1520772167);
                if (index > 0) {
                    ComposeHelpers.divider(null, 0L, composer, 0);
                }
                composer.endGroup(false);
                UiModifier fullWidth = androidx.compose.foundation.layout.b_2.b(modifier, 1.0F);
                float rowPadding = Spacing.sm;
                UiModifier rowModifier = androidx.compose.foundation.layout.b_2.i(fullWidth, 0.0F, rowPadding, 1);
                RowPolicy rowPolicy = RowPolicies.rowPolicy(Arrangements.start, Alignments.centerVertically, composer, 48);
                int rowKeyHash = composer.compoundKeyHash;
                CompositionLocalMap rowLocalMap = composer.currentLocalMap();
                UiModifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
                Function0 rowFactory = ThemeTokens.Constructor;
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(rowFactory);
                } else {
                    composer.useNode();
                }
                Function2 setMeasurePolicy = ThemeTokens.SetMeasurePolicy;
                ComposeRuntime.applySetter(composer, setMeasurePolicy, rowPolicy);
                Function2 setLocalMap = ThemeTokens.SetCompositionLocalMap;
                ComposeRuntime.applySetter(composer, setLocalMap, rowLocalMap);
                Function2 setKeyHash = ThemeTokens.SetCompositeKeyHash;
                if (composer.inserting || !Equality.same(composer.rememberedValue(), rowKeyHash)) {
                    HashUtil.updateCompositeKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
                }
                Function2 setModifier = ThemeTokens.SetModifier;
                ComposeRuntime.applySetter(composer, setModifier, rowMaterialized);
                boolean checked = capture.checked;
                composer.startReplaceGroup(791307283);
                SelectionHandler toggleHandler = this.onItemToggle;
                // The toggle callback is rebuilt only when the handler or the row index changes.
                // Otherwise the same remembered instance is passed on, so the checkbox sees an
                // unchanged argument.
                boolean toggleChanged = composer.changed(toggleHandler) | composer.changedInt(index);
                Object toggle = composer.rememberedValue();
                if (toggleChanged || toggle == empty) {
                    // Rows are addressed by position. After a delete, later rows get a new index,
                    // which forces their callbacks to be rebuilt.
                    toggle = new ToggleAction(toggleHandler, index);
                    composer.updateRememberedValue(toggle);
                }
                composer.endGroup(false);
                AppSupportKt.CheckBox(checked, (Action1) toggle, null, 0.0F, 0L, false, composer, 0, 60);
                // The same spacing as the row's vertical padding is reused as the gap after the
                // checkbox.
                ComposeHelpers.horizontalSpacer(rowPadding, composer, 0);
                // The text column gets the fill weight so title and date take the width left
                // beside the checkbox and buttons.
                UiModifier weighted = RowWeights.fill();
                ColumnPolicy textColumnPolicy = ColumnPolicies.columnPolicy(Arrangements.top, start, composer, 0);
                int columnKeyHash = composer.compoundKeyHash;
                CompositionLocalMap columnLocalMap = composer.currentLocalMap();
                UiModifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, weighted);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(rowFactory);
                } else {
                    composer.useNode();
                }
                ComposeRuntime.applySetter(composer, setMeasurePolicy, textColumnPolicy);
                ComposeRuntime.applySetter(composer, setLocalMap, columnLocalMap);
                if (composer.inserting || !Equality.same(composer.rememberedValue(), columnKeyHash)) {
                    HashUtil.updateCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
                }
                ComposeRuntime.applySetter(composer, setModifier, columnMaterialized);
                TodoDraft draft = capture.draft;
                String title = draft.getTitle();
                AppSupportKt.StyledText(title, null, ((AppTypography) composer.consume(AppTheme.localAppTypography)).body, null, 2, 0, 0, null, composer, 24576, 234);
                // The due time takes precedence. The remind time is shown only when there is no
                // due time. With neither, the date line and its spacer are left out.
                Long dueOrRemind = draft.getDueAt();
                if (dueOrRemind == null) {
                    dueOrRemind = draft.getRemindAt();
                }
                // This group encloses the optional date line so its presence doesn't shift the
                // slots of the buttons that follow.
                composer.startReplaceGroup(-1846873332);
                if (dueOrRemind != null) {
                    ComposeHelpers.verticalSpacer(Spacing.xs, composer, 0);
                    String dateText = DateTextFormatter.formatRelative(dueOrRemind.longValue(), this.referenceTimeMillis, this.zoneId);
                    AppSupportKt.StyledText(dateText, null, ((AppTypography) composer.consume(AppTheme.localAppTypography)).caption, new ColorValue(this.state.ink3), 0, 0, 0, null, composer, 0, 242);
                }
                composer.endGroup(false);
                // Closes the text column node opened just above. The row node stays open for the
                // two icon buttons.
                composer.endGroup(true);
                NamedIcon editIcon = AppIcons.pencil;
                composer.startReplaceGroup(791332909);
                EditHandler editHandler = this.onEdit;
                boolean editChanged = composer.changed(editHandler) | composer.changedInt(index);
                Object edit = composer.rememberedValue();
                if (editChanged || edit == empty) {
                    // The second argument selects the action: 0 is passed for edit here and 1 for
                    // delete below.
                    edit = new RowAction(index, 0, editHandler);
                    composer.updateRememberedValue(edit);
                }
                composer.endGroup(false);
                // Button 34 and icon 17, so the icon fills half the button's size.
                float buttonSize = 34;
                float iconSize = 17;
                AppSupportKt.IconButton(editIcon, (Action) edit, null, "编辑", 0L, 0L, buttonSize, iconSize, false, composer, 14158848, 308);
                NamedIcon deleteIcon = AppIcons.trash;
                composer.startReplaceGroup(791342063);
                DeleteHandler deleteHandler = this.onDelete;
                boolean deleteChanged = composer.changed(deleteHandler) | composer.changedInt(index);
                Object delete = composer.rememberedValue();
                if (deleteChanged || delete == empty) {
                    delete = new RowAction(index, 1, deleteHandler);
                    composer.updateRememberedValue(delete);
                }
                composer.endGroup(false);
                AppSupportKt.IconButton(deleteIcon, (Action) delete, null, "删除", this.state.danger, 0L, buttonSize, iconSize, false, composer, 14158848, 292);
                // Closes this row's node. The row group must end before the index advances.
                composer.endGroup(true);
                index++;
            }
            composer.endGroup(false);
            ComposeHelpers.verticalSpacer(Spacing.lg, composer, 0);
            RowPolicy buttonRowPolicy = RowPolicies.rowPolicy(Arrangements.spacedBy(Spacing.md), Alignments.top, composer, 0);
            int buttonKeyHash = composer.compoundKeyHash;
            CompositionLocalMap buttonLocalMap = composer.currentLocalMap();
            UiModifier buttonMaterialized = ComposedModifierKt.materializeModifier(composer, modifier);
            Function0 buttonFactory = ThemeTokens.Constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(buttonFactory);
            } else {
                composer.useNode();
            }
            ComposeRuntime.applySetter(composer, ThemeTokens.SetMeasurePolicy, buttonRowPolicy);
            ComposeRuntime.applySetter(composer, ThemeTokens.SetCompositionLocalMap, buttonLocalMap);
            if (composer.inserting || !Equality.same(composer.rememberedValue(), buttonKeyHash)) {
                HashUtil.updateCompositeKeyHash(buttonKeyHash, composer, buttonKeyHash, ThemeTokens.SetCompositeKeyHash);
            }
            ComposeRuntime.applySetter(composer, ThemeTokens.SetModifier, buttonMaterialized);
            ButtonStyle secondary = ButtonStyle.Secondary;
            UiModifier ignoreModifier = RowWeights.fill();
            AppSupportKt.ActionButton("全部忽略", this.onIgnoreAll, ignoreModifier, secondary, null, null, false, false, false, composer, 3078, 496);
            String addLabel = "添加 " + selected.size() + " 条待办";
            // The add button is disabled when nothing is selected. Its label shows the selected
            // count, for example 3 for three rows.
            boolean enabled = !selected.isEmpty();
            UiModifier addModifier = RowWeights.fill();
            composer.startReplaceGroup(1220712050);
            AddAllHandler addAllHandler = this.onAddAll;
            // The selection list is compared by instance, not contents. In-place changes keep the
            // old action, which still holds this same list object.
            boolean addChanged = composer.changed(addAllHandler) | composer.changedInstance(selected);
            Object addAll = composer.rememberedValue();
            if (addChanged || addAll == empty) {
                addAll = new ResultAction(addAllHandler, 2, selected);
                composer.updateRememberedValue(addAll);
            }
            composer.endGroup(false);
            AppSupportKt.ActionButton(addLabel, (Action) addAll, addModifier, null, null, null, enabled, false, false, composer, 0, 440);
            // Closes the button row, then the outer column opened at the top.
            composer.endGroup(true);
            composer.endGroup(true);
        } else {
            // Nothing changed, so the composer jumps past this group's existing content.
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
