package com.velvalia.app.data.model

// Where the task originated: typed in by hand, taken from an image,
// or taken from text.
enum class TodoSource {
    /**
     * Companion.from matches these names as text, so renaming one sends values stored under the
     * old name to MANUAL.
     */
    MANUAL, IMAGE, TEXT;

    companion object {
        /**
         * null matches no entry, and the match is case-sensitive, so both null and "image" give
         * MANUAL.
         */
        fun from(value: String?): TodoSource {
            // Linear scan over the three entries in declaration order; the first match is
            // returned.
            for (entry in entries) {
                if (entry.name == value) return entry
            }
            // Unknown values fall through to MANUAL rather than throwing.
            return MANUAL
        }
    }
}
