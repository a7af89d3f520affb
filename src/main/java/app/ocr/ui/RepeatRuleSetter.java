package app.ocr.ui;

import com.velvalia.app.data.model.RepeatRule;

import app.todo.session.TodoEditorViewModel;

/**
 * Applies the chosen time and repeat rule to the editor, then sets doneState to FALSE.
 */
public final class RepeatRuleSetter implements Q1.e_2 {
    public final TodoEditorViewModel repeatState;
    public final C.e0_2 doneState;

    public RepeatRuleSetter(TodoEditorViewModel repeatState, C.e0_2 doneState) {
        this.repeatState = repeatState;
        this.doneState = doneState;
    }

    @Override
    public final Object k(Object arg1, Object arg2) {
        Long timeMillis = (Long) arg1;
        // Both arguments are checked before any write. A null time or null rule therefore leaves
        // the editor and doneState unchanged.
        timeMillis.getClass();
        RepeatRule repeat = (RepeatRule) arg2;
        R1.i_2.e(repeat, "repeat");
        this.repeatState.setRepeat(timeMillis, repeat);
        // This runs only after setRepeat returns; if setRepeat throws, doneState keeps its value.
        this.doneState.setValue(Boolean.FALSE);
        return D1.o_2.a;
    }
}
