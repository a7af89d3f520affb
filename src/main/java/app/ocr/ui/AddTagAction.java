package app.ocr.ui;

import androidx.compose.runtime.MutableState;

import app.todo.ui.ScreenUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Adds the text typed in the tag field, from the keyboard's action (kind 0) or the "添加" button
 * (kind 1); both go through ScreenUtils.addTagIfValid.
 */
public final class AddTagAction implements Function0 {
    public final MutableState inputState;
    public final Function1 onAdd;
    public final MutableState errorState;
    public final int kind;

    public AddTagAction(MutableState inputState, Function1 onAdd, MutableState errorState, int kind) {
        this.inputState = inputState;
        this.onAdd = onAdd;
        this.errorState = errorState;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        ScreenUtils.addTagIfValid(this.inputState, this.errorState, this.onAdd, (String) this.inputState.getValue());
        return Unit.INSTANCE;
    }
}
