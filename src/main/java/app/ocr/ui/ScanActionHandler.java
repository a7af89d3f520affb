package app.ocr.ui;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import androidx.compose.runtime.MutableState;
import app.todo.session.TodoEditorViewModel;
import app.todo.ui.ScreenUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Two behaviours share one class and variant picks between them. The fields hold different things
 * depending on the constructor, so the casts in invoke hold only for the constructor that set that
 * variant.
 */
public final class ScanActionHandler implements Function0 {
    public final int variant;
    public final Object $it;
    public final MutableState $manualName$delegate;
    public final Object $manualTags;
    public final Object $viewModel;

    public ScanActionHandler(CoroutineScope scope, MutableState manualName, TodoEditorViewModel viewModel, Function0 onDone) {
        this.variant = 0;
        this.$it = scope;
        this.$manualName$delegate = manualName;
        this.$viewModel = viewModel;
        this.$manualTags = onDone;
    }

    public ScanActionHandler(MutableState manualName, MutableState manualTags, Function1 onTagsChange, String tag) {
        this.variant = 1;
        this.$manualName$delegate = manualName;
        this.$it = tag;
        this.$manualTags = manualTags;
        this.$viewModel = onTagsChange;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // The state is set to false synchronously, before the CacheExpiryJob with the view
                // model and done callback is launched in the scope from $it.
                $manualName$delegate.setValue(false);
                TodoEditorViewModel viewModel = (TodoEditorViewModel) $viewModel;
                Function0 onDone = (Function0) $manualTags;
                BuildersKt.launch(
                        (CoroutineScope) $it, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        new CacheExpiryJob(viewModel, onDone));
                return Unit.INSTANCE;
            // Any variant other than 0 lands here, and the constructors only ever set 1.
            default:
                ScreenUtils.addTagIfValid($manualName$delegate, (MutableState) $manualTags, (Function1) $viewModel, (String) $it);
                return Unit.INSTANCE;
        }
    }
}
