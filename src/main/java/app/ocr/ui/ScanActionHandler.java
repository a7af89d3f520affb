/*
 * Zero-argument click handler whose action depends on which constructor set its variant. Variant 0
 * hides a delete flag and launches DeleteEditedTodoJob in a coroutine scope. Variant 1 passes the
 * name, the tags, the change callback and the tag to ScreenUtils.addTagIfValid. Both variants
 * share the four Object-typed fields with different meanings, so each cast in invoke must match
 * the constructor that set the variant.
 */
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

public final class ScanActionHandler implements Function0 {
    /**
     * The first constructor sets 0 and the second sets 1. Invoke treats any value other than 0 as
     * 1.
     */
    public final int variant;
    public final Object scopeOrTag;
    public final MutableState flagOrName;
    public final Object onDoneOrTags;
    public final Object viewModelOrOnChange;

    public ScanActionHandler(CoroutineScope scope, MutableState showDelete, TodoEditorViewModel viewModel, Function0 onDone) {
        this.variant = 0;
        this.scopeOrTag = scope;
        this.flagOrName = showDelete;
        this.viewModelOrOnChange = viewModel;
        this.onDoneOrTags = onDone;
    }

    public ScanActionHandler(MutableState manualName, MutableState manualTags, Function1 onTagsChange, String tag) {
        this.variant = 1;
        this.flagOrName = manualName;
        this.scopeOrTag = tag;
        this.onDoneOrTags = manualTags;
        this.viewModelOrOnChange = onTagsChange;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // The state is set to false synchronously, before the DeleteEditedTodoJob with the view
                // model and done callback is launched in the scope from scopeOrTag.
                flagOrName.setValue(false);
                TodoEditorViewModel viewModel = (TodoEditorViewModel) viewModelOrOnChange;
                Function0 onDone = (Function0) onDoneOrTags;
                // launch returns without waiting, so invoke returns Unit before the deletion job
                // runs or finishes. DEFAULT start schedules the job right away.
                BuildersKt.launch(
                        (CoroutineScope) scopeOrTag, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        new DeleteEditedTodoJob(viewModel, onDone));
                return Unit.INSTANCE;
            default:
                // These casts rely on the second constructor, which stored manualTags in
                // onDoneOrTags, onTagsChange in viewModelOrOnChange and the tag string in
                // scopeOrTag.
                ScreenUtils.addTagIfValid(flagOrName, (MutableState) onDoneOrTags, (Function1) viewModelOrOnChange, (String) scopeOrTag);
                return Unit.INSTANCE;
        }
    }
}
