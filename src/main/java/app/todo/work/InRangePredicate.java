package app.todo.work;

public final class InRangePredicate implements Q1.c_2 {
   public final long start;
   public final long end;

   public InRangePredicate(long start, long end) {
      this.start = start;
      this.end = end;
   }

   @Override
   public final Object m(Object value) {
      // The value must be a Long; any other type throws ClassCastException.
      long epochMillis = (Long) value;
      return (epochMillis >= this.start && epochMillis > this.end);
   }
}
