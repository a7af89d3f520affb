/*
 * DisposableEffect body that keeps the alarm and notification states current while the effect is
 * active. invoke builds a fresh PermissionStatusObserver from the stored context and the two
 * states, attaches it to the owner's lifecycle, and returns the disposal callback.
 */
package app.ocr.ui;

import android.content.Context;
import androidx.lifecycle.LifecycleOwner;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Effect body that registers a PermissionStatusObserver on the owner's lifecycle and returns a
 * cleanup that removes the same observer from the same owner.
 */
public final class LifecycleStatusEffect implements Function1 {
    public final Context context;
    public final MutableState alarmsState;
    public final MutableState notificationsState;
    public final LifecycleOwner lifecycleOwner;

    public LifecycleStatusEffect(LifecycleOwner lifecycleOwner, Context context, MutableState alarmsState, MutableState notificationsState) {
        this.lifecycleOwner = lifecycleOwner;
        this.context = context;
        this.alarmsState = alarmsState;
        this.notificationsState = notificationsState;
    }

    @Override
    public final Object invoke(Object arg) {
        // Throws if the effect scope is null; the scope is not used otherwise.
        Intrinsics.checkNotNullParameter((DisposableEffectScope) arg, "$this$DisposableEffect");
        PermissionStatusObserver observer = new PermissionStatusObserver(this.context, this.alarmsState, this.notificationsState);
        LifecycleOwner owner = this.lifecycleOwner;
        // A lifecycle that is already resumed replays the missed events, ON_RESUME included, to a
        // newly added observer, so both states refresh at once.
        owner.getLifecycle().addObserver(observer);
        // Each invoke adds a new observer, so every run must be paired with its own disposal to
        // avoid duplicate observers.
        return (DisposableEffectResult) () -> owner.getLifecycle().removeObserver(observer);
    }
}
