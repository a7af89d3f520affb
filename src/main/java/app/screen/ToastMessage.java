/*
 * Value for one toast's text: equality and hashing depend on the text only, since every instance
 * carries the same Success tone.
 */
package app.screen;

import kotlin.jvm.internal.Intrinsics;

import widget.BannerKind;

/**
 * One toast; its tone is always success.
 */
public final class ToastMessage {

    public final String text;

    public ToastMessage(String text) {
        this.text = text;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ToastMessage)) {
            return false;
        }
        ToastMessage that = (ToastMessage) other;
        return Intrinsics.areEqual(this.text, that.text);
    }

    @Override
    public int hashCode() {
        // Adding the constant tone hash still gives equal texts equal hashes, which matches
        // equals.
        return BannerKind.Success.hashCode() + (this.text.hashCode() * 31);
    }

    @Override
    public String toString() {
        return "ToastMsg(text=" + this.text + ", tone=" + BannerKind.Success + ')';
    }
}
