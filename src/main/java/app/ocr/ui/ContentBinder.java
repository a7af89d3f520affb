package app.ocr.ui;

import app.todo.list.TodoSectionList;
import app.ui.TodayCardsKt;

public final class ContentBinder implements Q1.e_2 {
    public final int kind;
    public final Q1.c_2 content;
    public final O.o_2 modifier;
    public final int flags;

    public ContentBinder(Q1.c_2 content, O.o_2 modifier, int flags, int kind) {
        this.kind = kind;
        this.content = content;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override
    public final Object k(Object arg1, Object arg2) {
        int kind = this.kind;
        C.p_2 composer = (C.p_2) arg1;
        switch (kind) {
            case 0:
                {
                    // The stored flags get bit 0 set before going through C.d_2.S, and that result
                    // becomes the first argument. arg2 is never read.
                    int changed = C.d_2.S(flags | 1);
                    Q1.c_2 content = this.content;
                    TodayCardsKt.ContentSurface(changed, composer, modifier, content);
                    return D1.o_2.a;
                }
            default:
                {
                    int changed = C.d_2.S(flags | 1);
                    Q1.c_2 content = this.content;
                    TodoSectionList.renderWithDefaults(changed, composer, modifier, content);
                    return D1.o_2.a;
                }
        }
    }
}
