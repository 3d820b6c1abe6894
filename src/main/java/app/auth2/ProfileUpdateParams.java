/*
 * Immutable set of optional profile fields for ProfileUpdateCall, where a null field is left out
 * of the update. The constructor takes a bitmask so callers can mark which arguments to drop.
 * Equality, hashing and toString all accept null fields.
 */
package app.auth2;

import app.lang.ObjectUtils;

import com.google.android.gms.internal.recaptcha.s4_2;

public final class ProfileUpdateParams {
    public final String bio;
    public final String fullName;
    public final String countryCode;
    public final String mobile;
    public final String email;

    // Bits of mask mark the arguments that fall back to null
    public ProfileUpdateParams(String str, String str2, String str3, String str4, String str5, int mask) {
        // Bit 1 clears bio, 2 clears fullName, 4 clears countryCode, 8 clears mobile and 16 clears
        // email. For example, mask 5 (1 + 4) sets bio and countryCode to null but keeps fullName,
        // mobile and email, while mask 0 keeps all five arguments as given.
        str = (mask & 1) != 0 ? null : str;
        str2 = (mask & 2) != 0 ? null : str2;
        str3 = (mask & 4) != 0 ? null : str3;
        str4 = (mask & 8) != 0 ? null : str4;
        str5 = (mask & 16) != 0 ? null : str5;
        this.bio = str;
        this.fullName = str2;
        this.countryCode = str3;
        this.mobile = str4;
        this.email = str5;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProfileUpdateParams)) {
            return false;
        }
        ProfileUpdateParams profileUpdateParams = (ProfileUpdateParams) obj;
        if (!ObjectUtils.areEqual(this.bio, profileUpdateParams.bio)) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.fullName, profileUpdateParams.fullName)) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.countryCode, profileUpdateParams.countryCode)) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.mobile, profileUpdateParams.mobile)) {
            return false;
        }
        return ObjectUtils.areEqual(this.email, profileUpdateParams.email);
    }

    @Override
    public final int hashCode() {
        String str = this.bio;
        // Each field counts as 0 when null, and the running value is multiplied by 31 before the
        // next field is added. With only bio = "a" the result is 97 * 31^4 = 89581537, and with
        // only email = "a" it is 97.
        int hash = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.fullName;
        int hash2 = (hash + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.countryCode;
        int hash3 = (hash2 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.mobile;
        int hash4 = (hash3 + (str4 == null ? 0 : str4.hashCode())) * 31;
        String str5 = this.email;
        return hash4 + (str5 != null ? str5.hashCode() : 0);
    }

    @Override
    public final String toString() {
        String str2 = this.countryCode;
        StringBuilder sb2 = new StringBuilder("Params(bio=");
        sb2.append(this.bio);
        sb2.append(", fullName=");
        sb2.append(this.fullName);
        sb2.append(", countryCode=");
        sb2.append(str2);
        sb2.append(", mobile=");
        sb2.append(this.mobile);
        sb2.append(", email=");
        return s4_2.n(sb2, this.email, ")");
    }
}
