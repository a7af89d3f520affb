package app.todo.work;

import com.velvalia.app.data.model.Todo;

public final class TodoRangeContinuation extends J1.c_2 {
   public TodoRepository self;
   public Todo todo;
   public i2.a_2 lock;
   public long timestamp;
   public Object result;
   public int label;
   public final TodoRepository repository;

   public TodoRangeContinuation(TodoRepository repository, J1.c_2 completion) {
      super(completion);
      this.repository = repository;
   }

   @Override
   public final Object r(Object result) {
      this.result = result;
      // Mark the call as resumed
      this.label |= Integer.MIN_VALUE;
      return this.repository.update((Todo) null, this);
   }
}
