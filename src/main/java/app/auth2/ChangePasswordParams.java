/*
 * Immutable value holding a user name and password for the change-password request, with value
 * equality over both fields.
 */
package app.auth2;

import app.lang.ObjectUtils;

import com.google.android.gms.internal.recaptcha.s4_2;

public final class ChangePasswordParams {
    public final String userName;
    public final String password;

    public ChangePasswordParams(String userName, String password) {
        this.userName = userName;
        this.password = password;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChangePasswordParams)) {
            return false;
        }
        ChangePasswordParams changePasswordParams = (ChangePasswordParams) obj;
        return ObjectUtils.areEqual(this.userName, changePasswordParams.userName) && ObjectUtils.areEqual(this.password, changePasswordParams.password);
    }

    @Override
    public final int hashCode() {
        // Combines the two hashes as 31 * userName hash + password hash, so ("a", "b") gives 97 *
        // 31 + 98 = 3105. Both fields are dereferenced here, so both must be non-null when hashed.
        return this.password.hashCode() + (this.userName.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return s4_2.n(new StringBuilder("Params(userName=").append(this.userName).append(", password="), this.password, ")");
    }
}
