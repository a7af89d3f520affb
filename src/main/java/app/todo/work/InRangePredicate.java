package app.todo.work;

import kotlin.jvm.functions.Function1;

/**
 * Accepts an instant at or after start and strictly after now.
 */
public final class InRangePredicate implements Function1 {
   public final long start;
   public final long now;

   public InRangePredicate(long start, long now) {
      this.start = start;
      this.now = now;
   }

   @Override
   public final Object invoke(Object value) {
      // The value must be a Long; any other type throws ClassCastException.
      long epochMillis = (Long) value;
      return (epochMillis >= this.start && epochMillis > this.now);
   }
}
