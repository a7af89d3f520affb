/*
 * A Kotlin one-argument predicate that unboxes a Long and answers whether it is strictly greater
 * than threshold.
 */
package app.todo.work;

import kotlin.jvm.functions.Function1;

public final class AfterThresholdPredicate implements Function1 {
   public final long threshold;

   public AfterThresholdPredicate(long threshold) {
      this.threshold = threshold;
   }

   @Override
   public final Object invoke(Object value) {
      // The value must be a non-null Long, or the cast or the unboxing throws.
      return ((Long) value > this.threshold);
   }
}
