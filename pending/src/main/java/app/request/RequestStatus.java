package app.request;

import com.bumptech.glide.EnumEntriesHelper;

import enums.EnumEntryList;

public enum RequestStatus {

    REQUESTED,
    ACCEPTED,
    REJECTED,
    RECEIVED,
    CANCELED,
    NONE;

    /**
     * Built once from values(), so every caller shares one list instead of cloning the array.
     */
    private static final EnumEntryList $ENTRIES = EnumEntriesHelper.entriesOf(values());

    public static EnumEntryList getEntries() {
        return $ENTRIES;
    }
}
