package app.icons;

import androidx.compose.foundation.layout.FlowLayoutKt;
import androidx.compose.foundation.layout.FlowRowOverflow;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;

import com.velvalia.app.data.model.Todo;
import com.velvalia.app.data.model.TodoSource;

import app.flow.ComposeRuntime;
import app.model.NamedIcon;
import app.text.HashUtil;
import app.ui.compose.ComposeHelpers;
import app.ocr.ui.ContentRenderer;
import app.theme.AppColors;
import app.theme.AppTheme;
import app.theme.AppTypography;
import theme.Spacing;
import app.todo.work.DateTextFormatter;
import app.ui.components.AppSupportKt;
import ui.color.ColorValue;
import ui.layout.Arrangement;
import ui.layout.Layouts;
import ui.layout.RowWeights;
import ui.node.NodeSetters;

import java.time.ZoneId;
import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Every field is fixed at construction, so showing different data or flags takes a new instance.
 */
public final class TodoItemCard implements Function3 {
   public final Todo todo;
   public final AppColors colors;
   /**
    * Changes the stripe, checkbox and reminder chip colors. For the stripe and the reminder chip,
    * done outranks it.
    */
   public final boolean selected;
   /**
    * Handed as is to the header CheckBox; invoke never calls it.
    */
   public final Function1 onToggle;
   /**
    * Handed as is to the star IconButton as its click callback.
    */
   public final Function0 onImportantClick;
   /**
    * Nullable. When non-null it adds the reminder chip and is enough on its own to make the chip
    * row exist.
    */
   public final Long reminderMillis;
   /**
    * zone and nowMillis are read only to format the reminder chip text.
    */
   public final ZoneId zone;
   public final long nowMillis;
   /**
    * The source chip needs this to be true, a source kind other than MANUAL, and a chip row that
    * was opened for a reminder or repeat.
    */
   public final boolean showSource;

   public TodoItemCard(Todo todo, AppColors colors, boolean selected, Function1 onToggle, Function0 onImportantClick, Long reminderMillis, ZoneId zone, long nowMillis, boolean showSource) {
      this.todo = todo;
      this.colors = colors;
      this.selected = selected;
      this.onToggle = onToggle;
      this.onImportantClick = onImportantClick;
      this.reminderMillis = reminderMillis;
      this.zone = zone;
      this.nowMillis = nowMillis;
      this.showSource = showSource;
   }

   /**
    * composerArg must be a Composer and changedArg a Number, because both are cast before any
    * check runs.
    */
   @Override
   public Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      // Example: changed 18 gives 18 & 17 = 16, so the group is skipped while skipping is on.
      // Changed 17 gives 17 and changed 0 gives 0, so both always draw.
      int changed = ((Number)changedArg).intValue();
      // With bit 0 clear, bit 4 set and getSkipping() true, only skipToGroupEnd() runs and nothing below is emitted.
      if ((changed & 17) == 16 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         // Outer row: colored stripe followed by the card content
         Modifier.Companion base = Modifier.Companion;
         // Fraction 1.0 makes the stripe and content together span the full width offered by the
         // parent.
         Modifier rowModifier = SizeKt.fillMaxWidth(base, 1.0F);
         Alignment.Vertical rowAlignment = Alignment.Companion.getTop();
         // The same start arrangement is reused later for the header row.
         androidx.compose.foundation.layout.Arrangement.Horizontal start = androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart();
         // Every layout below repeats this order: startReusableNode(), then createNode(nodeFactory) when inserting is set or useNode()
         // otherwise, then measure policy, locals, key hash and modifier. Each layout is closed
         // later by endNode().
         MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(start, rowAlignment, composer, 48);
         // The key hash, locals and materialized modifier are read before startReusableNode opens
         // the node they will be applied to.
         int rowKey = composer.getCompoundKeyHash();
         CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
         Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
         // This one factory is passed to createNode for all six layout nodes opened below.
         Function0<Object> nodeFactory = NodeSetters.Constructor;
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(nodeFactory);
         } else {
            composer.useNode();
         }

         // The setters are fetched once here and reused for every later node.
         Function2 setMeasurePolicy = NodeSetters.SetMeasurePolicy;
         ComposeRuntime.applySetter(composer, setMeasurePolicy, rowPolicy);
         Function2 setLocals = NodeSetters.SetCompositionLocalMap;
         ComposeRuntime.applySetter(composer, setLocals, rowLocals);
         Function2 setKeyHash = NodeSetters.SetCompositeKeyHash;
         // The key hash is written only when inserting is set or rememberedValue() differs from the current key.
         if (composer.getInserting() || !Objects.equals(composer.rememberedValue(), rowKey)) {
            // rowKey is both the hash written and the value compared. On a recomposition where
            // rememberedValue() already returns 1234 and the key is 1234, the write is skipped.
            HashUtil.updateCompositeKeyHash(rowKey, composer, rowKey, setKeyHash);
         }

         Function2 setModifier = NodeSetters.SetModifier;
         ComposeRuntime.applySetter(composer, setModifier, rowMaterialized);
         Modifier stripeWidth = Layouts.width(Modifier.Companion, 3);
         Todo todo = this.todo;
         // The stripe is 3 wide. Its height is 72 when isBlank holds for the note and 88 when the note
         // row below is shown.
         Modifier stripeSize = Layouts.height(stripeWidth, StringsKt.isBlank(todo.getNote()) ? 72 : 88);
         boolean done = todo.getDone();
         AppColors colors = this.colors;
         boolean selected = this.selected;
         // Precedence is done, then selected, then important. The done and plain colors go through
         // ColorValue.withAlpha with 0.35.
         long stripeColor;
         if (done) {
            stripeColor = ColorValue.withAlpha(0.35F, colors.success);
         } else if (selected) {
            stripeColor = colors.danger;
         } else if (todo.getImportant()) {
            stripeColor = colors.accent;
         } else {
            stripeColor = ColorValue.withAlpha(0.35F, colors.brand);
         }

         // The Box has no content, so its size and color come only from stripeSize and the
         // background.
         BoxKt.Box(Layouts.background(stripeSize, stripeColor), composer, 0);

         // Content column
         Modifier contentModifier = Layouts.padding(RowWeights.fill(), Spacing.gapSmall);
         // top and columnAlignment are reused by the title and details columns.
         androidx.compose.foundation.layout.Arrangement.Vertical top = androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop();
         Alignment.Horizontal columnAlignment = Alignment.Companion.getStart();
         MeasurePolicy contentPolicy = ColumnKt.columnMeasurePolicy(top, columnAlignment, composer, 0);
         int contentKey = composer.getCompoundKeyHash();
         CompositionLocalMap contentLocals = composer.getCurrentCompositionLocalMap();
         Modifier contentMaterialized = ComposedModifierKt.materializeModifier(composer, contentModifier);
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(nodeFactory);
         } else {
            composer.useNode();
         }

         ComposeRuntime.applySetter(composer, setMeasurePolicy, contentPolicy);
         ComposeRuntime.applySetter(composer, setLocals, contentLocals);
         if (composer.getInserting() || !Objects.equals(composer.rememberedValue(), contentKey)) {
            HashUtil.updateCompositeKeyHash(contentKey, composer, contentKey, setKeyHash);
         }

         ComposeRuntime.applySetter(composer, setModifier, contentMaterialized);

         // Header row: checkbox, title and importance toggle
         Alignment.Vertical headerAlignment = Alignment.Companion.getCenterVertically();
         MeasurePolicy headerPolicy = RowKt.rowMeasurePolicy(start, headerAlignment, composer, 48);
         int headerKey = composer.getCompoundKeyHash();
         CompositionLocalMap headerLocals = composer.getCurrentCompositionLocalMap();
         // The header row gets the bare Modifier.Companion, so it adds no size or padding of its
         // own.
         Modifier headerMaterialized = ComposedModifierKt.materializeModifier(composer, base);
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(nodeFactory);
         } else {
            composer.useNode();
         }

         ComposeRuntime.applySetter(composer, setMeasurePolicy, headerPolicy);
         ComposeRuntime.applySetter(composer, setLocals, headerLocals);
         if (composer.getInserting() || !Objects.equals(composer.rememberedValue(), headerKey)) {
            HashUtil.updateCompositeKeyHash(headerKey, composer, headerKey, setKeyHash);
         }

         ComposeRuntime.applySetter(composer, setModifier, headerMaterialized);
         boolean checked = todo.getDone();
         // Only selected affects the checkbox color; done does not change it.
         long checkColor = selected ? colors.danger : colors.brand;
         // onToggle goes straight to CheckBox, and the checked state is read from done.
         AppSupportKt.CheckBox(checked, this.onToggle, null, 0.0F, checkColor, false, composer, 0, 44);
         SpacerKt.Spacer(Layouts.width(Modifier.Companion, Spacing.gapMedium), composer, 0);
         Modifier titleModifier = RowWeights.fill();
         MeasurePolicy titlePolicy = ColumnKt.columnMeasurePolicy(top, columnAlignment, composer, 0);
         int titleKey = composer.getCompoundKeyHash();
         CompositionLocalMap titleLocals = composer.getCurrentCompositionLocalMap();
         Modifier titleMaterialized = ComposedModifierKt.materializeModifier(composer, titleModifier);
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(nodeFactory);
         } else {
            composer.useNode();
         }

         ComposeRuntime.applySetter(composer, setMeasurePolicy, titlePolicy);
         ComposeRuntime.applySetter(composer, setLocals, titleLocals);
         if (composer.getInserting() || !Objects.equals(composer.rememberedValue(), titleKey)) {
            HashUtil.updateCompositeKeyHash(titleKey, composer, titleKey, setKeyHash);
         }

         ComposeRuntime.applySetter(composer, setModifier, titleMaterialized);
         String title = todo.getTitle();
         ProvidableCompositionLocal<AppTypography> typographyLocal = AppTheme.localAppTypography;
         // The style comes from consuming AppTheme.localAppTypography, so it follows whatever
         // AppTypography an ancestor provides; the note consumes the same local again.
         TextStyle titleStyle = ((AppTypography)composer.consume(typographyLocal)).bodyStrong;
         long titleColor;
         // A done title is drawn in ink3 and an open one in ink.
         if (todo.getDone()) {
            titleColor = colors.ink3;
         } else {
            titleColor = colors.ink;
         }

         // The title and note StyledText calls differ in text, style, color and the fifth
         // argument, which is 2 here and 1 for the note; both pass the same two masks.
         AppSupportKt.StyledText(title, null, titleStyle, ColorValue.of(titleColor), 2, 0, 2, null, composer, 1597440, 162);
         // Closes the title column. The header row stays open until the endNode() after the star
         // button.
         composer.endNode();
         SpacerKt.Spacer(Layouts.width(Modifier.Companion, Spacing.gapLarge), composer, 0);
         // The three getImportant checks pick icon, label and color together: important gives
         // starFill, the first label and accent, and otherwise star, the second label and ink3.
         NamedIcon starIcon;
         if (todo.getImportant()) {
            starIcon = AppIcons.starFill;
         } else {
            starIcon = AppIcons.star;
         }

         String starLabel;
         if (todo.getImportant()) {
            starLabel = "取消重要";
         } else {
            starLabel = "标为重要";
         }

         // starButtonSize also becomes the first padding value of the details column below.
         float starButtonSize = 30;
         float starIconSize = 17;
         long starColor;
         if (todo.getImportant()) {
            starColor = colors.accent;
         } else {
            starColor = colors.ink3;
         }

         AppSupportKt.IconButton(starIcon, this.onImportantClick, null, starLabel, starColor, 0L, starButtonSize, starIconSize, false, composer, 14155776, 292);
         // Closes the header row; the content column stays open for the details.
         composer.endNode();

         // Details column: note, chips and tags
         Modifier detailsModifier = Layouts.padding(base, starButtonSize, 2, 0.0F, 0.0F);
         MeasurePolicy detailsPolicy = ColumnKt.columnMeasurePolicy(top, columnAlignment, composer, 0);
         int detailsKey = composer.getCompoundKeyHash();
         CompositionLocalMap detailsLocals = composer.getCurrentCompositionLocalMap();
         Modifier detailsMaterialized = ComposedModifierKt.materializeModifier(composer, detailsModifier);
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(nodeFactory);
         } else {
            composer.useNode();
         }

         ComposeRuntime.applySetter(composer, setMeasurePolicy, detailsPolicy);
         ComposeRuntime.applySetter(composer, setLocals, detailsLocals);
         if (composer.getInserting() || !Objects.equals(composer.rememberedValue(), detailsKey)) {
            HashUtil.updateCompositeKeyHash(detailsKey, composer, detailsKey, setKeyHash);
         }

         ComposeRuntime.applySetter(composer, setModifier, detailsMaterialized);
         // Each startReplaceGroup below is closed by an endReplaceGroup() after its if, whether or not the branch ran.
         composer.startReplaceGroup(-1071412054);
         if (!StringsKt.isBlank(todo.getNote())) {
            // Only the first line of the note is shown
            String note = todo.getNote();
            Iterator<String> lines = StringsKt.lineSequence(note).iterator();
            // Reached only when isBlank is false for the note. A note yielding no lines throws here,
            // and only the first line is drawn.
            if (!lines.hasNext()) {
               throw new NoSuchElementException("Sequence is empty.");
            }

            // With the note "Call at 3\nBring form", lineSequence yields two lines and only "Call
            // at 3" is drawn.
            String firstLine = (String)lines.next();
            TextStyle noteStyle = ((AppTypography)composer.consume(typographyLocal)).bodySm;
            long noteColor = colors.ink2;
            AppSupportKt.StyledText(firstLine, null, noteStyle, ColorValue.of(noteColor), 1, 0, 2, null, composer, 1597440, 162);
         }

         composer.endReplaceGroup();
         composer.startReplaceGroup(-1071397065);
         Long reminderMillis = this.reminderMillis;
         // The chip row opens when a reminder is set or the repeat is repeating. The source chip
         // lives inside it, so with neither it never shows, even when showSource is true.
         if (reminderMillis != null || todo.getRepeat().isRepeating()) {
            // A spacer of height 5 separates the note from the chip row.
            SpacerKt.Spacer(Layouts.height(base, 5), composer, 0);
            // Chips are spaced 6 apart and centered vertically with the header's alignment.
            MeasurePolicy chipsPolicy = RowKt.rowMeasurePolicy(Arrangement.spacedBy(6), headerAlignment, composer, 54);
            int chipsKey = composer.getCompoundKeyHash();
            CompositionLocalMap chipsLocals = composer.getCurrentCompositionLocalMap();
            Modifier chipsMaterialized = ComposedModifierKt.materializeModifier(composer, base);
            composer.startReusableNode();
            if (composer.getInserting()) {
               composer.createNode(nodeFactory);
            } else {
               composer.useNode();
            }

            ComposeRuntime.applySetter(composer, setMeasurePolicy, chipsPolicy);
            ComposeRuntime.applySetter(composer, setLocals, chipsLocals);
            if (composer.getInserting() || !Objects.equals(composer.rememberedValue(), chipsKey)) {
               HashUtil.updateCompositeKeyHash(chipsKey, composer, chipsKey, setKeyHash);
            }

            ComposeRuntime.applySetter(composer, setModifier, chipsMaterialized);
            composer.startReplaceGroup(-1222258766);
            if (reminderMillis != null) {
               ZoneId zone = this.zone;
               String reminderText;
               if (todo.getDone() && todo.getDoneAt() != null) {
                  Long doneAt = todo.getDoneAt();
                  Intrinsics.checkNotNull(doneAt);
                  reminderText = "完成于 " + DateTextFormatter.formatTime(doneAt, zone);
               } else {
                  reminderText = DateTextFormatter.formatDateTime(reminderMillis, this.nowMillis, zone);
               }

               // Text and background colors follow the same precedence: done gives ink3 on
               // brandSoft, selected gives danger on dangerSoft, and otherwise brand on line.
               long reminderColor;
               if (todo.getDone()) {
                  reminderColor = colors.ink3;
               } else if (selected) {
                  reminderColor = colors.danger;
               } else {
                  reminderColor = colors.brand;
               }

               long reminderBackground;
               if (todo.getDone()) {
                  reminderBackground = colors.brandSoft;
               } else if (selected) {
                  reminderBackground = colors.dangerSoft;
               } else {
                  reminderBackground = colors.line;
               }

               NamedIcon reminderIcon;
               if (selected) {
                  reminderIcon = AppIcons.alarm;
               } else {
                  reminderIcon = AppIcons.alarm;
               }

               ComposeHelpers.tagChip(reminderText, null, reminderColor, reminderBackground, reminderIcon, composer, 0);
            }

            composer.endReplaceGroup();
            composer.startReplaceGroup(-1222222457);
            // The chip text comes from label() on a second getRepeat() call, with ink2 on
            // brandSoft and the repeat icon.
            if (todo.getRepeat().isRepeating()) {
               ComposeHelpers.tagChip(todo.getRepeat().label(), null, colors.ink2, colors.brandSoft, AppIcons.repeat, composer, 0);
            }

            composer.endReplaceGroup();
            composer.startReplaceGroup(-1222209231);
            // IMAGE gets the first label; any other kind besides MANUAL gets the second.
            if (this.showSource && todo.getSourceKind() != TodoSource.MANUAL) {
               String sourceLabel;
               if (todo.getSourceKind() == TodoSource.IMAGE) {
                  sourceLabel = "图片识别";
               } else {
                  sourceLabel = "文字识别";
               }

               ComposeHelpers.tagChip(sourceLabel, null, colors.accent, colors.accentSoft, AppIcons.sparkles, composer, 0);
            }

            composer.endReplaceGroup();
            composer.endNode();
         }

         composer.endReplaceGroup();
         composer.startReplaceGroup(-1071309995);
         // Tags get a spacer of 6, then FlowRow spaced 6 and 4 with content from ContentRenderer.
         if (!todo.getTagList().isEmpty()) {
            float tagSpacing = 6;
            SpacerKt.Spacer(Layouts.height(base, tagSpacing), composer, 0);
            FlowLayoutKt.FlowRow(Modifier.Companion, Arrangement.spacedBy(tagSpacing), Arrangement.spacedBy(4), Integer.MAX_VALUE, Integer.MAX_VALUE, FlowRowOverflow.Companion.getClip(), (Function3) ComposableLambdaKt.rememberComposableLambda(-970191458, true, new ContentRenderer(todo, 5, colors), composer, 0), composer, 1573296, 0);
         }

         composer.endReplaceGroup();
         // These three endNode calls close the details column, the content column and the outer
         // row, in that order. They balance the three startReusableNode calls still open.
         composer.endNode();
         composer.endNode();
         composer.endNode();
      }

      // Unit is returned on both the skip path and the draw path.
      return Unit.INSTANCE;
   }
}
