package com.velvalia.app.data.model;

import enums.EntryList;

import app.ui.helpers.UiHelpersKt;

// Kind of input an AI request works on: an image or text.
public enum AiKind {
    IMAGE, TEXT;

    /**
     * Built once from values(), so getEntries returns the same list on every call.
     */
    private static final EntryList $ENTRIES = UiHelpersKt.entriesOf(values());

    public static EntryList getEntries() {
        return $ENTRIES;
    }
}
