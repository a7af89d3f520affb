package app.ocr.ui;

import ui.color.ColorValue;
import kotlin.Unit;
import app.icons.AppIcons;
import app.icons.ButtonStyle;
import app.flow.ComposeRuntime;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.layout.Arrangement;
import kotlin.jvm.functions.Function1;
import app.model.NamedIcon;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.ui.layout.MeasurePolicy;
import ui.layout.RowWeights;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import ui.layout.Layouts;
import ui.node.NodeSetters;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.text.HashUtil;
import app.theme.AppColors;
import app.theme.AppTheme;
import app.theme.AppTypography;
import theme.Spacing;
import app.todo.work.DateTextFormatter;
import app.ui.components.AppSupportKt;
import app.ui.compose.ComposeHelpers;
import kotlin.jvm.internal.Intrinsics;
import com.velvalia.app.data.model.TodoDraft;

import java.time.ZoneId;
import java.util.ArrayList;
import java.util.ListIterator;

// Column with the recognition summary, one row per recognized draft and the ignore / add buttons.
public final class RecognitionResultContent implements Function2 {
    public final SnapshotStateList drafts;
    public final ArrayList selectedItems;
    public final AppColors state;
    public final PairArgLambda onItemToggle;
    public final ListSelectionHandler onEdit;
    public final ArgLambda onDelete;
    public final long referenceTimeMillis;
    public final ZoneId zoneId;
    public final ActionRunner2 onIgnoreAll;
    public final SelectionDrawer onAddAll;

    public RecognitionResultContent(SnapshotStateList drafts, ArrayList selectedItems, AppColors state, PairArgLambda onItemToggle, ListSelectionHandler onEdit, ArgLambda onDelete, long referenceTimeMillis, ZoneId zoneId, ActionRunner2 onIgnoreAll, SelectionDrawer onAddAll) {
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
        if ((((Number) p2).intValue() & 3) != 2 || !composer.getSkipping()) {
            Modifier.Companion modifier = Modifier.Companion;
            Alignment.Horizontal start = Alignment.Companion.getStart();
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), start, composer, 0);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
            Function0 factory = NodeSetters.Constructor;
            // Create a node on first insertion, otherwise reuse the one already in this slot. The
            // setters that follow always apply to that current node.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeRuntime.applySetter(composer, NodeSetters.SetMeasurePolicy, columnPolicy);
            ComposeRuntime.applySetter(composer, NodeSetters.SetCompositionLocalMap, localMap);
            // The key hash is written again only on insertion or when the remembered value no
            // longer matches. Unchanged frames skip the setter.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                HashUtil.updateCompositeKeyHash(keyHash, composer, keyHash, NodeSetters.SetCompositeKeyHash);
            }
            ComposeRuntime.applySetter(composer, NodeSetters.SetModifier, materialized);
            ComposeHelpers.sectionHeader("识别结果", null, 0L, null, null, composer, 6, 30);
            ComposeHelpers.verticalSpacer(Spacing.xs, composer, 0);
            SnapshotStateList drafts = this.drafts;
            int draftCount = drafts.size();
            ArrayList selected = this.selectedItems;
            // Summary counts come from the list sizes. For example, 5 drafts with 2 selected shows
            // 5 and 2.
            AppSupportKt.StyledText("识别出 " + draftCount + " 条，已选 " + selected.size() + " 条", null, ((AppTypography) composer.consume(AppTheme.localAppTypography)).bodySm, ColorValue.of(this.state.ink2), 0, 0, 0, null, composer, 0, 242);
            ComposeHelpers.verticalSpacer(Spacing.md, composer, 0);
            // The loop sits in one replace group so a changing number of rows is replaced as a
            // unit.
            composer.startReplaceGroup(-1520771939);
            ListIterator iterator = drafts.listIterator();
            int index = 0;
            Object empty = Composer.Companion.getEmpty();
            while (iterator.hasNext()) {
                CaptureItem capture = (CaptureItem) iterator.next();
                // The divider is drawn only between rows, never above the first. Wrapping it in
                // its own group keeps later slots aligned whether or not it is emitted.
                composer.startReplaceGroup(-1520772167);
                if (index > 0) {
                    ComposeHelpers.divider(null, 0L, composer, 0);
                }
                composer.endReplaceGroup();
                Modifier fullWidth = SizeKt.fillMaxWidth(modifier, 1.0F);
                float rowPadding = Spacing.sm;
                Modifier rowModifier = Layouts.padding(fullWidth, 0.0F, rowPadding, 0.0F, rowPadding);
                MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getCenterVertically(), composer, 48);
                int rowKeyHash = composer.getCompoundKeyHash();
                CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
                Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
                Function0 rowFactory = NodeSetters.Constructor;
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(rowFactory);
                } else {
                    composer.useNode();
                }
                Function2 setMeasurePolicy = NodeSetters.SetMeasurePolicy;
                ComposeRuntime.applySetter(composer, setMeasurePolicy, rowPolicy);
                Function2 setLocalMap = NodeSetters.SetCompositionLocalMap;
                ComposeRuntime.applySetter(composer, setLocalMap, rowLocalMap);
                Function2 setKeyHash = NodeSetters.SetCompositeKeyHash;
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                    HashUtil.updateCompositeKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
                }
                Function2 setModifier = NodeSetters.SetModifier;
                ComposeRuntime.applySetter(composer, setModifier, rowMaterialized);
                boolean checked = capture.checked;
                composer.startReplaceGroup(791307283);
                PairArgLambda toggleHandler = this.onItemToggle;
                // The toggle callback is rebuilt only when the handler or the row index changes.
                // Otherwise the same remembered instance is passed on, so the checkbox sees an
                // unchanged argument.
                boolean toggleChanged = composer.changed(toggleHandler) | composer.changed(index);
                Object toggle = composer.rememberedValue();
                if (toggleChanged || toggle == empty) {
                    // Rows are addressed by position. After a delete, later rows get a new index,
                    // which forces their callbacks to be rebuilt.
                    toggle = new BoolCallback(toggleHandler, index);
                    composer.updateRememberedValue(toggle);
                }
                composer.endReplaceGroup();
                AppSupportKt.CheckBox(checked, (Function1) toggle, null, 0.0F, 0L, false, composer, 0, 60);
                // The same spacing as the row's vertical padding is reused as the gap after the
                // checkbox.
                ComposeHelpers.horizontalSpacer(rowPadding, composer, 0);
                // The text column gets the fill weight so title and date take the width left
                // beside the checkbox and buttons.
                Modifier weighted = RowWeights.fill();
                MeasurePolicy textColumnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), start, composer, 0);
                int columnKeyHash = composer.getCompoundKeyHash();
                CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
                Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, weighted);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(rowFactory);
                } else {
                    composer.useNode();
                }
                ComposeRuntime.applySetter(composer, setMeasurePolicy, textColumnPolicy);
                ComposeRuntime.applySetter(composer, setLocalMap, columnLocalMap);
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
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
                    String dateText = DateTextFormatter.formatRelativeDate(dueOrRemind.longValue(), this.referenceTimeMillis, this.zoneId);
                    AppSupportKt.StyledText(dateText, null, ((AppTypography) composer.consume(AppTheme.localAppTypography)).caption, ColorValue.of(this.state.ink3), 0, 0, 0, null, composer, 0, 242);
                }
                composer.endReplaceGroup();
                // Closes the text column node opened just above. The row node stays open for the
                // two icon buttons.
                composer.endNode();
                NamedIcon editIcon = AppIcons.pencil;
                composer.startReplaceGroup(791332909);
                ListSelectionHandler editHandler = this.onEdit;
                boolean editChanged = composer.changed(editHandler) | composer.changed(index);
                Object edit = composer.rememberedValue();
                if (editChanged || edit == empty) {
                    // The second argument selects the action: 0 is passed for edit here and 1 for
                    // delete below.
                    edit = new IntActionRunner(index, 0, editHandler);
                    composer.updateRememberedValue(edit);
                }
                composer.endReplaceGroup();
                // Button 34 and icon 17, so the icon fills half the button's size.
                float buttonSize = 34;
                float iconSize = 17;
                AppSupportKt.IconButton(editIcon, (Function0) edit, null, "编辑", 0L, 0L, buttonSize, iconSize, false, composer, 14158848, 308);
                NamedIcon deleteIcon = AppIcons.trash;
                composer.startReplaceGroup(791342063);
                ArgLambda deleteHandler = this.onDelete;
                boolean deleteChanged = composer.changed(deleteHandler) | composer.changed(index);
                Object delete = composer.rememberedValue();
                if (deleteChanged || delete == empty) {
                    delete = new IntActionRunner(index, 1, deleteHandler);
                    composer.updateRememberedValue(delete);
                }
                composer.endReplaceGroup();
                AppSupportKt.IconButton(deleteIcon, (Function0) delete, null, "删除", this.state.danger, 0L, buttonSize, iconSize, false, composer, 14158848, 292);
                // Closes this row's node. The row group must end before the index advances.
                composer.endNode();
                index++;
            }
            composer.endReplaceGroup();
            ComposeHelpers.verticalSpacer(Spacing.lg, composer, 0);
            MeasurePolicy buttonRowPolicy = RowKt.rowMeasurePolicy(ui.layout.Arrangement.spacedBy(Spacing.md), Alignment.Companion.getTop(), composer, 0);
            int buttonKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap buttonLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier buttonMaterialized = ComposedModifierKt.materializeModifier(composer, modifier);
            Function0 buttonFactory = NodeSetters.Constructor;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(buttonFactory);
            } else {
                composer.useNode();
            }
            ComposeRuntime.applySetter(composer, NodeSetters.SetMeasurePolicy, buttonRowPolicy);
            ComposeRuntime.applySetter(composer, NodeSetters.SetCompositionLocalMap, buttonLocalMap);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), buttonKeyHash)) {
                HashUtil.updateCompositeKeyHash(buttonKeyHash, composer, buttonKeyHash, NodeSetters.SetCompositeKeyHash);
            }
            ComposeRuntime.applySetter(composer, NodeSetters.SetModifier, buttonMaterialized);
            ButtonStyle secondary = ButtonStyle.Secondary;
            Modifier ignoreModifier = RowWeights.fill();
            AppSupportKt.ActionButton("全部忽略", this.onIgnoreAll, ignoreModifier, secondary, null, null, false, false, false, composer, 3078, 496);
            String addLabel = "添加 " + selected.size() + " 条待办";
            // The add button is disabled when nothing is selected. Its label shows the selected
            // count, for example 3 for three rows.
            boolean enabled = !selected.isEmpty();
            Modifier addModifier = RowWeights.fill();
            composer.startReplaceGroup(1220712050);
            SelectionDrawer addAllHandler = this.onAddAll;
            // The selection list is compared by instance, not contents. In-place changes keep the
            // old action, which still holds this same list object.
            boolean addChanged = composer.changed(addAllHandler) | composer.changedInstance(selected);
            Object addAll = composer.rememberedValue();
            if (addChanged || addAll == empty) {
                addAll = new ActionRunner2(addAllHandler, 2, selected);
                composer.updateRememberedValue(addAll);
            }
            composer.endReplaceGroup();
            AppSupportKt.ActionButton(addLabel, (Function0) addAll, addModifier, null, null, null, enabled, false, false, composer, 0, 440);
            // Closes the button row, then the outer column opened at the top.
            composer.endNode();
            composer.endNode();
        } else {
            // Nothing changed, so the composer jumps past this group's existing content.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
