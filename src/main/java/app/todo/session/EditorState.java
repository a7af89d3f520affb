package app.todo.session;

import com.velvalia.app.data.model.RepeatRule;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class EditorState {
    public final Long id;
    public final String title;
    public final String note;
    public final Long remindAt;
    public final RepeatRule repeat;
    public final boolean important;
    public final List<String> tags;
    public final boolean loaded;

    /**
     * title, note, repeat and tags must be non-null, or checkNotNullParameter throws; id and
     * remindAt may be null.
     */
    public EditorState(Long id, String title, String note, Long remindAt, RepeatRule repeat,
            boolean important, List<String> tags, boolean loaded) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(note, "note");
        Intrinsics.checkNotNullParameter(repeat, "repeat");
        Intrinsics.checkNotNullParameter(tags, "tags");
        this.id = id;
        this.title = title;
        this.note = note;
        this.remindAt = remindAt;
        this.repeat = repeat;
        this.important = important;
        this.tags = tags;
        this.loaded = loaded;
    }

    /**
     * Defaults are no id, empty title and note, no reminder, RepeatRule NONE, not important and
     * empty tags. Bit 128 of defaultMask forces loaded to false.
     */
    public EditorState(int defaultMask, boolean loaded) {
        // For example, defaultMask 128 with loaded true gives loaded false, while defaultMask 0
        // keeps loaded true; no other mask bit changes the result.
        this(null, "", "", null,
                RepeatRule.Companion.getNONE(),
                false,
                CollectionsKt.emptyList(),
                (defaultMask & 128) != 0 ? false : loaded);
    }

    // Each set bit in mask keeps the source's value for that field.
    public static EditorState copy(EditorState source, String title, String note, Long remindAt,
            RepeatRule repeat, boolean important, List tags, int mask) {
        // id and loaded always come from source. For example, mask 66 (2 | 64) keeps source's
        // title and tags and takes note, remindAt, repeat and important from the arguments. A null
        // tags with bit 64 clear fails the constructor's non-null check.
        return new EditorState(
                source.id,
                (mask & 2) != 0 ? source.title : title,
                (mask & 4) != 0 ? source.note : note,
                (mask & 8) != 0 ? source.remindAt : remindAt,
                (mask & 16) != 0 ? source.repeat : repeat,
                (mask & 32) != 0 ? source.important : important,
                (mask & 64) != 0 ? source.tags : tags,
                source.loaded);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof EditorState)) return false;
        EditorState state = (EditorState) other;

        // The nullable id and remindAt are compared through areEqual, so two nulls count as equal.
        if (!Intrinsics.areEqual(this.id, state.id)) return false;
        if (!Intrinsics.areEqual(this.title, state.title)) return false;
        if (!Intrinsics.areEqual(this.note, state.note)) return false;
        if (!Intrinsics.areEqual(this.remindAt, state.remindAt)) return false;
        if (!Intrinsics.areEqual(this.repeat, state.repeat)) return false;
        if (this.important != state.important) return false;
        if (!Intrinsics.areEqual(this.tags, state.tags)) return false;
        return this.loaded == state.loaded;
    }

    @Override
    public final int hashCode() {
        // Computes the same result as
        // ((((((id*31+title)*31+note)*31+remindAt)*31+repeat)*31+important)*31+tags)*31+loaded,
        // with a null id or remindAt counted as 0. It uses the same fields as equals, so equal
        // states hash alike.
        Long id = this.id;
        int h = (id == null ? 0 : id.hashCode()) * 31;
        h = (h + this.title.hashCode()) * 31;
        h = (h + this.note.hashCode()) * 31;
        Long remindAt = this.remindAt;
        h += (remindAt == null ? 0 : remindAt.hashCode());
        h = h * 31 + this.repeat.hashCode();

        return Boolean.hashCode(this.loaded)
                + (this.tags.hashCode()
                        + (31 * h + Boolean.hashCode(this.important)) * 31)
                * 31;
    }

    @Override
    public final String toString() {
        return "EditorState(id=" + this.id
                + ", title=" + this.title
                + ", note=" + this.note
                + ", remindAt=" + this.remindAt
                + ", repeat=" + this.repeat
                + ", important=" + this.important
                + ", tags=" + this.tags
                + ", loaded=" + this.loaded + ")";
    }
}
