/*
 * Applies one drag delta to a paged offset. The delta, scaled by dragScale, is added to offset,
 * and whole steps past half a step become page moves within 0 and lastPage. What remains is stored
 * between minus and plus half a step. smoothedDelta moves a quarter of the way toward the raw
 * delta, and onPageChange is called only when the page changed.
 */
package app.icons;

import androidx.compose.runtime.MutableFloatState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;

public final class SnapToPage implements Function1 {
   public final int page;
   public final float dragScale;
   public final int lastPage;
   public final float step;
   public final Function1 onPageChange;
   public final MutableFloatState offset;
   public final MutableFloatState smoothedDelta;

   public SnapToPage(int page, float dragScale, int lastPage, float step, Function1 onPageChange, MutableFloatState offset, MutableFloatState smoothedDelta) {
      this.page = page;
      this.dragScale = dragScale;
      this.lastPage = lastPage;
      this.step = step;
      this.onPageChange = onPageChange;
      this.offset = offset;
      this.smoothedDelta = smoothedDelta;
   }

   @Override
   public final Object invoke(Object value) {
      float delta = (Float) value;
      MutableFloatState offset = this.offset;
      float current = offset.getFloatValue();
      float scaled = this.dragScale * delta;
      float step = this.step;
      float half = 0.5F * step;
      float newOffset = current + scaled;
      int page;
      // E.g. step 100, page 2, offset 30 and a scaled delta of 150 give 180, then 80 on page 1,
      // then -20 on page 0, so -20 is stored and onPageChange gets 0.
      int startPage = page = this.page;

      // Every full step dragged past half a step moves one page back or forward
      for (; newOffset > half && page > 0; newOffset -= step, page--) {
      }

      float lowerBound;
      int lastPage;
      // The mirror case: while the offset is below minus half a step, a step is added back and the
      // page moves forward, stopping at lastPage.
      while (true) {
         lowerBound = -half;
         lastPage = this.lastPage;
         if (!(newOffset < lowerBound) || page >= lastPage) {
            break;
         }

         newOffset += step;
         page++;
      }

      // No overscroll before the first page or after the last one
      if (page == 0 && newOffset > 0.0F) {
         newOffset = 0.0F;
      }

      offset.setFloatValue(RangesKt.coerceIn(page != lastPage || !(newOffset < 0.0F) ? newOffset : 0.0F, lowerBound, half));
      MutableFloatState smoothedDelta = this.smoothedDelta;
      float previous = smoothedDelta.getFloatValue();
      // Adds a quarter of the gap between the new delta and the old value: previous 0 and delta 8
      // give 2.
      smoothedDelta.setFloatValue((delta - smoothedDelta.getFloatValue()) * 0.25F + previous);
      if (page != startPage) {
         Integer newPage = page;
         this.onPageChange.invoke(newPage);
      }

      return Unit.INSTANCE;
   }
}
