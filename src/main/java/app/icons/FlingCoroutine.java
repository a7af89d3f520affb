/*
 * Handles the end of a drag that carries a fling velocity. It clears the dragging flag, turns the
 * velocity into a number of pages to jump and, when that number is not zero, launches
 * IntAnimationCoroutine in scope. The shared JobHolder keeps the latest launched job, so a new
 * fling cancels the one before it. invoke copies the captured state into a fresh instance that
 * carries the velocity and runs its body directly.
 */
package app.icons;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.math.MathKt;
import kotlin.ranges.RangesKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlin.jvm.functions.Function3;

public final class FlingCoroutine extends SuspendLambda implements Function3<Object, Object, Object, Object> {
   /**
    * Written by invoke on the fresh instance just before invokeSuspend reads it; the only field
    * that is not final.
    */
   public float velocity;
   public final float step;
   public final MutableState dragging;
   public final MutableFloatState smoothedDelta;
   public final JobHolder jobHolder;
   public final CoroutineScope scope;
   public final int page;
   public final int lastPage;
   public final Function1 onPageChange;
   public final MutableState snapState;

   public FlingCoroutine(float step, MutableState dragging, MutableFloatState smoothedDelta, JobHolder jobHolder, CoroutineScope scope, int page, int lastPage, Function1 onPageChange, MutableState snapState, Continuation continuation) {
      super(3, continuation);
      this.step = step;
      this.dragging = dragging;
      this.smoothedDelta = smoothedDelta;
      this.jobHolder = jobHolder;
      this.scope = scope;
      this.page = page;
      this.lastPage = lastPage;
      this.onPageChange = onPageChange;
      this.snapState = snapState;
   }

   @Override
   public final Object invoke(Object receiver, Object velocityValue, Object continuation) {
      float velocity = ((Number)velocityValue).floatValue();
      MutableState dragging = this.dragging;
      CoroutineScope scope = this.scope;
      Function1 onPageChange = this.onPageChange;
      MutableState snapState = this.snapState;
      // Each call gets a new instance that shares the captured state objects but carries its own
      // velocity.
      FlingCoroutine coroutine = new FlingCoroutine(this.step, dragging, this.smoothedDelta, this.jobHolder, scope, this.page, this.lastPage, onPageChange, snapState, (Continuation)continuation);
      coroutine.velocity = velocity;
      Unit unit = Unit.INSTANCE;
      // invokeSuspend runs at once and its result is dropped; invoke always returns Unit.
      coroutine.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      float velocity = this.velocity;
      // Dragging is cleared first, whether or not a jump follows.
      this.dragging.setValue(Boolean.FALSE);
      // The fling follows the direction of the last smoothed drag delta
      float directedVelocity = Math.abs(velocity) * (this.smoothedDelta.getFloatValue() >= 0.0F ? 1.0F : -1.0F);
      float step = this.step;
      // There is no jump when step is not positive or speed is under 250. A positive smoothed
      // delta gives a negative page delta, bounded by -5 and 5. E.g. velocity 1000 and step 100
      // give -2.2 before MathKt.roundToInt.
      int pageDelta = !(step <= 0.0F) && !(Math.abs(directedVelocity) < 250.0F) ? RangesKt.coerceIn(-MathKt.roundToInt(directedVelocity * 0.22F / step), -5, 5) : 0;
      // With pageDelta 0 nothing is launched, and any job already in the holder keeps running.
      if (pageDelta != 0) {
         JobHolder holder = this.jobHolder;
         Job runningJob = holder.job;
         // Any running job gets cancel(null) and is dropped before the new one is stored, so the holder
         // only keeps the latest.
         if (runningJob != null) {
            runningJob.cancel(null);
         }

         holder.job = null;
         Function1 onPageChange = this.onPageChange;
         MutableState snapState = this.snapState;
         int page = this.page;
         int lastPage = this.lastPage;
         // The lambda ignores its receiver and hands IntAnimationCoroutine the captured page,
         // pageDelta, lastPage, onPageChange and snapState.
         Function2 animation = (launched, continuation) -> IntAnimationCoroutineKt.IntAnimationCoroutine(page, pageDelta, lastPage, onPageChange, snapState, (Continuation) continuation);
         // The new job is stored in the holder so the next fling, or any other code reading
         // jobHolder, can cancel it.
         holder.job = BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, animation);
      }

      return Unit.INSTANCE;
   }
}
