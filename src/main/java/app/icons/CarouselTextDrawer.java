/*
 * Draws a vertical wheel of text labels into the receiving draw scope. It first fixes the selected
 * row and scroll offset, then optionally paints a band behind the center row. Next it measures and
 * draws each label close enough to the center, with a size and color that depend on its distance
 * from it. Styles and measured layouts are kept in the two maps passed in so later frames reuse
 * them, and the measurer's own cache is checked before a new layout is built. Each row's drawing
 * is bracketed so the draw context is restored even when drawing throws.
 */
package app.icons;

import C.W0_2;
import app.theme.AppColors;
import app.theme.AppTheme;
import theme.Radius;
import theme.Spacing;
import app.ui.components.UiComponents;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.Map;

public final class CarouselTextDrawer implements Function1 {
   public final int lastIndex;
   public final int selectedIndex;
   public final float itemHeightPx;
   public final W0_2 offsetState;
   public final float itemHeight;
   public final boolean showHighlight;
   public final AppColors colors;
   public final int visibleCount;
   /**
    * Drawn in list order; a label's position in this list is its row number, which is compared
    * with selected to place it.
    */
   public final ArrayList labels;
   public final C.e0_2 positionState;
   public final long fontSize;
   public final t0.E_2 textMeasurer;
   /**
    * Keyed by label, "@" and scaled size, so one label at two sizes has two entries; it is emptied
    * whole once it holds more than 64.
    */
   public final Map layoutCache;
   /**
    * Keyed by scaled size alone and never emptied here; rounding sizes to half units limits how
    * many keys can appear.
    */
   public final Map styleCache;

   public CarouselTextDrawer(int lastIndex, int selectedIndex, float itemHeightPx, W0_2 offsetState, float itemHeight, boolean showHighlight, AppColors colors, int visibleCount, ArrayList labels, C.e0_2 positionState, long fontSize, t0.E_2 textMeasurer, Map layoutCache, Map styleCache) {
      this.lastIndex = lastIndex;
      this.selectedIndex = selectedIndex;
      this.itemHeightPx = itemHeightPx;
      this.offsetState = offsetState;
      this.itemHeight = itemHeight;
      this.showHighlight = showHighlight;
      this.colors = colors;
      this.visibleCount = visibleCount;
      this.labels = labels;
      this.positionState = positionState;
      this.fontSize = fontSize;
      this.textMeasurer = textMeasurer;
      this.layoutCache = layoutCache;
      this.styleCache = styleCache;
   }

   @Override
   public final Object invoke(Object receiver) {
      X.d_2 drawScope = (X.d_2)receiver;
      Float position = (Float)this.positionState.getValue();
      // A null position makes selected fall back to selectedIndex and, on the next line, the
      // offset fall back to offsetState.
      int selected = position != null ? c0.c_2.F(T1.a_2.R(position.floatValue()), 0, this.lastIndex) : this.selectedIndex;
      float scrollOffset = position != null ? (position.floatValue() - T1.a_2.R(position.floatValue())) * this.itemHeightPx : ((Number)this.offsetState.getValue()).floatValue();
      float itemHeight = drawScope.J(this.itemHeight);
      // Both centers are halves of the two values read from drawScope.e(), and all vertical
      // placement below is measured from centerY.
      float centerY = U.f_2.b(drawScope.e()) / 2.0F;
      float centerX = U.f_2.d(drawScope.e()) / 2.0F;
      boolean showHighlight = this.showHighlight;
      AppColors colors = this.colors;
      // Band behind the selected row
      if (showHighlight) {
         float inset = drawScope.J(Spacing.highlightInset);
         long highlightColor = colors.surfaceAlt;
         long topLeft = a.a_2.f(inset, centerY - itemHeight / 2.0F);
         // The band is as wide as the value halved for centerX, less inset on each side, and
         // itemHeight tall around centerY.
         long size = a.a_2.h(U.f_2.d(drawScope.e()) - inset * 2.0F, itemHeight);
         float radius = drawScope.J(Radius.highlightRadius);
         X.d_2.r(drawScope, highlightColor, topLeft, size, c0.c_2.d(radius, radius));
      }

      // Integer division sets the reach: visibleCount 5 or 4 both give (2 + 1) item heights, so
      // rows farther than 3 itemHeights from the center are skipped.
      float maxDistance = (float)(this.visibleCount / 2 + 1) * itemHeight;
      int index = 0;

      for (Object item : this.labels) {
         int nextIndex = index + 1;
         String label = (String)item;
         float halfItem = 0.5F * itemHeight;
         // Each row sits whole itemHeights away from selected, plus the shared scroll offset; e.g.
         // row 3 with selected 1 lies 2 itemHeights past that offset.
         float itemOffset = c0.c_2.E(scrollOffset, -halfItem, halfItem) + (float)(index - selected) * itemHeight;
         // A skipped row is neither measured nor drawn, yet index still advances at the end of the
         // loop body.
         if (!(Math.abs(itemOffset) > maxDistance)) {
            float distance = Math.abs(itemOffset) / itemHeight;
            boolean isSelected = index == selected;
            float baseSize = F0.m_2.c(this.fontSize);
            // Rows shrink with their distance from the center, rounded to half units
            float scaledSize = (float)T1.a_2.R(c0.c_2.E(1.0F - c0.c_2.B(distance, 0.0F) * 0.32F, 0.42F, 1.0F) * baseSize * 2.0F) / 2.0F;
            Float sizeKey = scaledSize;
            Map styleCache = this.styleCache;
            Object cachedStyle = styleCache.get(sizeKey);
            // A missing style is built once for that size and stored, so every label of the same
            // size shares it.
            if (cachedStyle == null) {
               long textSize = a.a_2.R(scaledSize, 4294967296L);
               AppColors themeColors = AppTheme.colors;
               t0.G_2 newStyle = AppTheme.tabularNumbersStyle(textSize, y0.k_2.h);
               styleCache.put(sizeKey, newStyle);
               cachedStyle = newStyle;
            }

            t0.G_2 style = (t0.G_2)cachedStyle;
            String cacheKey = label + "@" + scaledSize;
            Map layoutCache = this.layoutCache;
            t0.C_2 layout = (t0.C_2)layoutCache.get(cacheKey);
            if (layout == null) {
               // Because everything is dropped before the new entry goes in, the map never holds
               // more than 65 layouts.
               if (layoutCache.size() > 64) {
                  layoutCache.clear();
               }

               t0.f_2 text = new t0.f_2(label, null, 6);
               E1.v_2 placeholders = E1.v_2.d;
               long constraints = a.a_2.c(0, 0, 15);
               t0.E_2 measurer = this.textMeasurer;
               F0.k_2 layoutDirection = measurer.c;
               F0.b_2 density = measurer.b;
               y0.d_2 fontFamilyResolver = measurer.a;
               t0.B_2 layoutInput = new t0.B_2(text, style, placeholders, 1, true, 1, density, layoutDirection, fontFamilyResolver, constraints);
               B.X_2 measureCache = measurer.d;
               t0.C_2 cachedLayout;
               // Without a measurer cache every miss in layoutCache builds a new paragraph; with
               // one, a usable found layout lends its paragraph and only the size is recomputed
               // against constraints.
               if (measureCache != null) {
                  t0.i_2 key = new t0.i_2(layoutInput);
                  t0.C_2 found = (t0.C_2)((x0.b_2)measureCache.e).a(key);
                  cachedLayout = found == null || found.b.a_3.b() ? null : found;
               } else {
                  cachedLayout = null;
               }

               if (cachedLayout != null) {
                  t0.m_2 paragraph = cachedLayout.b;
                  long layoutSize = a.a_2.u(constraints, T1.a_2.c((int)((float)Math.ceil(paragraph.d)), (int)((float)Math.ceil(paragraph.e))));
                  layout = new t0.C_2(layoutInput, paragraph, layoutSize);
               } else {
                  // On a miss the paragraph is built from the resolved style and its intrinsics,
                  // then stored back in the measurer cache under a key made from the same
                  // layoutInput.
                  t0.G_2 resolvedStyle = UiComponents.resolveDefaults(style, layoutDirection);
                  t0.o_2 intrinsics = new t0.o_2(text, resolvedStyle, placeholders, density, fontFamilyResolver);
                  int minWidth = F0.a_2.j(constraints);
                  boolean hasBoundedWidth = F0.a_2.d(constraints);
                  int maxHeight = Integer.MAX_VALUE;
                  int maxWidth;
                  if (hasBoundedWidth) {
                     maxWidth = F0.a_2.h(constraints);
                  } else {
                     maxWidth = Integer.MAX_VALUE;
                  }

                  if (minWidth != maxWidth) {
                     maxWidth = c0.c_2.F((int)((float)Math.ceil(intrinsics.c())), minWidth, maxWidth);
                  }

                  int constraintsMaxHeight = F0.a_2.g(constraints);
                  int minSize = Math.min(0, 262142);
                  int width;
                  if (maxWidth == Integer.MAX_VALUE) {
                     width = Integer.MAX_VALUE;
                  } else {
                     width = Math.min(maxWidth, 262142);
                  }

                  int heightLimit = a.a_2.m(width == Integer.MAX_VALUE ? minSize : width);
                  if (constraintsMaxHeight != Integer.MAX_VALUE) {
                     maxHeight = Math.min(heightLimit, constraintsMaxHeight);
                  }

                  long paragraphConstraints = a.a_2.b(minSize, width, Math.min(heightLimit, 0), maxHeight);
                  boolean ellipsis = T1.a_2.A(1, 2);
                  t0.m_2 paragraph = new t0.m_2(intrinsics, paragraphConstraints, 1, ellipsis);
                  long layoutSize = a.a_2.u(constraints, T1.a_2.c((int)((float)Math.ceil(paragraph.d)), (int)((float)Math.ceil(paragraph.e))));
                  layout = new t0.C_2(layoutInput, paragraph, layoutSize);
                  if (measureCache != null) {
                     t0.i_2 key = new t0.i_2(layoutInput);
                     ((x0.b_2)measureCache.e).b(key, layout);
                  }
               }

               // Stored in this drawer's map whether it came from the measurer cache or was built
               // here.
               layoutCache.put(cacheKey, layout);
            }

            long measuredSize = layout.c;
            // The packed size keeps width in the high 32 bits and height in the low 32 bits, each
            // read as an int.
            float textWidth = (float)((int)(measuredSize >> 32));
            float textHeight = (float)((int)(measuredSize & 4294967295L));
            // Centers the text on centerX horizontally and on centerY plus itemOffset vertically.
            long textOrigin = a.a_2.f(centerX - textWidth / 2.0F, centerY + itemOffset - textHeight / 2.0F);
            long color;
            if (isSelected) {
               color = colors.onBrand;
            } else {
               long inkColor = colors.ink2;
               // The selected row uses onBrand; every other row combines ink2 with a factor built
               // from its distance, passed to c0.c_2.E with bounds 0.3 and 0.72.
               color = V.s_2.b(c0.c_2.E(0.72F - (c0.c_2.B(distance, 0.0F) - 1.0F) * 0.28F, 0.3F, 0.72F), inkColor);
            }

            t0.B_2 input = layout.a_3;
            t0.G_2 layoutStyle = input.b;
            t0.y_2 spanStyle = layoutStyle.a_3;
            V.J_2 shadow = spanStyle.n;
            A0.a_2 drawContext = drawScope.W();
            // previousSize is saved so the context can be set back after this row; the h().e()
            // call below is matched by h().a() on every exit path.
            long previousSize = drawContext.m();
            drawContext.h().e();
            V.G_2 brush;

            try {
               B.X_2 transform = (B.X_2)drawContext.a_3;
               transform.H(U.c_2.d(textOrigin), U.c_2.e(textOrigin));
               if (layout.d() && !T1.a_2.A(input.f, 3)) {
                  ((A0.a_2)transform.e).h().r(0.0F, 0.0F, textWidth, textHeight, 1);
               }

               brush = spanStyle.a.c();
            } catch (Throwable error) {
               drawContext.h().a();
               drawContext.x(previousSize);
               throw error;
            }

            t0.m_2 paragraph = layout.b;
            E0.h_2 decoration = spanStyle.m;
            X.c_2 drawStyle = spanStyle.o;
            // 16L stands for an unspecified color
            if (brush != null && color == 16L) {
               try {
                  // With a brush and an unspecified row color, the paragraph is drawn with the
                  // brush; any other case draws with a color.
                  paragraph.h(drawScope.W().h(), brush, !Float.isNaN(Float.NaN) ? Float.NaN : spanStyle.a.a(), shadow, decoration, drawStyle, 3);
               } catch (Throwable error) {
                  drawContext.h().a();
                  drawContext.x(previousSize);
                  throw error;
               }
            } else {
               try {
                  V.p_2 canvas = drawScope.W().h();
                  if (color == 16L) {
                     color = layoutStyle.b();
                  }

                  paragraph.g(canvas, c0.c_2.W(Float.NaN, color), shadow, decoration, drawStyle, 3);
               } catch (Throwable error) {
                  drawContext.h().a();
                  drawContext.x(previousSize);
                  throw error;
               }
            }

            // The normal path restores the context the same way each catch block does before
            // rethrowing.
            drawContext.h().a();
            drawContext.x(previousSize);
         }

         index = nextIndex;
      }

      return Unit.INSTANCE;
   }
}
