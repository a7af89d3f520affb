package app.ocr.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import app.icons.CalendarComposablesKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * The FlowRow body of the "常用" suggestions under the tag field: one chip per suggestion, and a
 * click adds that tag through ScanActionHandler's tag variant.
 */
public final class SuggestionChips implements Function3 {
    public final List suggestions;
    public final Function1 onAdd;
    public final MutableState inputState;
    public final MutableState errorState;
    public final int kind;

    public SuggestionChips(List suggestions, Function1 onAdd, MutableState inputState, MutableState errorState, int kind) {
        this.suggestions = suggestions;
        this.onAdd = onAdd;
        this.inputState = inputState;
        this.errorState = errorState;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        if ((changed & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        for (Object item : this.suggestions) {
            String suggestion = (String) item;
            composer.startReplaceGroup(-1402515546);
            boolean changedKeys = composer.changedInstance(this.onAdd) | composer.changed(suggestion);
            Object remembered = composer.rememberedValue();
            if (changedKeys || remembered == Composer.Companion.getEmpty()) {
                remembered = new ScanActionHandler(this.inputState, this.errorState, this.onAdd, suggestion);
                composer.updateRememberedValue(remembered);
            }
            composer.endReplaceGroup();
            CalendarComposablesKt.SelectableChip(suggestion, false, (Function0) remembered, null, null, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
