/*
 * Captures the arguments for one of two composable calls and replays them when k runs: kind 0
 * draws UiHelpersKt.UpdateContent for an update download state with its callbacks, and kind 1
 * draws UiComponents.statusBanner with text, modifier, tone and button text. The constructor
 * called fixes kind, and the shared fields change meaning with it.
 */
package app.ocr.ui;

import widget.BannerKind;
import app.ui.components.UiComponents;
import app.update.UpdateDownloadState;
import app.ui.helpers.UiHelpersKt;

public final class ParamsContent implements Q1.e_2 {
    public final int kind;
    public final Object first;
    public final int size;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final int flags;
    public final Q1.a_2 onClick;
    public final Q1.a_2 onDismiss;

    /**
     * Kind 1: `size` takes the changed bits and `flags` the defaults, the reverse of the kind 0
     * constructor.
     */
    public ParamsContent(String text, O.o_2 modifier, BannerKind tone, String buttonText, Q1.a_2 onClick,
            Q1.a_2 onDismiss, int changed, int defaults) {
        this.kind = 1;
        this.first = text;
        this.second = modifier;
        this.third = tone;
        this.fourth = buttonText;
        this.onClick = onClick;
        this.onDismiss = onDismiss;
        this.size = changed;
        this.flags = defaults;
    }

    /**
     * Kind 0: `size` holds the int passed as value and `flags` the changed bits, while `third`
     * holds the second Q1.c_2 callback.
     */
    public ParamsContent(UpdateDownloadState downloadState, int value, Q1.c_2 firstCallback, Q1.e_2 fileCallback,
            Q1.a_2 onClick, Q1.c_2 secondCallback, Q1.a_2 onDismiss, int changed) {
        this.kind = 0;
        this.first = downloadState;
        this.size = value;
        this.second = firstCallback;
        this.fourth = fileCallback;
        this.onClick = onClick;
        this.third = secondCallback;
        this.onDismiss = onDismiss;
        this.flags = changed;
    }

    @Override
    public final Object k(Object composerObj, Object changedObj) {
        C.p_2 composer = (C.p_2) composerObj;
        Integer changed = (Integer) changedObj;
        int kind = this.kind;
        if (kind == 0) {
            changed.intValue();
            // Bit 0 is ORed into the changed bits before they reach C.d_2.S, so 6 becomes 7. Kind
            // 1 reads them from `size` instead, because its constructor swaps the two ints.
            int updatedFlags = C.d_2.S(this.flags | 1);
            UiHelpersKt.UpdateContent((UpdateDownloadState) this.first, this.size, (Q1.c_2) this.second,
                    (Q1.e_2) this.fourth, this.onClick, (Q1.c_2) this.third, this.onDismiss, composer, updatedFlags);
        } else {
            changed.getClass();
            int updatedFlags = C.d_2.S(this.size | 1);
            UiComponents.statusBanner((String) this.first, (O.o_2) this.second, (BannerKind) this.third, (String) this.fourth,
                    this.onClick, this.onDismiss, composer, updatedFlags, this.flags);
        }
        return D1.o_2.a;
    }
}
