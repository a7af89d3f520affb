package app.ocr.ui;

import components.TodoComponents;
import app.todo.ui.ScreenUtils;

import java.util.List;

/**
 * The field types depend on the constructor. In mode 0 items and flags are lists and tags is a
 * callback. In mode 1 items is text, flags is a modifier and tags is a String. Each cast below
 * only holds for the matching constructor.
 */
public final class SectionComposable implements Q1.e_2 {
    public final int mode;
    public final Object items;
    public final Q1.c_2 onChange;
    public final Object flags;
    public final Object tags;
    public final int changed;

    public SectionComposable(List items, List flags, Q1.c_2 onChange, Q1.c_2 tags, int changed) {
        this.mode = 0;
        this.items = items;
        this.flags = flags;
        this.onChange = onChange;
        this.tags = tags;
        this.changed = changed;
    }

    public SectionComposable(String items, Q1.c_2 onChange, O.o_2 flags, String tags, int changed) {
        this.mode = 1;
        this.items = items;
        this.onChange = onChange;
        this.flags = flags;
        this.tags = tags;
        this.changed = changed;
    }

    @Override
    public final Object k(Object arg1, Object arg2) {
        switch (this.mode) {
            case 0: {
                C.p_2 composer = (C.p_2) arg1;
                int intChangedFlag = 1;
                ((Integer) arg2).intValue();
                // The stored change bits are passed with bit 1 set, e.g. 4 becomes 5.
                int changed = C.d_2.S(this.changed | intChangedFlag);
                ScreenUtils.TagSection((List) items, (List) flags, onChange, (Q1.c_2) tags, composer, changed);
                return D1.o_2.a;
            }
            default: {
                C.p_2 composer = (C.p_2) arg1;
                int intChangedFlag = 1;
                ((Integer) arg2).getClass();
                int changed = C.d_2.S(this.changed | intChangedFlag);
                O.o_2 modifier = (O.o_2) flags;
                String textValue = (String) tags;
                TodoComponents.InputField((String) items, onChange, modifier, textValue, composer, changed);
                return D1.o_2.a;
            }
        }
    }
}
