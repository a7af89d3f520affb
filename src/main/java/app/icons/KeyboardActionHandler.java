/*
 * Runs an optional callback when a keyboard action arrives with its KeyboardActionScope. The id
 * picks one of four switch branches, but they are identical: each checks the scope is not null,
 * calls action if it is set and returns Unit. Any id therefore behaves the same.
 */
package app.icons;

import androidx.compose.foundation.text.KeyboardActionScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class KeyboardActionHandler implements Function1 {
    public final int id;
    public final Function0 action;

    public KeyboardActionHandler(Function0 action, int id) {
        this.id = id;
        this.action = action;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.id) {
            case 0: {
                // A scope of another type fails the cast. A null passes the cast and is then
                // rejected by the check.
                KeyboardActionScope scope = (KeyboardActionScope) obj;
                Intrinsics.checkNotNullParameter(scope, "$this$KeyboardActions");
                Function0 action = this.action;
                // A null action is skipped rather than invoked, so the handler still returns Unit
                // without calling anything.
                if (action != null) {
                    action.invoke();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                KeyboardActionScope scope = (KeyboardActionScope) obj;
                Intrinsics.checkNotNullParameter(scope, "$this$KeyboardActions");
                Function0 action = this.action;
                if (action != null) {
                    action.invoke();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                KeyboardActionScope scope = (KeyboardActionScope) obj;
                Intrinsics.checkNotNullParameter(scope, "$this$KeyboardActions");
                Function0 action = this.action;
                if (action != null) {
                    action.invoke();
                }
                return Unit.INSTANCE;
            }
            default: {
                KeyboardActionScope scope = (KeyboardActionScope) obj;
                Intrinsics.checkNotNullParameter(scope, "$this$KeyboardActions");
                Function0 action = this.action;
                if (action != null) {
                    action.invoke();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
