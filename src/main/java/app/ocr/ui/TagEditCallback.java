/*
 * Turns one editor action into a new EditorState. The constructor fixes a kind and a view model.
 * invoke reads model.editState, copies the current state with one part replaced, and writes the
 * copy back through setValue, so each edit reaches the flow as one new value.
 */
package app.ocr.ui;

import com.velvalia.app.data.model.Tags;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.todo.session.EditorState;
import app.todo.session.TodoEditorViewModel;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Applies a single edit to the editor state, chosen by kind. Each case reads the current
 * EditorState, builds a copy and writes it back through setValue.
 */
public final class TagEditCallback implements Function1 {
    /**
     * Fixed at construction, so one instance performs the same kind of edit on every call.
     */
    public final int kind;
    /**
     * Owner of editState, the MutableStateFlow that every branch reads and then writes.
     */
    public final TodoEditorViewModel model;

    public TagEditCallback(TodoEditorViewModel model, int kind) {
        this.kind = kind;
        this.model = model;
    }

    // 0 and 1 set a text field, 2 adds a tag, 3 removes a tag, otherwise sets the boolean field
    @Override
    public final Object invoke(Object arg) {
        // Cases 0, 1, 3 and default return Unit.INSTANCE. Case 2 returns a Boolean that is TRUE only
        // when a tag was appended.
        switch (this.kind) {
            case 0: {
                String text = (String) arg;
                // checkNotNullParameter throws on a null arg, so a null text never reaches copy.
                Intrinsics.checkNotNullParameter(text, "it");
                MutableStateFlow stateFlow = this.model.editState;
                EditorState state = (EditorState) stateFlow.getValue();
                stateFlow.setValue(EditorState.copy(state, text, null, null, null, false, null, 253));
                break;
            }
            case 1: {
                String text = (String) arg;
                Intrinsics.checkNotNullParameter(text, "it");
                MutableStateFlow stateFlow = this.model.editState;
                EditorState state = (EditorState) stateFlow.getValue();
                stateFlow.setValue(EditorState.copy(state, null, text, null, null, false, null, 251));
                break;
            }
            case 2: {
                String text = (String) arg;
                Intrinsics.checkNotNullParameter(text, "it");
                TodoEditorViewModel todoEditorViewModel = this.model;
                // normalize may return null; then nothing is written and the method returns FALSE.
                String normalized = Tags.INSTANCE.normalize(text);
                if (normalized != null) {
                    MutableStateFlow stateFlow = todoEditorViewModel.editState;
                    List tags = ((EditorState) stateFlow.getValue()).tags;
                    if (tags == null || !tags.isEmpty()) {
                        Iterator it = tags.iterator();
                        while (it.hasNext()) {
                            // The duplicate check ignores case: with tags [Work] and a normalized
                            // value of work, equals(..., true) matches and FALSE is returned
                            // without a write.
                            if (StringsKt.equals((String) it.next(), normalized, true)) {
                                return Boolean.FALSE;
                            }
                        }
                    }
                    // at most six tags
                    if (tags.size() < 6) {
                        EditorState state = (EditorState) stateFlow.getValue();
                        // plus builds a new list with the normalized tag at the end, so the list
                        // in the old state is not changed. For example, five tags become six; a
                        // later add with six tags fails the size test and returns FALSE.
                        stateFlow.setValue(EditorState.copy(state, null, null, null, null, false, CollectionsKt.plus(tags, normalized), 191));
                        return Boolean.TRUE;
                    }
                }
                return Boolean.FALSE;
            }
            case 3: {
                String text = (String) arg;
                Intrinsics.checkNotNullParameter(text, "it");
                MutableStateFlow stateFlow = this.model.editState;
                EditorState state = (EditorState) stateFlow.getValue();
                Iterable tags = ((EditorState) stateFlow.getValue()).tags;
                ArrayList remaining = new ArrayList();
                // Keeps each tag that is not exactly equal to text. The match is case-sensitive,
                // so every exact match is dropped and a tag that differs only in case stays.
                for (Object tag : tags) {
                    if (!Intrinsics.areEqual((String) tag, text)) {
                        remaining.add(tag);
                    }
                }
                // The filtered list is written even when no tag matched.
                stateFlow.setValue(EditorState.copy(state, null, null, null, null, false, remaining, 191));
                break;
            }
            default: {
                // Every kind other than 0 to 3 lands here, and arg must then be a Boolean.
                boolean enabled = ((Boolean) arg).booleanValue();
                MutableStateFlow stateFlow = this.model.editState;
                EditorState state = (EditorState) stateFlow.getValue();
                stateFlow.setValue(EditorState.copy(state, null, null, null, null, enabled, null, 223));
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
