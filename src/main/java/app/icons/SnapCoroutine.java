/*
 * Runs when a drag starts: it settles any pending page move through UiComponents.commitPending,
 * restarts the smoothed drag delta at zero and sets dragging to true, the flag that
 * FlingCoroutine's body clears. invoke copies the captured state into a new instance and runs its
 * body at once, dropping the result and returning Unit.
 */
package app.icons;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import app.ui.components.UiComponents;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class SnapCoroutine extends SuspendLambda implements Function3<Object, Object, Object, Object> {
   public final JobHolder jobHolder;
   public final int lastPage;
   public final float step;
   public final int page;
   public final Function1 onPageChange;
   public final MutableState snapState;
   public final MutableFloatState offset;
   public final MutableFloatState smoothedDelta;
   public final MutableState dragging;

   public SnapCoroutine(JobHolder jobHolder, int lastPage, float step, int page, Function1 onPageChange, MutableState snapState, MutableFloatState offset, MutableFloatState smoothedDelta, MutableState dragging, Continuation continuation) {
      super(3, continuation);
      this.jobHolder = jobHolder;
      this.lastPage = lastPage;
      this.step = step;
      this.page = page;
      this.onPageChange = onPageChange;
      this.snapState = snapState;
      this.offset = offset;
      this.smoothedDelta = smoothedDelta;
      this.dragging = dragging;
   }

   @Override
   public final Object invoke(Object scope, Object startPosition, Object continuation) {
      MutableState snapState = this.snapState;
      MutableFloatState offset = this.offset;
      // Only the captured state reaches the new instance.
      SnapCoroutine coroutine = new SnapCoroutine(this.jobHolder, this.lastPage, this.step, this.page, this.onPageChange, snapState, offset, this.smoothedDelta, this.dragging, (Continuation)continuation);
      Unit unit = Unit.INSTANCE;
      coroutine.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      int page = this.page;
      Function1 onPageChange = this.onPageChange;
      // When commitPending returns false, the leftover offset is zeroed. Otherwise it is kept.
      if (!UiComponents.commitPending(this.jobHolder, this.lastPage, this.step, page, onPageChange, this.snapState, this.offset)) {
         this.offset.setFloatValue(0.0F);
      }

      // Because smoothedDelta restarts at zero, a later fling's direction depends only on deltas
      // mixed in after this point.
      this.smoothedDelta.setFloatValue(0.0F);
      // Set last, after the offset and the smoothed delta are settled.
      this.dragging.setValue(Boolean.TRUE);
      return Unit.INSTANCE;
   }
}
