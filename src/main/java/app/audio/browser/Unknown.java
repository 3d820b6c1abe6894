/*
 * Error type holding a constant icon id and message id, built like the other error classes. It has
 * value equality by class and both ids, a hash of iconResId * 31 + messageResId, and a toString
 * listing both ids.
 */
package app.audio.browser;

public final class Unknown extends AppException {
    public final int iconResId;
    public final int messageResId;

    /**
     * No-argument constructor, so the ids cannot differ between instances and every Unknown equals
     * every other.
     */
    public Unknown() {
        this.iconResId = 2131232125;
        this.messageResId = 2132018292;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Unknown)) {
            return false;
        }
        Unknown unknown = (Unknown) obj;
        return this.iconResId == unknown.iconResId && this.messageResId == unknown.messageResId;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.messageResId) + (Integer.hashCode(this.iconResId) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Unknown(iconResId=");
        sb.append(this.iconResId);
        sb.append(", messageResId=");
        return V4.x_2.l(sb, this.messageResId, ')');
    }
}
