/*
 * Error type carrying a fixed icon id and message id. It uses the same icon id as the license and
 * server errors and is told apart by message id and class.
 */
package app.audio.browser;

public final class ClientError extends AppException {
    public final int iconResId;
    public final int messageResId;

    public ClientError() {
        this.iconResId = 2131232125;
        this.messageResId = 2132017262;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The type test comes first, so comparing with null or a ServerError returns false without
        // comparing ids.
        if (!(obj instanceof ClientError)) {
            return false;
        }
        ClientError clientError = (ClientError) obj;
        return this.iconResId == clientError.iconResId && this.messageResId == clientError.messageResId;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.messageResId) + (Integer.hashCode(this.iconResId) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ClientError(iconResId=");
        sb.append(this.iconResId);
        sb.append(", messageResId=");
        return V4.x_2.l(sb, this.messageResId, ')');
    }
}
