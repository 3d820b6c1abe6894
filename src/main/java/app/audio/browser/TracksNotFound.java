/*
 * Checked error with constant icon and message ids. It shares its icon id with CategoriesNotFound
 * and the two empty errors but has its own message id.
 */
package app.audio.browser;

public final class TracksNotFound extends AppException {
    public final int iconResId;
    public final int messageResId;

    public TracksNotFound() {
        this.iconResId = 2131232124;
        this.messageResId = 2132017261;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Returns false for null and for any other class, so only a TracksNotFound can match; both
        // ids are fixed, so any two instances match.
        if (!(obj instanceof TracksNotFound)) {
            return false;
        }
        TracksNotFound tracksNotFound = (TracksNotFound) obj;
        return this.iconResId == tracksNotFound.iconResId && this.messageResId == tracksNotFound.messageResId;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.messageResId) + (Integer.hashCode(this.iconResId) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("TracksNotFound(iconResId=");
        sb.append(this.iconResId);
        sb.append(", messageResId=");
        return V4.x_2.l(sb, this.messageResId, ')');
    }
}
