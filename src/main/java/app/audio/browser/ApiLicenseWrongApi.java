/*
 * Checked exception whose only state is a constant pair of resource ids. Because the constructor
 * takes no arguments, every instance holds the same pair and compares equal to every other.
 */
package app.audio.browser;

public final class ApiLicenseWrongApi extends AppException {
    public final int iconResId;
    public final int messageResId;

    /**
     * No parameters, so the ids below are fixed and callers cannot vary them per throw site.
     */
    public ApiLicenseWrongApi() {
        this.iconResId = 2131232125;
        this.messageResId = 2132017257;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ApiLicenseWrongApi)) {
            return false;
        }
        ApiLicenseWrongApi apiLicenseWrongApi = (ApiLicenseWrongApi) obj;
        return this.iconResId == apiLicenseWrongApi.iconResId && this.messageResId == apiLicenseWrongApi.messageResId;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.messageResId) + (Integer.hashCode(this.iconResId) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ApiLicenseWrongApi(iconResId=");
        sb.append(this.iconResId);
        sb.append(", messageResId=");
        return V4.x_2.l(sb, this.messageResId, ')');
    }
}
