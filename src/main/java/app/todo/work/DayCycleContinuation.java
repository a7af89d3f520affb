package app.todo.work;

public final class DayCycleContinuation extends J1.c_2 {
   public TodoRepository self;
   public Object result;
   public int label;
   public final TodoRepository repository;

   public DayCycleContinuation(TodoRepository repository, J1.c_2 completion) {
      super(completion);
      this.repository = repository;
   }

   @Override
   public final Object r(Object result) {
      this.result = result;
      // Mark the call as resumed
      this.label |= Integer.MIN_VALUE;
      return this.repository.logAiCall((String) null, (String) null, false, (String) null, 0, 0L, this);
   }
}
