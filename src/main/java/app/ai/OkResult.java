package app.ai;

import com.velvalia.app.data.model.TodoDraft;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class OkResult implements AiResult {
    public final long elapsedMs;

    public final String model;

    public final List<TodoDraft> drafts;

    /**
     * Arguments come in the order drafts, model, elapsed time, unlike FailedResult, whose elapsed
     * time comes first.
     */
    public OkResult(List<TodoDraft> drafts, String model, long elapsedMs) {
        this.drafts = drafts;
        this.model = model;
        this.elapsedMs = elapsedMs;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OkResult)) {
            return false;
        }
        OkResult okResult = (OkResult) obj;
        if (!Intrinsics.areEqual(this.drafts, okResult.drafts)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.model, okResult.model)) {
            return false;
        }
        if (this.elapsedMs != okResult.elapsedMs) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = (this.drafts.hashCode() * 31 + this.model.hashCode()) * 31;
        return Long.hashCode(this.elapsedMs) + hash;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Ok(drafts=");
        sb.append(this.drafts);
        sb.append(", model=");
        sb.append(this.model);
        sb.append(", elapsedMs=");
        sb.append(this.elapsedMs);
        sb.append(")");
        return sb.toString();
    }
}
