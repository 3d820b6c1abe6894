/*
 * Holds a fixed icon and message resource id for one license failure and gives the exception value
 * semantics: equality by those ids within this class, a hash derived from them, and a readable
 * toString.
 */
package app.audio.browser;

public final class ApiLicenseWrongKey extends AppException {
    public final int iconResId;
    public final int messageResId;

    public ApiLicenseWrongKey() {
        this.iconResId = 2131232125;
        this.messageResId = 2132017260;
    }

    @Override
    public final boolean equals(Object obj) {
        // Identity shortcut; the field comparison below would give the same answer for the same
        // object.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ApiLicenseWrongKey)) {
            return false;
        }
        ApiLicenseWrongKey apiLicenseWrongKey = (ApiLicenseWrongKey) obj;
        return this.iconResId == apiLicenseWrongKey.iconResId && this.messageResId == apiLicenseWrongKey.messageResId;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.messageResId) + (Integer.hashCode(this.iconResId) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ApiLicenseWrongKey(iconResId=");
        sb.append(this.iconResId);
        sb.append(", messageResId=");
        return V4.x_2.l(sb, this.messageResId, ')');
    }
}
