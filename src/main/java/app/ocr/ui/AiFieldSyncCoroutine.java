/*
 * Copies the name, url and key of the AiConfig held in a Compose State into three editable
 * MutableState fields. create clones the coroutine with the same four state holders and a new
 * continuation. invoke runs that clone directly, and invokeSuspend then writes the fields in the
 * order name, url, key.
 */
package app.ocr.ui;

import app.settings.AiConfig;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class AiFieldSyncCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final State configState;
    public final MutableState keyField;
    public final MutableState nameField;
    public final MutableState urlField;

    /**
     * The constructor takes its arguments as config, name, url, key, which differs from the field
     * declaration order. super(2, ...) sets the lambda's arity to two: the scope and the
     * continuation.
     */
    public AiFieldSyncCoroutine(State configState, MutableState nameField, MutableState urlField, MutableState keyField, Continuation continuation) {
        super(2, continuation);
        this.configState = configState;
        this.nameField = nameField;
        this.urlField = urlField;
        this.keyField = keyField;
    }

    @Override
    public final Continuation create(Object result, Continuation continuation) {
        return new AiFieldSyncCoroutine(this.configState, this.nameField, this.urlField, this.keyField, continuation);
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        CoroutineScope scope = (CoroutineScope) arg1;
        // Each call builds a fresh instance and runs it at once. invokeSuspend has no suspension point, so it
        // always returns Unit.INSTANCE.
        AiFieldSyncCoroutine coroutine = (AiFieldSyncCoroutine) create(scope, (Continuation) arg2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the resumed result carries a failure, this rethrows it, so none of the three fields
        // is written.
        kotlin.ResultKt.throwOnFailure(result);
        // configState is read again before each write, so the value must be an AiConfig on every
        // read. A different value throws ClassCastException, and any field not yet written keeps
        // its old value.
        this.nameField.setValue(((AiConfig) this.configState.getValue()).name);
        this.urlField.setValue(((AiConfig) this.configState.getValue()).url);
        this.keyField.setValue(((AiConfig) this.configState.getValue()).key);
        return Unit.INSTANCE;
    }
}
