package app.ocr.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.MutableStateFlow;

import com.velvalia.app.data.model.RepeatRule;

import app.todo.session.ClockViewModel;
import app.todo.session.EditorState;
import app.todo.session.TodoEditorViewModel;

/**
 * Mode 0 passes a new f.n_2 holding g.c_2.a to the payload. Mode 1 clears pendingState. Mode 2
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
                g.c_2 locale = g.c_2.a;
                f.n_2 state = new f.n_2();
                state.a = locale;
                ((d.i_2) this.payload).a(state);
                return Unit.INSTANCE;
            case 1:
                ((ClockViewModel) this.payload).pendingState.i(null);
                return Unit.INSTANCE;
            case 2:
                // Clears the repeat rule of the edited todo
                MutableStateFlow stateObj = ((TodoEditorViewModel) this.payload).uiState;
                // The repeat rule is set to RepeatRule NONE, not null.
                stateObj.j(null, EditorState.copy(
                        (EditorState) stateObj.getValue(),
                        null, null, null,
                        RepeatRule.Companion.getNONE(),
                        false, null, 231
                ));
                return Unit.INSTANCE;
            default:
                // This mode has no side effect and simply returns the stored object.
                return this.payload;
        }
    }
}
