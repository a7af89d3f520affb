/*
 * Bundles several no-argument UI callbacks in one Function0, where mode fixes both the action and
 * the runtime type that payload must have. A payload of the wrong type is not caught at
 * construction and fails its cast only when invoke runs.
 */
package app.ocr.ui;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.MutableStateFlow;

import com.velvalia.app.data.model.RepeatRule;

import app.todo.session.HomeViewModel;
import app.todo.session.EditorState;
import app.todo.session.TodoEditorViewModel;

/**
 * Mode 0 launches the payload with an image-only pick request. Mode 1 clears the quick-add feedback. Mode 2
 * resets the repeat rule. Any other mode returns the payload unchanged.
 */
public final class DefaultActionRunner implements Function0 {
    public final int mode;
    public final Object payload;

    public DefaultActionRunner(int mode, Object payload) {
        this.mode = mode;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                // Builds a fresh request on each call, with only the image-only media type set,
                // and hands it to the launcher held in payload.
                ActivityResultContracts.PickVisualMedia.ImageOnly imageOnly = ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE;
                PickVisualMediaRequest.Builder builder = new PickVisualMediaRequest.Builder();
                builder.setMediaType(imageOnly);
                ((ActivityResultLauncher) this.payload).launch(builder.build());
                return Unit.INSTANCE;
            case 1:
                ((HomeViewModel) this.payload).feedbackMutable.setValue(null);
                return Unit.INSTANCE;
            case 2:
                // Clears the repeat rule of the edited todo
                MutableStateFlow editState = ((TodoEditorViewModel) this.payload).editState;
                // Reading and writing are separate calls on editState. The new state is a copy of
                // the value read just before, with the repeat rule replaced by RepeatRule NONE and
                // false passed in the boolean slot.
                editState.setValue(EditorState.copy(
                        (EditorState) editState.getValue(),
                        null, null, null,
                        RepeatRule.Companion.getNONE(),
                        false, null, 231
                ));
                return Unit.INSTANCE;
            default:
                // Unknown modes perform no action and return payload itself instead of Unit.
                return this.payload;
        }
    }
}
