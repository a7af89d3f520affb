package app.icons;

import app.theme.AppColors;
import theme.Spacing;
import app.ui.components.UiComponents;
import app.ui.compose.ComposeHelpers;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * Function3 that draws a rounded, surface-coloured box holding a column. The column shows
 * EmptyState and then the captured content.
 */
public final class MonthTransitionContent implements Function3 {
   public MonthTransitionContent(AppColors colors, boolean expanded, float paddingDp, K.a_2 content) {
      // The AppColors argument is stored in the field named transition. Only its surface colour is
      // read below.
      this.transition = colors;
      this.expanded = expanded;
      this.paddingDp = paddingDp;
      this.content = content;
   }

   @Override
   public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
      C.p_2 composer = (C.p_2) composerArg;
      O.l_2 modifierCompanion = O.l_2.a;
      O.o_2 fullWidth = androidx.compose.foundation.layout.b_2.b(modifierCompanion, 1.0F);
      float corner = Spacing.padding;
      // The same Spacing.padding value is passed as both arguments, so every corner uses one
      // radius.
      O.o_2 clipped = c0.c_2.z(fullWidth, w.e_2.b(corner, corner));
      O.o_2 background = androidx.compose.foundation.a_2.a(this.transition.surface, clipped);

      // Outer box node
      i0.D_2 boxMeasurePolicy = s.n_2.e(O.b_2.d, false);
      int boxKeyHash = composer.P;
      C.p0_2 boxLocals = composer.m();
      O.o_2 boxModifier = O.a_2.d(composer, background);
      k0.i_2 constructor = k0.j_2.b;
      composer.U();
      if (composer.O) {
         composer.l(constructor);
      } else {
         composer.d0();
      }

      // These four setters are reused for the column node below, in the same order: measure
      // policy, locals, key hash, modifier.
      k0.h_2 setMeasurePolicy = k0.j_2.f;
      C.d_2.P(composer, setMeasurePolicy, boxMeasurePolicy);
      k0.h_2 setLocals = k0.j_2.e;
      C.d_2.P(composer, setLocals, boxLocals);
      k0.h_2 setKeyHash = k0.j_2.g;
      // The key hash is written only when composer.O is set or the stored value from G() differs
      // from it.
      if (composer.O || !Intrinsics.areEqual(composer.G(), boxKeyHash)) {
         A.e_2.m(boxKeyHash, composer, boxKeyHash, setKeyHash);
      }

      k0.h_2 setModifier = k0.j_2.d;
      C.d_2.P(composer, setModifier, boxModifier);
      O.o_2 panel = androidx.compose.foundation.layout.b_2.k(
         androidx.compose.foundation.layout.b_2.b(modifierCompanion, 1.0F), 0.0F, 0.0F, Spacing.pagePadding, 7
      );
      composer.Q(-2028065754);
      // rememberScrollState is called only when expanded is true. The extra paddingDp is added
      // only in that branch.
      O.o_2 modifier = this.expanded
         ? ComposeHelpers.withClickableNoIndication(
            androidx.compose.foundation.layout.b_2.e(panel, 0.0F, this.paddingDp, 1), ComposeHelpers.rememberScrollState(composer)
         )
         : panel;
      composer.p(false);

      // Inner column node
      s.t_2 columnMeasurePolicy = s.r_2.a(s.j_2.c, O.b_2.p, composer, 0);
      int columnKeyHash = composer.P;
      C.p0_2 columnLocals = composer.m();
      O.o_2 columnModifier = O.a_2.d(composer, modifier);
      composer.U();
      // The column uses the same constructor as the box, and it takes the same O-dependent path.
      if (composer.O) {
         composer.l(constructor);
      } else {
         composer.d0();
      }

      C.d_2.P(composer, setMeasurePolicy, columnMeasurePolicy);
      C.d_2.P(composer, setLocals, columnLocals);
      if (composer.O || !Intrinsics.areEqual(composer.G(), columnKeyHash)) {
         A.e_2.m(columnKeyHash, composer, columnKeyHash, setKeyHash);
      }

      C.d_2.P(composer, setModifier, columnModifier);
      s.u_2 columnScope = s.u_2.a;
      // EmptyState is always drawn first in the column, ahead of the caller's content.
      UiComponents.sheetHandle(composer, 0);
      Integer changed = 6;
      this.content.j(columnScope, composer, changed);
      // There are two closing calls, one for each node opened above: the column first, then the
      // outer box.
      composer.p(true);
      composer.p(true);
      return Unit.INSTANCE;
   }

   public final K.a_2 content;
   public final AppColors transition;
   public final boolean expanded;
   public final float paddingDp;
}
