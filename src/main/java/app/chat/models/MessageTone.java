/*
 * Names five message display tones, each with a fixed int index from 0 to 4 that equals its
 * declaration position; reordering the constants would break that match.
 */
package app.chat.models;

// IVSChat
public enum MessageTone {
    MESSAGE(0),
    STICKER(1),
    GREEN(2),
    RED(3),
    USER_JOINED(4);

    private static final kotlin.enums.EnumEntries $ENTRIES;
    private final int index;

    static {
        $ENTRIES = com.bumptech.glide.c_2.H(values());
    }

    MessageTone(final int index) {
        this.index = index;
    }

    public static kotlin.enums.EnumEntries getEntries() {
        return MessageTone.$ENTRIES;
    }

    public final int getIndex() {
        return this.index;
    }
}
