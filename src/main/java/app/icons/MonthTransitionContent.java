package app.icons;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.layout.MeasurePolicy;
import app.flow.ComposeRuntime;
import app.text.HashUtil;
import app.theme.AppColors;
import theme.Spacing;
import app.ui.components.UiComponents;
import app.ui.compose.ComposeHelpers;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import ui.layout.Layouts;
import ui.node.NodeSetters;
import ui.shape.ShapeKt;

/**
 * Function3 that draws a rounded, surface-coloured box holding a column. The column shows
 * sheetHandle and then the captured content.
 */
public final class MonthTransitionContent implements Function3 {
   public MonthTransitionContent(AppColors colors, boolean expanded, float maxHeight, ComposableLambda content) {
      // The AppColors argument is stored in the field named colors. Only its surface colour is
      // read below.
      this.colors = colors;
      this.expanded = expanded;
      this.maxHeight = maxHeight;
      this.content = content;
   }

   @Override
   public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
      Composer composer = (Composer) composerArg;
      Modifier.Companion modifierCompanion = Modifier.Companion;
      Modifier fullWidth = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
      float corner = Spacing.padding;
      // The same Spacing.padding value is passed as both arguments, so top corners share one
      // radius.
      Modifier clipped = ClipKt.clip(fullWidth, ShapeKt.roundedCorners(corner, corner));
      Modifier background = Layouts.background(clipped, this.colors.surface);

      // Outer box node
      MeasurePolicy boxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
      int boxKeyHash = composer.getCompoundKeyHash();
      CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
      Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, background);
      Function0<Object> constructor = NodeSetters.Constructor;
      composer.startReusableNode();
      if (composer.getInserting()) {
         composer.createNode(constructor);
      } else {
         composer.useNode();
      }

      // These four setters are reused for the column node below, in the same order: measure
      // policy, locals, key hash, modifier.
      Function2 setMeasurePolicy = NodeSetters.SetMeasurePolicy;
      ComposeRuntime.applySetter(composer, setMeasurePolicy, boxMeasurePolicy);
      Function2 setLocals = NodeSetters.SetCompositionLocalMap;
      ComposeRuntime.applySetter(composer, setLocals, boxLocals);
      Function2 setKeyHash = NodeSetters.SetCompositeKeyHash;
      // The key hash is written only when composer.getInserting() is set or the stored value from rememberedValue() differs
      // from it.
      if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), boxKeyHash)) {
         HashUtil.updateCompositeKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash);
      }

      Function2 setModifier = NodeSetters.SetModifier;
      ComposeRuntime.applySetter(composer, setModifier, boxModifier);
      Modifier panel = Layouts.padding(
         SizeKt.fillMaxWidth(modifierCompanion, 1.0F), 0.0F, 0.0F, 0.0F, Spacing.pagePadding
      );
      composer.startReplaceGroup(-2028065754);
      // rememberScrollState is called only when expanded is true. The maxHeight cap is applied
      // only in that branch.
      Modifier modifier = this.expanded
         ? ComposeHelpers.withVerticalScroll(
            Layouts.heightIn(panel, this.maxHeight), ComposeHelpers.rememberScrollState(composer)
         )
         : panel;
      composer.endReplaceGroup();

      // Inner column node
      MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
      int columnKeyHash = composer.getCompoundKeyHash();
      CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
      Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, modifier);
      composer.startReusableNode();
      // The column uses the same constructor as the box, and it takes the same inserting-dependent path.
      if (composer.getInserting()) {
         composer.createNode(constructor);
      } else {
         composer.useNode();
      }

      ComposeRuntime.applySetter(composer, setMeasurePolicy, columnMeasurePolicy);
      ComposeRuntime.applySetter(composer, setLocals, columnLocals);
      if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
         HashUtil.updateCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
      }

      ComposeRuntime.applySetter(composer, setModifier, columnModifier);
      ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
      // sheetHandle is always drawn first in the column, ahead of the caller's content.
      UiComponents.sheetHandle(composer, 0);
      Integer changed = 6;
      this.content.invoke(columnScope, composer, changed);
      // There are two closing calls, one for each node opened above: the column first, then the
      // outer box.
      composer.endNode();
      composer.endNode();
      return Unit.INSTANCE;
   }

   public final ComposableLambda content;
   public final AppColors colors;
   public final boolean expanded;
   public final float maxHeight;
}
