package com.velvalia.app.data.model;

import enums.EntryList;

import app.ui.helpers.UiHelpersKt;

import runtime.ConstructorMarker;

import strings.StringsUtil;

import java.util.Iterator;

// How a todo repeats.
public enum RepeatKind {
    /**
     * Companion.from matches these constant names as text, so renaming one changes which stored
     * values map to it.
     */
    NONE, DAILY, WEEKLY, MONTHLY;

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

        // Unknown or missing names fall back to NONE.
        public final RepeatKind from(String value) {
            // Scans entries in declaration order; the first name that matches wins.
            Iterator iterator = RepeatKind.getEntries().iterator();
            while (iterator.hasNext()) {
                RepeatKind entry = (RepeatKind) iterator.next();
                if (StringsUtil.sameText(entry.name(), value)) return entry;
            }
            // Reached for any value matching no constant name.
            return NONE;
        }
    }
}
