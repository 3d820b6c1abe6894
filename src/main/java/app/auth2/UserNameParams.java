/*
 * Wraps a single user name as a value object; equality, hash and text form all depend on that one
 * field.
 */
package app.auth2;

import com.google.android.gms.internal.recaptcha.s4_2;

import eg.c_2;

/**
 * Data holder class declaring a user name input.
 */
public final class UserNameParams {
    public final String userName;


    public UserNameParams(String userName) {
        c_2.E(userName, "userName");
        this.userName = userName;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UserNameParams)) {
            return false;
        }
        UserNameParams userNameParams = (UserNameParams) obj;
        // Two params are equal when their user names compare equal, which matches hashCode, since
        // that uses only userName.
        return c_2.v(this.userName, userNameParams.userName);
    }

    @Override
    public final int hashCode() {
        return this.userName.hashCode();
    }

    @Override
    public final String toString() {
        return s4_2.n(new StringBuilder("Params(userName="), this.userName, ")");
    }
}
