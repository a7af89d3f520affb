package app.screen;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Coroutine that opens the editor on the todo id a link brought (observedTodoId), and clears the
 * pending id in the given flow.
 */
public final class OpenLinkedTodoCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final MutableStateFlow pendingTodoId;
    public final MutableState observedTodoId;
    public final MutableState editedTodoId;
    public final MutableState editorVisible;

    public OpenLinkedTodoCoroutine(MutableStateFlow pendingTodoId,
                                      MutableState observedTodoId,
                                      MutableState editedTodoId,
                                      MutableState editorVisible,
                                      Continuation completion) {
        // Arity 2 matches Function2's scope and continuation arguments.
        super(2, completion);
        this.pendingTodoId = pendingTodoId;
        this.observedTodoId = observedTodoId;
        this.editedTodoId = editedTodoId;
        this.editorVisible = editorVisible;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        Unit unit = Unit.INSTANCE;
        ((OpenLinkedTodoCoroutine) create(scope, (Continuation) continuation)).invokeSuspend(unit);
        return unit;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        // The scope value is not kept; only the four states are copied, so each start runs on its
        // own instance.
        return new OpenLinkedTodoCoroutine(pendingTodoId, observedTodoId, editedTodoId, editorVisible, completion);
    }

    @Override
    public Object invokeSuspend(Object arg) {
        // A failure result passed in is rethrown here, before any state is read or written.
        kotlin.ResultKt.throwOnFailure(arg);
        Long todoId = (Long) this.observedTodoId.getValue();
        // A null value means nothing is pending. Then the editedTodoId, the flag and the flow are all
        // left as they are.
        if (todoId != null) {
            // The id is set before the visible flag, so when the flag reads TRUE the editor
            // already has its id; the pending flow is cleared last.
            this.editedTodoId.setValue(todoId);
            this.editorVisible.setValue(Boolean.TRUE);
            this.pendingTodoId.setValue(null);
        }
        return Unit.INSTANCE;
    }
}
