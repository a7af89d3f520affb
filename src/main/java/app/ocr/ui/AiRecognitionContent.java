package app.ocr.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.function.Action0;
import app.function.Action1;
import app.function.DrawAction;
import app.parse.ParseHelper;
import app.ui.helpers.UiHelpersKt;
import app.update.UpdateDownloadState;

/**
 * Draw callback that forwards every captured argument unchanged to UpdateStateContent. The
 * argument order must match that composable's parameter list.
 */
public final class AiRecognitionContent implements DrawAction {
    public final UpdateDownloadState state;
    public final Action1 onManifest;
    public final Action1 onManifestAlt;
    public final DrawAction body;
    public final Action0 onPrimary;
    public final Action0 onSecondary;
    public final Action0 onTertiary;
    public final int changedFlags;

    public AiRecognitionContent(UpdateDownloadState updateDownloadState, Action1 action1, Action1 action12, DrawAction drawAction, Action0 action0, Action0 action02, Action0 action03, int i) {
        this.state = updateDownloadState;
        this.onManifest = action1;
        this.onManifestAlt = action12;
        this.body = drawAction;
        this.onPrimary = action0;
        this.onSecondary = action02;
        this.onTertiary = action03;
        this.changedFlags = i;
    }

    @Override // app.function.DrawAction
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Only the flags are altered: the lowest bit is set, so 0 becomes 1 and 2 becomes 3. A
        // null second argument already failed at the unboxing above.
        UiHelpersKt.UpdateStateContent(this.state, this.onManifest, this.onManifestAlt, this.body, this.onPrimary, this.onSecondary, this.onTertiary, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return ParseHelper.INSTANCE;
    }
}
