package app.todo.work;

import java.util.List;

public final class CountContinuation extends J1.c_2 {
   public TodoRepository self;
   public Object input;
   public Object current;
   public int count;
   public Object result;
   /**
    * r ORs in Integer.MIN_VALUE, so the value turns negative while its lower 31 bits are kept.
    */
   public int label;
   public final TodoRepository repository;

   public CountContinuation(TodoRepository repository, J1.c_2 completion) {
      super(completion);
      this.repository = repository;
   }

   @Override
   public final Object r(Object result) {
      this.result = result;
      // Mark the call as resumed
      this.label |= Integer.MIN_VALUE;
      return this.repository.snooze((List) null, 0, this);
   }
}
