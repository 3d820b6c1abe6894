/*
 * Serializable value object holding the seven signup fields that SignupCall serializes with Gson.
 * It has value equality over all seven fields in declaration order, a hash that combines them in
 * the same order, and a toString that lists every field.
 */
package app.auth2;

import app.session.ui.StringBuilderUtils;

import app.collect.CastAndTextUtils;
import app.json.JsonField;
import app.lang.ObjectUtils;
import app.text.StringConcat;

import com.google.android.gms.internal.recaptcha.s4_2;

import java.io.Serializable;

public final class SignupParams implements Serializable {

    @JsonField("fullName")
    private final String fullName;
    @JsonField("username")
    private final String username;
    @JsonField("password")
    private final String password;
    @JsonField("dob")
    private final String dob;
    @JsonField("email")
    private final String email;
    @JsonField("mobile")
    private final String mobile;
    @JsonField("countryCode")
    private final String countryCode;

    public SignupParams(String fullName, String username, String password, String dob, String email, String mobile, String countryCode) {
        this.fullName = fullName;
        this.username = username;
        this.password = password;
        this.dob = dob;
        this.email = email;
        this.mobile = mobile;
        this.countryCode = countryCode;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SignupParams)) {
            return false;
        }
        SignupParams signupParams = (SignupParams) obj;
        // Fields are compared in declaration order, and the first mismatch returns false.
        if (!ObjectUtils.areEqual(this.fullName, signupParams.fullName)) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.username, signupParams.username)) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.password, signupParams.password)) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.dob, signupParams.dob)) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.email, signupParams.email)) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.mobile, signupParams.mobile)) {
            return false;
        }
        return ObjectUtils.areEqual(this.countryCode, signupParams.countryCode);
    }

    @Override
    public final int hashCode() {
        // The nested calls fold fields in from the inside out. fullName's hash times 31 seeds the
        // value, then username, password and dob are fed in turn through
        // CastAndTextUtils.hashStringInt with factor 31. fullName is dereferenced directly and
        // must be non-null.
        int hash = CastAndTextUtils.hashStringInt(this.dob, CastAndTextUtils.hashStringInt(this.password, CastAndTextUtils.hashStringInt(this.username, this.fullName.hashCode() * 31, 31), 31), 31);
        String str = this.email;
        // email and mobile may be null and then contribute 0. countryCode is dereferenced directly
        // and must be non-null, so as far as hashing goes, email and mobile are the only optional
        // fields.
        int hash2 = (hash + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.mobile;
        return this.countryCode.hashCode() + ((hash2 + (str2 != null ? str2.hashCode() : 0)) * 31);
    }

    @Override
    public final String toString() {
        String str = this.fullName;
        String str2 = this.username;
        String str3 = this.password;
        String str4 = this.dob;
        String str5 = this.email;
        String str6 = this.mobile;
        String str7 = this.countryCode;
        StringBuilder builder = StringBuilderUtils.concatFive("Params(fullName=", str, ", username=", str2, ", password=");
        StringConcat.append(builder, str3, ", dob=", str4, ", email=");
        StringConcat.append(builder, str5, ", mobile=", str6, ", countryCode=");
        return s4_2.n(builder, str7, ")");
    }

}
