/*
 * Checked error whose icon and message ids are both set to 0, unlike the other error classes here.
 * equals and hashCode still compare and hash those fields.
 */
package app.audio.browser;

public final class ConnectionError extends AppException {
    public final int iconResId;
    public final int messageResId;

    public ConnectionError() {
        this.iconResId = 0;
        this.messageResId = 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConnectionError)) {
            return false;
        }
        ConnectionError connectionError = (ConnectionError) obj;
        return this.iconResId == connectionError.iconResId && this.messageResId == connectionError.messageResId;
    }

    @Override
    public final int hashCode() {
        // With both fields 0 this is 0 * 31 + 0, so every instance hashes to 0.
        return Integer.hashCode(this.messageResId) + (Integer.hashCode(this.iconResId) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ConnectionError(iconResId=");
        sb.append(this.iconResId);
        sb.append(", messageResId=");
        return V4.x_2.l(sb, this.messageResId, ')');
    }
}
