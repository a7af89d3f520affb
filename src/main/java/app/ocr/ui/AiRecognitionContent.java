/*
 * Repeats one UpdateStateContent call with the stored download state, two single-argument
 * handlers, a nested body, three no-argument actions and the original changed flags. invoke
 * forwards all of them in constructor order, together with the given Composer and the flags after
 * their lowest bit is set. It returns ParseHelper.INSTANCE as its result.
 */
package app.ocr.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.function.Action0;
import app.function.Action1;
import app.function.DrawAction;
import app.parse.ParseHelper;
import app.ui.helpers.UiHelpersKt;
import app.update.UpdateDownloadState;

public final class AiRecognitionContent implements DrawAction {
    public final UpdateDownloadState state;
    public final Action1 onManifest;
    public final Action1 onManifestAlt;
    public final DrawAction body;
    public final Action0 onPrimary;
    public final Action0 onSecondary;
    public final Action0 onTertiary;
    public final int changedFlags;

    public AiRecognitionContent(UpdateDownloadState state, Action1 onManifest, Action1 onManifestAlt, DrawAction body, Action0 onPrimary, Action0 onSecondary, Action0 onTertiary, int changedFlags) {
        this.state = state;
        this.onManifest = onManifest;
        this.onManifestAlt = onManifestAlt;
        this.body = body;
        this.onPrimary = onPrimary;
        this.onSecondary = onSecondary;
        this.onTertiary = onTertiary;
        this.changedFlags = changedFlags;
    }

    @Override // app.function.DrawAction
    public final Object invoke(Object arg1, Object arg2) {
        // The Integer argument is only unboxed, so a null throws NullPointerException. Its value
        // is ignored in favour of the stored changedFlags.
        Composer composer = (Composer) arg1;
        ((Integer) arg2).intValue();
        UiHelpersKt.UpdateStateContent(this.state, this.onManifest, this.onManifestAlt, this.body, this.onPrimary, this.onSecondary, this.onTertiary, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return ParseHelper.INSTANCE;
    }
}
