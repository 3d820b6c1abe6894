/*
 * Enumerates the four states of a join request: the initial request, acceptance, rejection and
 * cancellation. Each state carries a value string identical to its constant name.
 */
package app.chat.models;

// IVSChat
public enum JoinRequestStatus {
    JOIN_REQUEST("JOIN_REQUEST"),
    REQUEST_ACCEPTED("REQUEST_ACCEPTED"),
    REQUEST_REJECTED("REQUEST_REJECTED"),
    REQUEST_CANCELLED("REQUEST_CANCELLED");

    private static final kotlin.enums.EnumEntries $ENTRIES;
    private final String value;

    static {
        $ENTRIES = com.bumptech.glide.c_2.H(values());
    }

    JoinRequestStatus(final String value) {
        this.value = value;
    }

    public static kotlin.enums.EnumEntries getEntries() {
        return JoinRequestStatus.$ENTRIES;
    }

    public final String getValue() {
        return this.value;
    }
}
