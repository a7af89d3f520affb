package app.icons;

import app.ui.components.UiComponents;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Drag-start handler that resets the drag state before new deltas arrive.
 */
public final class SnapCoroutine extends SuspendLambda implements Function3 {
   public final JobHolder jobHolder;
   public final int lastPage;
   public final float step;
   public final int page;
   public final Function1 onPageChange;
   public final C.e0_2 snapState;
   public final C.h0 offset;
   public final C.h0 smoothedDelta;
   public final C.e0_2 dragging;

   public SnapCoroutine(JobHolder jobHolder, int lastPage, float step, int page, Function1 onPageChange, C.e0_2 snapState, C.h0 offset, C.h0 smoothedDelta, C.e0_2 dragging, Continuation continuation) {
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
      C.e0_2 snapState = this.snapState;
      C.h0 offset = this.offset;
      // Each call builds a fresh coroutine from the same captured state and runs its body at once.
      // startPosition is ignored.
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
         this.offset.h(0.0F);
      }

      // Smoothing restarts at zero so the first delta of this drag is not blended with the last
      // drag's deltas.
      this.smoothedDelta.h(0.0F);
      this.dragging.setValue(Boolean.TRUE);
      return Unit.INSTANCE;
   }
}
