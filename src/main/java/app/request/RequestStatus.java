/*
 * Defines six request states, NONE among them, and a static entries list built once from values().
 */
package app.request;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum RequestStatus {

    REQUESTED,
    ACCEPTED,
    REJECTED,
    RECEIVED,
    CANCELED,
    NONE;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
