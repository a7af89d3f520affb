package app.ocr.ui;

import com.velvalia.app.data.model.TodoDraft;

import kotlin.jvm.internal.Intrinsics;

public final class CaptureItem {

    public final TodoDraft draft;

    public final boolean checked;

    /**
     * draft is checked non-null. checked has no default and must always be given.
     */
    public CaptureItem(TodoDraft draft, boolean checked) {
        Intrinsics.checkNotNullParameter(draft, "draft");
        this.draft = draft;
        this.checked = checked;
    }

    /**
     * Bit 1 of i keeps the current draft and bit 2 keeps the current checked flag. For example, i
     * = 1 with z = true gives the same draft, now checked.
     */
    public static CaptureItem copy$default(CaptureItem captureItem, TodoDraft draft, boolean z, int i) {
        if ((i & 1) != 0) {
            draft = captureItem.draft;
        }
        if ((i & 2) != 0) {
            z = captureItem.checked;
        }
        captureItem.getClass();
        Intrinsics.checkNotNullParameter(draft, "draft");
        return new CaptureItem(draft, z);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CaptureItem)) {
            return false;
        }
        CaptureItem captureItem = (CaptureItem) obj;
        TodoDraft todoDraft = captureItem.draft;
        if (!Intrinsics.areEqual(draft, todoDraft)) {
            return false;
        }
        return checked == captureItem.checked;
    }

    @Override
    public final int hashCode() {
        int iHashCode = draft.hashCode();
        // The hash combines draft then checked with factor 31. These are the same two fields
        // equals compares, so equal items hash alike.
        return Boolean.hashCode(checked) + (iHashCode * 31);
    }

    @Override
    public final String toString() {
        return "CaptureItem(draft=" + draft + ", checked=" + checked + ")";
    }
}
