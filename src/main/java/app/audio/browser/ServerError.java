/*
 * Carries a constant icon and message resource id, so every instance equals every other. None
 * equals a ClientError, which shares the icon id but not the message id.
 */
package app.audio.browser;

public final class ServerError extends AppException {
    public final int iconResId;
    public final int messageResId;

    public ServerError() {
        this.iconResId = 2131232125;
        this.messageResId = 2132017263;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ServerError)) {
            return false;
        }
        ServerError serverError = (ServerError) obj;
        return this.iconResId == serverError.iconResId && this.messageResId == serverError.messageResId;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode is the identity for ints, so the result is iconResId * 31 +
        // messageResId, wrapping on overflow.
        return Integer.hashCode(this.messageResId) + (Integer.hashCode(this.iconResId) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ServerError(iconResId=");
        sb.append(this.iconResId);
        sb.append(", messageResId=");
        return V4.x_2.l(sb, this.messageResId, ')');
    }
}
