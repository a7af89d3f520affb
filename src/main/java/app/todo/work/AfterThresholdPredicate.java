package app.todo.work;

public final class AfterThresholdPredicate implements Q1.c_2 {
   public final long threshold;

   public AfterThresholdPredicate(long threshold) {
      this.threshold = threshold;
   }

   @Override
   public final Object m(Object value) {
      // Strictly greater, so a value equal to threshold is rejected.
      return ((Long) value > this.threshold);
   }
}
