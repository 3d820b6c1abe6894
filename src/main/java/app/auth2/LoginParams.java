/*
 * Serializable value object carrying the username and password that LoginCall turns into JSON,
 * with value equality over both fields.
 */
package app.auth2;

import app.json.JsonField;
import app.lang.ObjectUtils;
import app.text.StringConcat;

import java.io.Serializable;

public final class LoginParams implements Serializable {

    @JsonField("username")
    private final String username;

    @JsonField("password")
    private final String password;

    public LoginParams(String str, String str2) {
        this.username = str;
        this.password = str2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoginParams)) {
            return false;
        }
        LoginParams loginParams = (LoginParams) obj;
        if (ObjectUtils.areEqual(this.username, loginParams.username) && ObjectUtils.areEqual(this.password, loginParams.password)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Uses the same scheme as ChangePasswordParams, 31 * username hash + password hash. Both
        // fields are dereferenced, so both must be non-null when hashed.
        return this.password.hashCode() + (this.username.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return StringConcat.concat("Params(username=", this.username, ", password=", this.password, ")");
    }

}
