package app.ai;

import kotlin.jvm.internal.Intrinsics;

/**
 * Plain-text request part. Equality, hashing and toString all derive from the single text field.
 */
public final class TextPart implements AiPart {

    public final String text;

    public TextPart(String text) {
        this.text = text;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof TextPart) && Intrinsics.areEqual(this.text, ((TextPart) obj).text);
    }

    @Override
    public final int hashCode() {
        return this.text.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Text(text=");
        sb.append(this.text);
        sb.append(")");
        return sb.toString();
    }
}
