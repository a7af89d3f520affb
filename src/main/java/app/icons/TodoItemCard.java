package app.icons;

import C.X0;
import C.p0_2;

import com.velvalia.app.data.model.Todo;
import com.velvalia.app.data.model.TodoSource;

import app.ui.compose.ComposeHelpers;
import app.ocr.ui.ContentRenderer;
import app.theme.AppColors;
import app.theme.AppTheme;
import app.theme.AppTypography;
import theme.Spacing;
import app.todo.work.DateTextFormatter;
import app.ui.components.AppSupportKt;

import java.time.ZoneId;
import java.util.NoSuchElementException;

public final class TodoItemCard implements Q1.f_2 {
   public final Todo todo;
   public final AppColors colors;
   public final boolean selected;
   public final Q1.c_2 onToggle;
   public final Q1.a_2 onImportantClick;
   public final Long reminderMillis;
   public final ZoneId zone;
   public final long nowMillis;
   public final boolean showSource;

   public TodoItemCard(Todo todo, AppColors colors, boolean selected, Q1.c_2 onToggle, Q1.a_2 onImportantClick, Long reminderMillis, ZoneId zone, long nowMillis, boolean showSource) {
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

   @Override
   public Object j(Object param1, Object param2, Object param3) {
      C.p_2 composer = (C.p_2)param2;
      int changed = ((Number)param3).intValue();
      // With bit 0 clear, bit 4 set and x() true, only L() runs and nothing below is emitted.
      if ((changed & 17) == 16 && composer.x()) {
         composer.L();
      } else {
         // Outer row: colored stripe followed by the card content
         O.l_2 base = O.l_2.a;
         O.o_2 rowModifier = androidx.compose.foundation.layout.b_2.b(base, 1.0F);
         O.f_2 rowAlignment = O.b_2.m;
         s.b_2 start = s.j_2.a;
         // Every layout below repeats this order: U(), then l(nodeFactory) when O is set or d0()
         // otherwise, then measure policy, locals, key hash and modifier. Each layout is closed
         // later by p(true).
         ui.layout.X_2 rowPolicy = ui.layout.W_2.b(start, rowAlignment, composer, 48);
         int rowKey = composer.P;
         p0_2 rowLocals = composer.m();
         O.o_2 rowMaterialized = O.a_2.d(composer, rowModifier);
         k0.i_2 nodeFactory = k0.j_2.b;
         composer.U();
         if (composer.O) {
            composer.l(nodeFactory);
         } else {
            composer.d0();
         }

         k0.h_2 setMeasurePolicy = k0.j_2.f;
         C.d_2.P(composer, setMeasurePolicy, rowPolicy);
         k0.h_2 setLocals = k0.j_2.e;
         C.d_2.P(composer, setLocals, rowLocals);
         k0.h_2 setKeyHash = k0.j_2.g;
         // The key hash is written only when O is set or G() differs from the current key.
         if (composer.O || !R1.i_2.a(composer.G(), rowKey)) {
            A.e_2.m(rowKey, composer, rowKey, setKeyHash);
         }

         k0.h_2 setModifier = k0.j_2.d;
         C.d_2.P(composer, setModifier, rowMaterialized);
         O.o_2 stripeWidth = androidx.compose.foundation.layout.b_2.q(3);
         Todo todo = this.todo;
         // The stripe is 3 wide. Its height is 72 when q0 holds for the note and 88 when the note
         // row below is shown.
         O.o_2 stripeSize = androidx.compose.foundation.layout.b_2.c(stripeWidth, Z1.l_2.q0(todo.getNote()) ? 72 : 88);
         boolean done = todo.getDone();
         AppColors colors = this.colors;
         boolean selected = this.selected;
         // Precedence is done, then selected, then important. The done and plain colors go through
         // V.s_2.b with 0.35.
         long stripeColor;
         if (done) {
            stripeColor = V.s_2.b(0.35F, colors.success);
         } else if (selected) {
            stripeColor = colors.danger;
         } else if (todo.getImportant()) {
            stripeColor = colors.accent;
         } else {
            stripeColor = V.s_2.b(0.35F, colors.brand);
         }

         s.n_2.a(androidx.compose.foundation.a_2.a(stripeColor, stripeSize), composer, 0);

         // Content column
         O.o_2 contentModifier = androidx.compose.foundation.layout.b_2.g(ui.layout.J_2.a(), Spacing.gapSmall);
         s.d_2 top = s.j_2.c;
         O.e_2 columnAlignment = O.b_2.p;
         s.t_2 contentPolicy = s.r_2.a(top, columnAlignment, composer, 0);
         int contentKey = composer.P;
         p0_2 contentLocals = composer.m();
         O.o_2 contentMaterialized = O.a_2.d(composer, contentModifier);
         composer.U();
         if (composer.O) {
            composer.l(nodeFactory);
         } else {
            composer.d0();
         }

         C.d_2.P(composer, setMeasurePolicy, contentPolicy);
         C.d_2.P(composer, setLocals, contentLocals);
         if (composer.O || !R1.i_2.a(composer.G(), contentKey)) {
            A.e_2.m(contentKey, composer, contentKey, setKeyHash);
         }

         C.d_2.P(composer, setModifier, contentMaterialized);

         // Header row: checkbox, title and importance toggle
         O.f_2 headerAlignment = O.b_2.n;
         ui.layout.X_2 headerPolicy = ui.layout.W_2.b(start, headerAlignment, composer, 48);
         int headerKey = composer.P;
         p0_2 headerLocals = composer.m();
         O.o_2 headerMaterialized = O.a_2.d(composer, base);
         composer.U();
         if (composer.O) {
            composer.l(nodeFactory);
         } else {
            composer.d0();
         }

         C.d_2.P(composer, setMeasurePolicy, headerPolicy);
         C.d_2.P(composer, setLocals, headerLocals);
         if (composer.O || !R1.i_2.a(composer.G(), headerKey)) {
            A.e_2.m(headerKey, composer, headerKey, setKeyHash);
         }

         C.d_2.P(composer, setModifier, headerMaterialized);
         boolean checked = todo.getDone();
         long checkColor = selected ? colors.danger : colors.brand;
         AppSupportKt.CheckBox(checked, this.onToggle, null, 0.0F, checkColor, false, composer, 0, 44);
         s.c_2.b(composer, androidx.compose.foundation.layout.b_2.q(Spacing.gapMedium));
         O.o_2 titleModifier = ui.layout.J_2.a();
         s.t_2 titlePolicy = s.r_2.a(top, columnAlignment, composer, 0);
         int titleKey = composer.P;
         p0_2 titleLocals = composer.m();
         O.o_2 titleMaterialized = O.a_2.d(composer, titleModifier);
         composer.U();
         if (composer.O) {
            composer.l(nodeFactory);
         } else {
            composer.d0();
         }

         C.d_2.P(composer, setMeasurePolicy, titlePolicy);
         C.d_2.P(composer, setLocals, titleLocals);
         if (composer.O || !R1.i_2.a(composer.G(), titleKey)) {
            A.e_2.m(titleKey, composer, titleKey, setKeyHash);
         }

         C.d_2.P(composer, setModifier, titleMaterialized);
         String title = todo.getTitle();
         X0 typographyLocal = AppTheme.localAppTypography;
         t0.G_2 titleStyle = ((AppTypography)composer.k(typographyLocal)).bodyStrong;
         long titleColor;
         if (todo.getDone()) {
            titleColor = colors.ink3;
         } else {
            titleColor = colors.ink;
         }

         AppSupportKt.StyledText(title, null, titleStyle, new V.s_2(titleColor), 2, 0, 2, null, composer, 1597440, 162);
         // Closes the title column. The header row stays open until the p(true) after the star
         // button.
         composer.p(true);
         s.c_2.b(composer, androidx.compose.foundation.layout.b_2.q(Spacing.gapLarge));
         z.z_2 starIcon;
         if (todo.getImportant()) {
            starIcon = AppIcons.starFill;
         } else {
            starIcon = AppIcons.star;
         }

         // The star's icon, label and color all switch on the same important flag and must stay in
         // step.
         String starLabel;
         if (todo.getImportant()) {
            starLabel = "取消重要";
         } else {
            starLabel = "标为重要";
         }

         float starButtonSize = 30;
         float starIconSize = 17;
         long starColor;
         if (todo.getImportant()) {
            starColor = colors.accent;
         } else {
            starColor = colors.ink3;
         }

         AppSupportKt.IconButton(starIcon, this.onImportantClick, null, starLabel, starColor, 0L, starButtonSize, starIconSize, false, composer, 14155776, 292);
         composer.p(true);

         // Details column: note, chips and tags
         O.o_2 detailsModifier = androidx.compose.foundation.layout.b_2.k(base, starButtonSize, 2, 0.0F, 12);
         s.t_2 detailsPolicy = s.r_2.a(top, columnAlignment, composer, 0);
         int detailsKey = composer.P;
         p0_2 detailsLocals = composer.m();
         O.o_2 detailsMaterialized = O.a_2.d(composer, detailsModifier);
         composer.U();
         if (composer.O) {
            composer.l(nodeFactory);
         } else {
            composer.d0();
         }

         C.d_2.P(composer, setMeasurePolicy, detailsPolicy);
         C.d_2.P(composer, setLocals, detailsLocals);
         if (composer.O || !R1.i_2.a(composer.G(), detailsKey)) {
            A.e_2.m(detailsKey, composer, detailsKey, setKeyHash);
         }

         C.d_2.P(composer, setModifier, detailsMaterialized);
         // Each Q below is closed by a p(false) after its if, whether or not the branch ran.
         composer.Q(-1071412054);
         if (!Z1.l_2.q0(todo.getNote())) {
            // Only the first line of the note is shown
            String note = todo.getNote();
            Z1.d_2 lines = new Z1.d_2(note);
            // Reached only when q0 is false for the note. A note yielding no lines throws here,
            // and only the first line is drawn.
            if (!lines.hasNext()) {
               throw new NoSuchElementException("Sequence is empty.");
            }

            String firstLine = (String)lines.next();
            t0.G_2 noteStyle = ((AppTypography)composer.k(typographyLocal)).bodySm;
            long noteColor = colors.ink2;
            AppSupportKt.StyledText(firstLine, null, noteStyle, new V.s_2(noteColor), 1, 0, 2, null, composer, 1597440, 162);
         }

         composer.p(false);
         composer.Q(-1071397065);
         Long reminderMillis = this.reminderMillis;
         // The chips row, with a spacer of 5 above it, exists only when there is a reminder or a
         // repeating rule.
         if (reminderMillis != null || todo.getRepeat().isRepeating()) {
            s.c_2.b(composer, androidx.compose.foundation.layout.b_2.c(base, 5));
            ui.layout.X_2 chipsPolicy = ui.layout.W_2.b(s.j_2.g(6), headerAlignment, composer, 54);
            int chipsKey = composer.P;
            p0_2 chipsLocals = composer.m();
            O.o_2 chipsMaterialized = O.a_2.d(composer, base);
            composer.U();
            if (composer.O) {
               composer.l(nodeFactory);
            } else {
               composer.d0();
            }

            C.d_2.P(composer, setMeasurePolicy, chipsPolicy);
            C.d_2.P(composer, setLocals, chipsLocals);
            if (composer.O || !R1.i_2.a(composer.G(), chipsKey)) {
               A.e_2.m(chipsKey, composer, chipsKey, setKeyHash);
            }

            C.d_2.P(composer, setModifier, chipsMaterialized);
            composer.Q(-1222258766);
            if (reminderMillis != null) {
               ZoneId zone = this.zone;
               String reminderText;
               if (todo.getDone() && todo.getDoneAt() != null) {
                  Long doneAt = todo.getDoneAt();
                  R1.i_2.b(doneAt);
                  reminderText = "完成于 " + DateTextFormatter.formatTime(doneAt, zone);
               } else {
                  reminderText = DateTextFormatter.formatDateTime(reminderMillis, this.nowMillis, zone);
               }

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

               z.z_2 reminderIcon;
               if (selected) {
                  reminderIcon = AppIcons.reminderSelected;
               } else {
                  reminderIcon = AppIcons.alarm;
               }

               ComposeHelpers.LabelText(reminderText, null, reminderColor, reminderBackground, reminderIcon, composer, 0);
            }

            composer.p(false);
            composer.Q(-1222222457);
            if (todo.getRepeat().isRepeating()) {
               ComposeHelpers.LabelText(todo.getRepeat().label(), null, colors.ink2, colors.brandSoft, AppIcons.repeat, composer, 0);
            }

            composer.p(false);
            composer.Q(-1222209231);
            // Because this sits inside the chips row, the source chip appears only alongside a
            // reminder or repeat. Any source other than IMAGE or MANUAL gets the text label.
            if (this.showSource && todo.getSourceKind() != TodoSource.MANUAL) {
               String sourceLabel;
               if (todo.getSourceKind() == TodoSource.IMAGE) {
                  sourceLabel = "图片识别";
               } else {
                  sourceLabel = "文字识别";
               }

               ComposeHelpers.LabelText(sourceLabel, null, colors.accent, colors.accentSoft, AppIcons.sparkles, composer, 0);
            }

            composer.p(false);
            composer.p(true);
         }

         composer.p(false);
         composer.Q(-1071309995);
         // Tags get a spacer of 6, then s.c_2.a spaced 6 and 4 with content from ContentRenderer.
         if (!todo.getTagList().isEmpty()) {
            float tagSpacing = 6;
            s.c_2.b(composer, androidx.compose.foundation.layout.b_2.c(base, tagSpacing));
            s.c_2.a(null, s.j_2.g(tagSpacing), s.j_2.g(4), 0, 0, null, K.f_2.b(-970191458, new ContentRenderer(todo, 5, colors), composer), composer, 1573296);
         }

         // Closes the tag group, then the details column, the content column and the outer row,
         // innermost first.
         composer.p(false);
         composer.p(true);
         composer.p(true);
         composer.p(true);
      }

      return D1.o_2.a;
   }
}
