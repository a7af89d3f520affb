package app.screen;

import androidx.compose.runtime.MutableIntState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Stores a fixed value (0, 3 or 4, chosen by {@code kind}) in an int state when invoked. */
public final class ClickAction implements Function0 {
    public final int kind;
    public final MutableIntState selectedTab;

    public ClickAction(MutableIntState selectedTab, int kind) {
        this.kind = kind;
        this.selectedTab = selectedTab;
    }

    @Override
    public Object invoke() {
        // Kind 0 stores 0, kind 1 stores 3, and any other kind, negative ones included, stores 4.
        switch (kind) {
            case 0: selectedTab.setIntValue(0); break;
            case 1: selectedTab.setIntValue(3); break;
            default: selectedTab.setIntValue(4); break;
        }
        return Unit.INSTANCE;
    }
}
