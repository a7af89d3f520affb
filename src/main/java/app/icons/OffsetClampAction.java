package app.icons;

import app.ui.components.UiComponents;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Tap handler: it resets the drag through commitPending, then moves to the page under the tap.
 */
public final class OffsetClampAction implements Function1 {
   public final int page;
   public final e0.D_2 container;
   public final float step;
   public final int lastPage;
   public final Function1 onPageChange;
   public final JobHolder jobHolder;
   public final C.e0_2 snapState;
   public final C.h0 offset;

   public OffsetClampAction(int page, e0.D_2 container, float step, int lastPage, Function1 onPageChange, JobHolder jobHolder, C.e0_2 snapState, C.h0 offset) {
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
      U.c_2 tapPosition = (U.c_2)value;
      C.e0_2 snapState = this.snapState;
      C.h0 offset = this.offset;
      JobHolder jobHolder = this.jobHolder;
      int lastPage = this.lastPage;
      float step = this.step;
      int page = this.page;
      Function1 onPageChange = this.onPageChange;
      // The return value is ignored, and the target below still starts from the captured page.
      UiComponents.commitPending(jobHolder, lastPage, step, page, onPageChange, snapState, offset);
      // Pages away from the vertical center, counted in steps
      int target = c0.c_2.F(T1.a_2.R((U.c_2.e(tapPosition.a_3) - (float)((int)(this.container.z & 4294967295L)) / 2.0F) / step) + page, 0, lastPage);
      // E.g. container height 400, tap at y 350 and step 100 give 1.5 steps below center, before
      // T1.a_2.R and the 0 and lastPage bounds.
      if (target != page) {
         onPageChange.invoke(target);
      }

      return Unit.INSTANCE;
   }
}
