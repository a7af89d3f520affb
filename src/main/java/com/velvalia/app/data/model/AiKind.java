package com.velvalia.app.data.model;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

// Kind of input an AI request works on: an image or text.
public enum AiKind {
    IMAGE, TEXT;

    /**
     * Built once from values(), so getEntries returns the same list on every call.
     */
    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return ENTRIES;
    }
}
