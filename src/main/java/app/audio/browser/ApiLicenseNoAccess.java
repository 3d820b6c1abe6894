/*
 * Exception variant carrying constant icon and message resource ids. It shares its icon id with
 * the other license errors and differs from them only by message id and class.
 */
package app.audio.browser;

public final class ApiLicenseNoAccess extends AppException {
    public final int iconResId;
    public final int messageResId;

    public ApiLicenseNoAccess() {
        this.iconResId = 2131232125;
        this.messageResId = 2132017256;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The instanceof test fails for null and for every other AppException subclass, so an
        // instance never equals an ApiLicenseExpired even though both hold the same icon id.
        if (!(obj instanceof ApiLicenseNoAccess)) {
            return false;
        }
        ApiLicenseNoAccess apiLicenseNoAccess = (ApiLicenseNoAccess) obj;
        return this.iconResId == apiLicenseNoAccess.iconResId && this.messageResId == apiLicenseNoAccess.messageResId;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.messageResId) + (Integer.hashCode(this.iconResId) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ApiLicenseNoAccess(iconResId=");
        sb.append(this.iconResId);
        sb.append(", messageResId=");
        return V4.x_2.l(sb, this.messageResId, ')');
    }
}
