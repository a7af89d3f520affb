package app.todo.work;

import com.velvalia.app.data.model.Todo;

public final class TodoContinuation extends J1.c_2 {
   public Object input;
   public Todo todo;
   public i2.c_2 lock;
   public Object result;
   public int label;
   public final TodoRepository repository;

   public TodoContinuation(TodoRepository repository, J1.c_2 completion) {
      super(completion);
      this.repository = repository;
   }

   @Override
   public final Object r(Object result) {
      this.result = result;
      // Mark the call as resumed
      this.label |= Integer.MIN_VALUE;
      return this.repository.toggleImportant((Todo) null, this);
   }
}
