package app.ocr.ui;

import android.content.Context;
import androidx.lifecycle.LifecycleOwner;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;
import app.function.Action1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Effect body that registers a PermissionStatusObserver on the owner's lifecycle and returns a
 * CleanupHandler holding the same owner and observer.
 */
public final class LifecycleStatusEffect implements Action1 {
    public final Context context;
    public final MutableState alarmsState;
    public final MutableState notificationsState;
    public final LifecycleOwner lifecycleOwner;

    public LifecycleStatusEffect(LifecycleOwner lifecycleOwner, Context context, MutableState mutableState, MutableState mutableState2) {
        this.lifecycleOwner = lifecycleOwner;
        this.context = context;
        this.alarmsState = mutableState;
        this.notificationsState = mutableState2;
    }

    @Override // app.function.Action1
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((DisposableEffectScope) obj, "$this$DisposableEffect");
        // Alarm state goes first and notification state second, matching the observer
        // constructor's parameter order.
        PermissionStatusObserver observer = new PermissionStatusObserver(this.context, this.alarmsState, this.notificationsState);
        LifecycleOwner owner = this.lifecycleOwner;
        owner.getLifecycle().addObserver(observer);
        return new CleanupHandler(owner, 0, observer);
    }
}
