/*
 * Holds the five string attributes of a chat message, with equals, hashCode and toString covering
 * all five. Two constructors build it, each driven by a bitmask: one mask names arguments to
 * blank, and the other, used by MessageAttributesSerializer.d, names the fields that arrived. A
 * field that is blanked or absent becomes "", and only the second constructor can set
 * stickerSource.
 */
package app.chat.models;

import A.V_2;

import com.google.android.gms.internal.recaptcha.s4_2;

// IVSChat
public final class MessageAttributes {
    public static final MessageAttributesCompanion Companion = new MessageAttributesCompanion();

    public final String messageType;
    public final String requestType;
    public final String userId;
    public final String likeSenderId;
    public final String stickerSource;

    /**
     * The mask i names arguments to discard: bits 0x2, 0x4 and 0x8 replace requestType, userId and
     * likeSenderId with "", while messageType is always kept. For example, i = 0x6 keeps only
     * messageType and likeSenderId.
     */
    public MessageAttributes(String messageType,
                             String requestType,
                             String userId,
                             String likeSenderId,
                             int i) {

        if ((i & 0x2) != 0) {
            requestType = "";
        }
        if ((i & 0x4) != 0) {
            userId = "";
        }
        if ((i & 0x8) != 0) {
            likeSenderId = "";
        }
        // These checks run after the blanking above, so a masked argument reaches eg.c_2.E as ""
        // whatever was passed in.
        eg.c_2.E(messageType, "messageType");
        eg.c_2.E(requestType, "requestType");
        eg.c_2.E(userId, "userId");
        eg.c_2.E(likeSenderId, "likeSenderId");

        this.messageType = messageType;
        this.requestType = requestType;
        this.userId = userId;
        this.likeSenderId = likeSenderId;
        // This constructor has no stickerSource parameter, so the field is always empty here.
        this.stickerSource = "";
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MessageAttributes)) {
            return false;
        }
        final MessageAttributes messageAttributes = (MessageAttributes)o;
        if (!eg.c_2.v(this.messageType, messageAttributes.messageType)) {
            return false;
        }
        if (!eg.c_2.v(this.requestType, messageAttributes.requestType)) {
            return false;
        }
        if (!eg.c_2.v(this.userId, messageAttributes.userId)) {
            return false;
        }
        if (!eg.c_2.v(this.likeSenderId, messageAttributes.likeSenderId)) {
            return false;
        }
        if (!eg.c_2.v(this.stickerSource, messageAttributes.stickerSource)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order through V_2.b, passing 31 to each call. It starts
        // from messageType.hashCode() * 31 and adds stickerSource's hash last, so it covers the
        // same five fields that equals compares.
        return this.stickerSource.hashCode() + V_2.b(this.likeSenderId, V_2.b(this.userId, V_2.b(this.requestType, this.messageType.hashCode() * 31, 31), 31), 31);
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("MessageAttributes(messageType=");
        sb.append(this.messageType);
        sb.append(", requestType=");
        sb.append(this.requestType);
        sb.append(", userId=");
        sb.append(this.userId);
        sb.append(", likeSenderId=");
        sb.append(this.likeSenderId);
        sb.append(", stickerSource=");
        return s4_2.n(sb, this.stickerSource, ")");
    }

    /**
     * Unlike the other constructor, a clear bit blanks the field: bits 0x1 through 0x10 mark
     * messageType, requestType, userId, likeSenderId and stickerSource as present. With n = 0x11,
     * only messageType and stickerSource are taken from the arguments, and the other three become
     * "".
     */
    public MessageAttributes(final int n, final String messageType, final String requestType, final String userId, final String likeSenderId, final String stickerSource) {
        if ((n & 0x1) == 0x0) {
            this.messageType = "";
        }
        else {
            this.messageType = messageType;
        }
        if ((n & 0x2) == 0x0) {
            this.requestType = "";
        }
        else {
            this.requestType = requestType;
        }
        if ((n & 0x4) == 0x0) {
            this.userId = "";
        }
        else {
            this.userId = userId;
        }
        if ((n & 0x8) == 0x0) {
            this.likeSenderId = "";
        }
        else {
            this.likeSenderId = likeSenderId;
        }
        if ((n & 0x10) == 0x0) {
            this.stickerSource = "";
        }
        else {
            this.stickerSource = stickerSource;
        }
    }
}
