package app.screen;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Coroutine that copies a pending value from one state into another, sets a flag state and
 * clears the given flow.
 */
public final class SettingsSyncCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final MutableStateFlow repository;
    public final MutableState source;
    public final MutableState target;
    public final MutableState syncEnabled;

    public SettingsSyncCoroutine(MutableStateFlow repository,
                                      MutableState source,
                                      MutableState target,
                                      MutableState syncEnabled,
                                      Continuation completion) {
        super(2, completion);
        this.repository = repository;
        this.source = source;
        this.target = target;
        this.syncEnabled = syncEnabled;
    }

    @Override
    public Object invoke(Object arg1, Object arg2) {
        Unit unit = Unit.INSTANCE;
        ((SettingsSyncCoroutine) create(arg1, (Continuation) arg2)).invokeSuspend(unit);
        return unit;
    }

    @Override
    public Continuation create(Object arg2, Continuation completion) {
        return new SettingsSyncCoroutine(repository, source, target, syncEnabled, completion);
    }

    @Override
    public Object invokeSuspend(Object arg) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(arg);
        Long updated = (Long) this.source.getValue();
        // A null source means nothing is pending. Then the target, the flag and the flow are all
        // left as they are.
        if (updated != null) {
            this.target.setValue(updated);
            this.syncEnabled.setValue(Boolean.TRUE);
            this.repository.setValue(null);
        }
        return Unit.INSTANCE;
    }
}
