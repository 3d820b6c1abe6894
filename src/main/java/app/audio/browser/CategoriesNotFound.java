/*
 * Checked error for the category list, carrying a constant icon and message id pair that no other
 * class here uses. Equality and hash depend only on those two ints.
 */
package app.audio.browser;

public final class CategoriesNotFound extends AppException {
    public final int iconResId;
    public final int messageResId;

    public CategoriesNotFound() {
        this.iconResId = 2131232124;
        this.messageResId = 2132017250;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Null and other subclasses fail here; since both ids are constants, any two
        // CategoriesNotFound instances are equal.
        if (!(obj instanceof CategoriesNotFound)) {
            return false;
        }
        CategoriesNotFound categoriesNotFound = (CategoriesNotFound) obj;
        return this.iconResId == categoriesNotFound.iconResId && this.messageResId == categoriesNotFound.messageResId;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.messageResId) + (Integer.hashCode(this.iconResId) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("CategoriesNotFound(iconResId=");
        sb.append(this.iconResId);
        sb.append(", messageResId=");
        return V4.x_2.l(sb, this.messageResId, ')');
    }
}
