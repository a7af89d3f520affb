package app.todo.work;

public final class EpochContinuation extends J1.c_2 {
   public TodoRepository self;
   public i2.a_2 lock;
   public long id;
   public Object result;
   public int label;
   public final TodoRepository repository;

   public EpochContinuation(TodoRepository repository, J1.c_2 completion) {
      super(completion);
      this.repository = repository;
   }

   @Override
   public final Object r(Object result) {
      this.result = result;
      // Mark the call as resumed
      this.label |= Integer.MIN_VALUE;
      // Re-enters deleteById passing this object as its continuation.
      return this.repository.deleteById(0L, this);
   }
}
