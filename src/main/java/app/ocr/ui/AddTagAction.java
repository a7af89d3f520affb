/*
 * Callback object that, when invoked with no arguments, hands the current tag text and its states
 * to ScreenUtils.addTagIfValid. It holds nothing beyond the four references it captured.
 */
package app.ocr.ui;

import androidx.compose.runtime.MutableState;

import app.todo.ui.ScreenUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Both modes do the same thing. They read the current text and pass it, with the text state, save
 * state and done callback, to addTagIfValid.
 */
public final class AddTagAction implements Function0 {
    /**
     * mode only picks a branch. Every value, including values other than 0, runs the same call.
     */
    public final int mode;
    public final MutableState textState;
    public final Function1 onDone;
    public final MutableState onSave;

    /**
     * The constructor takes text, done, save and mode, while addTagIfValid takes text, save, done
     * and value.
     */
    public AddTagAction(MutableState textState, Function1 onDone, MutableState onSave, int mode) {
        this.mode = mode;
        this.textState = textState;
        this.onDone = onDone;
        this.onSave = onSave;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0: {
                MutableState text = this.textState;
                // The text is read before the call, so addTagIfValid gets the value as it was at the
                // moment of invocation.
                String value = (String) text.getValue();
                Function1 done = this.onDone;
                MutableState save = this.onSave;
                ScreenUtils.addTagIfValid(text, save, done, value);
                return Unit.INSTANCE;
            }
            default: {
                MutableState text = this.textState;
                String value = (String) text.getValue();
                Function1 done = this.onDone;
                MutableState save = this.onSave;
                ScreenUtils.addTagIfValid(text, save, done, value);
                return Unit.INSTANCE;
            }
        }
    }
}
