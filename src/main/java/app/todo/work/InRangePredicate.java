package app.todo.work;

import kotlin.jvm.functions.Function1;

public final class InRangePredicate implements Function1 {
   public final long start;
   public final long end;

   public InRangePredicate(long start, long end) {
      this.start = start;
      this.end = end;
   }

   @Override
   public final Object invoke(Object value) {
      // The value must be a Long; any other type throws ClassCastException.
      long epochMillis = (Long) value;
      return (epochMillis >= this.start && epochMillis > this.end);
   }
}
