package app.ocr.ui;

import editor.EditorComponents;

/**
 * Both modes do the same thing. They read the current text and pass it, with the text state, save
 * state and done callback, to submitText.
 */
public final class ActionRunner4 implements Q1.a_2 {
    public final int mode;
    public final C.e0_2 textState;
    public final Q1.c_2 onDone;
    public final C.e0_2 onSave;

    public ActionRunner4(C.e0_2 textState, Q1.c_2 onDone, C.e0_2 onSave, int mode) {
        this.mode = mode;
        this.textState = textState;
        this.onDone = onDone;
        this.onSave = onSave;
    }

    @Override
    public final Object a() {
        switch (this.mode) {
            case 0: {
                C.e0_2 text = this.textState;
                // The text is read before the call, so submitText gets the value as it was at the
                // moment of invocation.
                String value = (String) text.getValue();
                Q1.c_2 done = this.onDone;
                C.e0_2 save = this.onSave;
                EditorComponents.submitText(text, save, done, value);
                return D1.o_2.a;
            }
            default: {
                C.e0_2 text = this.textState;
                String value = (String) text.getValue();
                Q1.c_2 done = this.onDone;
                C.e0_2 save = this.onSave;
                EditorComponents.submitText(text, save, done, value);
                return D1.o_2.a;
            }
        }
    }
}
