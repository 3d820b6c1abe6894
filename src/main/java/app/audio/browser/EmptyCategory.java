/*
 * Error with a fixed icon id and message id. EmptyLibrary holds exactly the same pair, so only the
 * class separates the two.
 */
package app.audio.browser;

public final class EmptyCategory extends AppException {
    public final int iconResId;
    public final int messageResId;

    public EmptyCategory() {
        this.iconResId = 2131232124;
        this.messageResId = 2132017255;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // This class test keeps an EmptyCategory from equalling an EmptyLibrary even though their
        // ids match; a caller that needs to treat them alike must compare ids itself.
        if (!(obj instanceof EmptyCategory)) {
            return false;
        }
        EmptyCategory emptyCategory = (EmptyCategory) obj;
        return this.iconResId == emptyCategory.iconResId && this.messageResId == emptyCategory.messageResId;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.messageResId) + (Integer.hashCode(this.iconResId) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("EmptyCategory(iconResId=");
        sb.append(this.iconResId);
        sb.append(", messageResId=");
        return V4.x_2.l(sb, this.messageResId, ')');
    }
}
