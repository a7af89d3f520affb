/*
 * Defers one of two composable calls until the runtime supplies a composer. Mode 0 renders
 * ScreenUtils.TagSection from two lists and two callbacks. Mode 1 renders ComposeHelpers.noteField
 * from a text, a change callback, a modifier and a second string. The Object fields hold either
 * set of arguments and each branch casts them back, so the constructor used decides which casts
 * succeed.
 */
package app.ocr.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.todo.ui.ScreenUtils;
import app.ui.compose.ComposeHelpers;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.List;

public final class SectionComposable implements Function2 {
    public final int mode;
    public final Object items;
    public final Function1 onChange;
    public final Object flags;
    public final Object tags;
    public final int changed;

    public SectionComposable(List items, List flags, Function1 onChange, Function1 tags, int changed) {
        this.mode = 0;
        this.items = items;
        this.flags = flags;
        this.onChange = onChange;
        this.tags = tags;
        this.changed = changed;
    }

    /**
     * Here the fields change meaning: items holds a String, flags holds the Modifier and tags
     * holds a String.
     */
    public SectionComposable(String items, Function1 onChange, Modifier flags, String tags, int changed) {
        this.mode = 1;
        this.items = items;
        this.onChange = onChange;
        this.flags = flags;
        this.tags = tags;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        switch (this.mode) {
            case 0: {
                Composer composer = (Composer) arg1;
                int intChangedFlag = 1;
                ((Integer) arg2).intValue();
                // Both branches set bit 0 of the stored changed value before updateChangedFlags.
                // arg2 itself is only cast and never forwarded.
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.changed | intChangedFlag);
                ScreenUtils.TagSection((List) items, (List) flags, onChange, (Function1) tags, composer, changed);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) arg1;
                int intChangedFlag = 1;
                ((Integer) arg2).getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.changed | intChangedFlag);
                Modifier modifier = (Modifier) flags;
                String textValue = (String) tags;
                // noteField receives items first and tags after the modifier, so the two Strings
                // are not interchangeable.
                ComposeHelpers.noteField((String) items, onChange, modifier, textValue, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
