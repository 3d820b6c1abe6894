/*
 * Checked application error with a fixed icon and message resource id pair, set once in the
 * constructor. Equality and hashing use only that pair, so any two instances are equal.
 */
package app.audio.browser;

public final class ApiLicenseExpired extends AppException {
    public final int iconResId;
    public final int messageResId;

    public ApiLicenseExpired() {
        this.iconResId = 2131232125;
        this.messageResId = 2132017258;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ApiLicenseExpired)) {
            return false;
        }
        ApiLicenseExpired apiLicenseExpired = (ApiLicenseExpired) obj;
        return this.iconResId == apiLicenseExpired.iconResId && this.messageResId == apiLicenseExpired.messageResId;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns its argument, so this is iconResId * 31 + messageResId. With
        // ids this large the product overflows int and wraps.
        return Integer.hashCode(this.messageResId) + (Integer.hashCode(this.iconResId) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ApiLicenseExpired(iconResId=");
        sb.append(this.iconResId);
        sb.append(", messageResId=");
        return V4.x_2.l(sb, this.messageResId, ')');
    }
}
