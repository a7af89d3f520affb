package app.todo.work;

import java.util.ArrayList;

public final class ListContinuation extends J1.c_2 {
   public TodoRepository self;
   public i2.a_2 lock;
   public ArrayList items;
   public Object result;
   public int label;
   public final TodoRepository repository;

   public ListContinuation(TodoRepository repository, J1.c_2 completion) {
      super(completion);
      this.repository = repository;
   }

   @Override
   public final Object r(Object result) {
      this.result = result;
      // Mark the call as resumed
      this.label |= Integer.MIN_VALUE;
      return this.repository.archiveDone(this);
   }
}
