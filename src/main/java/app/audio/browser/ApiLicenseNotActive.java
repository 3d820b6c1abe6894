/*
 * Error type for one license state, holding a constant icon id and message id; equals, hashCode
 * and toString are all built from those two final ints.
 */
package app.audio.browser;

public final class ApiLicenseNotActive extends AppException {
    public final int iconResId;
    public final int messageResId;

    public ApiLicenseNotActive() {
        this.iconResId = 2131232125;
        this.messageResId = 2132017259;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ApiLicenseNotActive)) {
            return false;
        }
        ApiLicenseNotActive apiLicenseNotActive = (ApiLicenseNotActive) obj;
        return this.iconResId == apiLicenseNotActive.iconResId && this.messageResId == apiLicenseNotActive.messageResId;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.messageResId) + (Integer.hashCode(this.iconResId) * 31);
    }

    @Override
    public final String toString() {
        // toString writes the class name and iconResId itself, then hands the builder,
        // messageResId and a closing parenthesis to V4.x_2.l and returns that call's result.
        StringBuilder sb = new StringBuilder("ApiLicenseNotActive(iconResId=");
        sb.append(this.iconResId);
        sb.append(", messageResId=");
        return V4.x_2.l(sb, this.messageResId, ')');
    }
}
