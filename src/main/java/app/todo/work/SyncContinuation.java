package app.todo.work;

import R1.s_2;

import java.util.List;

public final class SyncContinuation extends J1.c_2 {
   public TodoRepository self;
   public Object input;
   public Object current;
   public s_2 firstRef;
   public s_2 secondRef;
   public long timestamp;
   public Object result;
   public int label;
   public final TodoRepository repository;

   public SyncContinuation(TodoRepository repository, J1.c_2 completion) {
      super(completion);
      this.repository = repository;
   }

   @Override
   public final Object r(Object result) {
      this.result = result;
      // Mark the call as resumed
      this.label |= Integer.MIN_VALUE;
      return this.repository.insertDrafts((List) null, this);
   }
}
