package app.todo.work;

import java.util.List;

public final class ResultContinuation extends J1.c_2 {
   public Object result;
   public int label;
   public final TodoRepository repository;

   public ResultContinuation(TodoRepository repository, J1.c_2 completion) {
      super(completion);
      this.repository = repository;
   }

   @Override
   public final Object r(Object result) {
      this.result = result;
      // Mark the call as resumed
      this.label |= Integer.MIN_VALUE;
      // Re-enters addDrafts passing this object as its continuation.
      return this.repository.addDrafts((List) null, this);
   }
}
