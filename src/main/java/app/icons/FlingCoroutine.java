package app.icons;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Drag-end handler that turns the release velocity into a jump of up to five pages, animated in
 * scope.
 */
public final class FlingCoroutine extends SuspendLambda implements Function3 {
   public float velocity;
   public final float step;
   public final C.e0_2 dragging;
   public final C.h0 smoothedDelta;
   public final JobHolder jobHolder;
   public final f2.c_2 scope;
   public final int page;
   public final int lastPage;
   public final Function1 onPageChange;
   public final C.e0_2 snapState;

   public FlingCoroutine(float step, C.e0_2 dragging, C.h0 smoothedDelta, JobHolder jobHolder, f2.c_2 scope, int page, int lastPage, Function1 onPageChange, C.e0_2 snapState, Continuation continuation) {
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
      C.e0_2 dragging = this.dragging;
      f2.c_2 scope = this.scope;
      Function1 onPageChange = this.onPageChange;
      C.e0_2 snapState = this.snapState;
      FlingCoroutine coroutine = new FlingCoroutine(this.step, dragging, this.smoothedDelta, this.jobHolder, scope, this.page, this.lastPage, onPageChange, snapState, (Continuation)continuation);
      coroutine.velocity = velocity;
      Unit unit = Unit.INSTANCE;
      coroutine.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      float velocity = this.velocity;
      // dragging is cleared even when no jump follows.
      this.dragging.setValue(Boolean.FALSE);
      // The fling follows the direction of the last smoothed drag delta
      float directedVelocity = Math.abs(velocity) * (this.smoothedDelta.f() >= 0.0F ? 1.0F : -1.0F);
      float step = this.step;
      // There is no jump when step is not positive or speed is under 250. A positive smoothed
      // delta gives a negative page delta, bounded by -5 and 5. E.g. velocity 1000 and step 100
      // give -2.2 before T1.a_2.R.
      int pageDelta = !(step <= 0.0F) && !(Math.abs(directedVelocity) < 250.0F) ? c0.c_2.F(-T1.a_2.R(directedVelocity * 0.22F / step), -5, 5) : 0;
      if (pageDelta != 0) {
         JobHolder holder = this.jobHolder;
         b2.d0_2 runningJob = holder.job;
         // Any running job gets a(null) and is dropped before the new one is stored, so the holder
         // only keeps the latest.
         if (runningJob != null) {
            runningJob.a(null);
         }

         holder.job = null;
         Function1 onPageChange = this.onPageChange;
         C.e0_2 snapState = this.snapState;
         int page = this.page;
         int lastPage = this.lastPage;
         IntAnimationCoroutine animation = new IntAnimationCoroutine(page, pageDelta, lastPage, onPageChange, snapState, null);
         holder.job = b2.w_2.q(this.scope, null, null, animation, 3);
      }

      return Unit.INSTANCE;
   }
}
