package com.velvalia.app.data.model;

import enums.EntryList;

import app.ui.helpers.UiHelpersKt;

import runtime.ConstructorMarker;

import strings.StringsUtil;

import java.util.Iterator;

// Where the task originated: typed in by hand, taken from an image,
// or taken from text.
public enum TodoSource {
    /**
     * Companion.from matches these names as text, so renaming one sends values stored under the
     * old name to MANUAL.
     */
    MANUAL, IMAGE, TEXT;

    private static final EntryList $ENTRIES = UiHelpersKt.entriesOf(values());
    public static final Companion Companion = new Companion(null);

    public static EntryList getEntries() {
        return $ENTRIES;
    }

    public static final class Companion {
        public Companion(ConstructorMarker marker) {
            this();
        }

        private Companion() {}

        public final TodoSource from(String value) {
            // Linear scan over the three entries in declaration order; the first match is
            // returned.
            Iterator iterator = TodoSource.getEntries().iterator();
            while (iterator.hasNext()) {
                TodoSource entry = (TodoSource) iterator.next();
                if (StringsUtil.sameText(entry.name(), value)) return entry;
            }
            // Unknown values fall through to MANUAL rather than throwing.
            return MANUAL;
        }
    }
}
