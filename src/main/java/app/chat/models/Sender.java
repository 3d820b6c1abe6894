/*
 * Describes a chat message sender through five string fields, with equals, hashCode and toString
 * covering all of them. One constructor sets only fullName and blanks the rest. The other, used by
 * SenderSerializer.d, takes a bitmask of which fields arrived. Unlike MessageAttributes, hashCode
 * here accepts null fields.
 */
package app.chat.models;

import com.google.android.gms.internal.recaptcha.s4_2;

//IVSChat
public final class Sender {
    public static final SenderCompanion Companion = new SenderCompanion();

    public final String userId;
    public final String username;
    public final String fullName;
    public final String ownerId;
    public final String avatar;

    /**
     * The other four fields are fixed to "", and fullName is stored as passed without any check,
     * so it can be null.
     */
    public Sender(final String fullName) {
        this.userId = "";
        this.username = "";
        this.fullName = fullName;
        this.ownerId = "";
        this.avatar = "";
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Sender)) {
            return false;
        }
        final Sender sender = (Sender)o;
        if (!eg.c_2.v(this.userId, sender.userId)) {
            return false;
        }
        if (!eg.c_2.v(this.username, sender.username)) {
            return false;
        }
        if (!eg.c_2.v(this.fullName, sender.fullName)) {
            return false;
        }
        if (!eg.c_2.v(this.ownerId, sender.ownerId)) {
            return false;
        }
        if (!eg.c_2.v(this.avatar, sender.avatar)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A null field contributes 0 instead of throwing.
        final String userId = this.userId;
        final int userIdHash = userId != null ? userId.hashCode() : 0;
        final int usernameHash = this.username != null ? this.username.hashCode() : 0;
        final int fullNameHash = this.fullName != null ? this.fullName.hashCode() : 0;
        final int ownerIdHash = this.ownerId != null ? this.ownerId.hashCode() : 0;
        final String avatar = this.avatar;
        final int avatarHash = avatar != null ? avatar.hashCode() : 0;
        // Horner-style fold with factor 31 in int arithmetic, which wraps on overflow. If every
        // field hashes to 1, the steps give 32, 993, 30784 and finally 954305.
        return (((((userIdHash * 31 + usernameHash) * 31 + fullNameHash) * 31) + ownerIdHash) * 31) + avatarHash;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("Sender(userId=");
        sb.append(this.userId);
        sb.append(", username=");
        sb.append(this.username);
        sb.append(", fullName=");
        sb.append(this.fullName);
        sb.append(", ownerId=");
        sb.append(this.ownerId);
        sb.append(", avatar=");
        return s4_2.n(sb, this.avatar, ")");
    }

    /**
     * Bits 0x1 to 0x10 mark userId, username, fullName, ownerId and avatar as present; a clear bit
     * stores "" and ignores the argument. For example, n = 0x5 keeps only userId and fullName.
     */
    public Sender(final int n,
                  final String userId,
                  final String username,
                  final String fullName,
                  final String ownerId,
                  final String avatar) {
        if ((n & 0x1) == 0x0) {
            this.userId = "";
        } else {
            this.userId = userId;
        }
        if ((n & 0x2) == 0x0) {
            this.username = "";
        } else {
            this.username = username;
        }
        if ((n & 0x4) == 0x0) {
            this.fullName = "";
        } else {
            this.fullName = fullName;
        }
        if ((n & 0x8) == 0x0) {
            this.ownerId = "";
        } else {
            this.ownerId = ownerId;
        }
        if ((n & 0x10) == 0x0) {
            this.avatar = "";
        } else {
            this.avatar = avatar;
        }
    }
}
