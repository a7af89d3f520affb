package app.todo.work;

public final class WindowContinuation extends J1.c_2 {
   public Object input;
   public i2.c_2 lock;
   public long id;
   public Object result;
   public int label;
   public final TodoRepository repository;

   public WindowContinuation(TodoRepository repository, J1.c_2 completion) {
      super(completion);
      this.repository = repository;
   }

   @Override
   public final Object r(Object result) {
      this.result = result;
      // Mark the call as resumed
      this.label |= Integer.MIN_VALUE;
      // Re-enters bumpFireCount passing this object as its continuation.
      return this.repository.bumpFireCount(0L, this);
   }
}
