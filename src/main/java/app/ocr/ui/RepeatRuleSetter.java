package app.ocr.ui;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import com.velvalia.app.data.model.RepeatRule;

import app.todo.session.TodoEditorViewModel;

/**
 * Applies the chosen time and repeat rule to the editor, then sets showRepeat to FALSE.
 */
public final class RepeatRuleSetter implements Function2 {
    public final TodoEditorViewModel editor;
    public final MutableState showRepeat;

    public RepeatRuleSetter(TodoEditorViewModel editor, MutableState showRepeat) {
        this.editor = editor;
        this.showRepeat = showRepeat;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        Long timeMillis = (Long) arg1;
        // Both arguments are checked before any write. A null time or null rule therefore leaves
        // the editor and showRepeat unchanged.
        timeMillis.getClass();
        RepeatRule repeat = (RepeatRule) arg2;
        Intrinsics.checkNotNullParameter(repeat, "repeat");
        this.editor.setRepeat(timeMillis, repeat);
        // This runs only after setRepeat returns; if setRepeat throws, showRepeat keeps its value.
        this.showRepeat.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
