package app.ocr.ui;

import com.velvalia.app.data.model.TodoDraft;

import kotlin.jvm.internal.Intrinsics;

public final class CaptureItem {

    public final TodoDraft draft;

    public final boolean checked;

    public CaptureItem(TodoDraft draft, boolean checked) {
        // A null draft is rejected here, so equals and hashCode can read it without a null check.
        Intrinsics.checkNotNullParameter(draft, "draft");
        this.draft = draft;
        this.checked = checked;
    }

    /**
     * Bit 1 of mask keeps the current draft and bit 2 keeps the current checked flag. For example, mask
     * = 1 with checked = true gives the same draft, now checked.
     */
    public static CaptureItem copy$default(CaptureItem item, TodoDraft draft, boolean checked, int mask) {
        if ((mask & 1) != 0) {
            draft = item.draft;
        }
        if ((mask & 2) != 0) {
            checked = item.checked;
        }
        // Throws for a null item even when no mask bit reads from it.
        item.getClass();
        Intrinsics.checkNotNullParameter(draft, "draft");
        return new CaptureItem(draft, checked);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CaptureItem)) {
            return false;
        }
        CaptureItem item = (CaptureItem) obj;
        TodoDraft todoDraft = item.draft;
        if (!Intrinsics.areEqual(draft, todoDraft)) {
            return false;
        }
        return checked == item.checked;
    }

    @Override
    public final int hashCode() {
        // A draft hashing to 10 with checked true gives 10 × 31 + 1231 = 1541; items that are
        // equal hash alike since both fields feed equals.
        int draftHash = draft.hashCode();
        return Boolean.hashCode(checked) + (draftHash * 31);
    }

    @Override
    public final String toString() {
        return "CaptureItem(draft=" + draft + ", checked=" + checked + ")";
    }
}
