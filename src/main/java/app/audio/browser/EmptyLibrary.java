/*
 * Checked error holding constant icon and message resource ids. Equality needs the same class and
 * both ids, and the hash is iconResId * 31 + messageResId.
 */
package app.audio.browser;

public final class EmptyLibrary extends AppException {
    public final int iconResId;
    public final int messageResId;

    public EmptyLibrary() {
        this.iconResId = 2131232124;
        this.messageResId = 2132017255;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Fails for null and for EmptyCategory, which has the same icon and message ids.
        if (!(obj instanceof EmptyLibrary)) {
            return false;
        }
        EmptyLibrary emptyLibrary = (EmptyLibrary) obj;
        return this.iconResId == emptyLibrary.iconResId && this.messageResId == emptyLibrary.messageResId;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.messageResId) + (Integer.hashCode(this.iconResId) * 31);
    }

    @Override
    public final String toString() {
        // Prints the class name followed by both raw ids; no resource lookup happens here.
        StringBuilder sb = new StringBuilder("EmptyLibrary(iconResId=");
        sb.append(this.iconResId);
        sb.append(", messageResId=");
        return V4.x_2.l(sb, this.messageResId, ')');
    }
}
