package app.icons;

import com.velvalia.app.data.model.Todo;

import app.ui.compose.ComposeHelpers;

import java.time.ZoneId;

public final class TodoCardLambda implements Q1.e_2 {
   public final Todo todo;
   public final long nowMillis;
   public final Q1.a_2 onClick;
   public final Q1.c_2 onToggle;
   public final Q1.a_2 onEdit;
   public final O.o_2 modifier;
   public final ZoneId zone;
   public final boolean selected;
   public final int changedBits;
   public final int defaultBits;

   public TodoCardLambda(Todo todo, long nowMillis, Q1.a_2 onClick, Q1.c_2 onToggle, Q1.a_2 onEdit, O.o_2 modifier, ZoneId zone, boolean selected, int changedBits, int defaultBits) {
      this.todo = todo;
      this.nowMillis = nowMillis;
      this.onClick = onClick;
      this.onToggle = onToggle;
      this.onEdit = onEdit;
      this.modifier = modifier;
      this.zone = zone;
      this.selected = selected;
      this.changedBits = changedBits;
      this.defaultBits = defaultBits;
   }

   @Override
   public Object k(Object composerArg, Object changedArg) {
      C.p_2 composer = (C.p_2)composerArg;
      // Bit 0 of changedBits is set before C.d_2.S sees it, so 0 becomes 1 and 4 becomes 5.
      // defaultBits is passed as stored.
      ComposeHelpers.todoItem(this.todo, this.nowMillis, this.onClick, this.onToggle, this.onEdit, this.modifier, this.zone, this.selected, composer, C.d_2.S(this.changedBits | 1), this.defaultBits);
      return D1.o_2.a;
   }
}
