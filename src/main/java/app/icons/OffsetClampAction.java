package app.icons;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.input.pointer.PointerInputScope;
import app.ui.components.UiComponents;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.math.MathKt;
import kotlin.ranges.RangesKt;
import ui.input.PointerValues;

/**
 * Tap handler: it resets the drag through commitPending, then moves to the page under the tap.
 */
public final class OffsetClampAction implements Function1 {
   public final int page;
   public final PointerInputScope container;
   public final float step;
   public final int lastPage;
   public final Function1 onPageChange;
   public final JobHolder jobHolder;
   public final MutableState snapState;
   public final MutableFloatState offset;

   public OffsetClampAction(int page, PointerInputScope container, float step, int lastPage, Function1 onPageChange, JobHolder jobHolder, MutableState snapState, MutableFloatState offset) {
      this.page = page;
      this.container = container;
      this.step = step;
      this.lastPage = lastPage;
      this.onPageChange = onPageChange;
      this.jobHolder = jobHolder;
      this.snapState = snapState;
      this.offset = offset;
   }

   @Override
   public final Object invoke(Object value) {
      Offset tapPosition = (Offset)value;
      MutableState snapState = this.snapState;
      MutableFloatState offset = this.offset;
      JobHolder jobHolder = this.jobHolder;
      int lastPage = this.lastPage;
      float step = this.step;
      int page = this.page;
      Function1 onPageChange = this.onPageChange;
      // The return value is ignored, and the target below still starts from the captured page.
      UiComponents.commitPending(jobHolder, lastPage, step, page, onPageChange, snapState, offset);
      // Pages away from the vertical center, counted in steps
      int target = RangesKt.coerceIn(MathKt.roundToInt((PointerValues.y(tapPosition) - (float)PointerValues.height(this.container) / 2.0F) / step) + page, 0, lastPage);
      // E.g. container height 400, tap at y 350 and step 100 give 1.5 steps below center, before
      // MathKt.roundToInt and the 0 and lastPage bounds.
      if (target != page) {
         onPageChange.invoke(target);
      }

      return Unit.INSTANCE;
   }
}
