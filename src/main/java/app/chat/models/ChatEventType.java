/*
 * Lists the chat event kinds, each paired with a fixed type string that getType returns. Entry
 * order is captured once at class load into $ENTRIES.
 */
package app.chat.models;

// IVSChat
public enum ChatEventType {
    MESSAGE("MESSAGE"),
    /**
     * The type string is "REQUEST", not the constant's name, so matching on getType and matching
     * on name() give different results only for this entry.
     */
    REQUEST_MESSAGE("REQUEST"),
    STICKER("STICKER"),
    LIKE("LIKE"),
    GIFT("GIFT"),
    CHAT_JOINED("CHAT_JOINED"),
    START_MATCH("START_MATCH"),
    PARTICIPANTS("PARTICIPANTS"),
    LIKE_COUNT("LIKE_COUNT"),
    DEFAULT("DEFAULT");

    private static final kotlin.enums.EnumEntries $ENTRIES;
    private final String type;

    static {
        $ENTRIES = com.bumptech.glide.c_2.H(values());
    }

    ChatEventType(final String type) {
        this.type = type;
    }

    public static kotlin.enums.EnumEntries getEntries() {
        return ChatEventType.$ENTRIES;
    }

    public final String getType() {
        return this.type;
    }
}
