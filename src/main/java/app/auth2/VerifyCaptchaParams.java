/*
 * Immutable parameters for ValidateCaptchaCall: the identity to verify, its type, the verification
 * type and an optional token. Equality compares all four fields in order, and hashing accepts null
 * only for the token.
 */
package app.auth2;

import app.collect.CastAndTextUtils;
import app.lang.ObjectUtils;

import com.google.android.gms.internal.recaptcha.s4_2;

public final class VerifyCaptchaParams {
    public final String verificationIdentity;
    public final String identityType;
    public final String verificationType;
    public final String token;

    public VerifyCaptchaParams(String verificationIdentity, String identityType, String verificationType, String token) {
        this.verificationIdentity = verificationIdentity;
        this.identityType = identityType;
        this.verificationType = verificationType;
        this.token = token;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VerifyCaptchaParams)) {
            return false;
        }
        VerifyCaptchaParams verifyCaptchaParams = (VerifyCaptchaParams) obj;
        if (!ObjectUtils.areEqual(this.verificationIdentity, verifyCaptchaParams.verificationIdentity)) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.identityType, verifyCaptchaParams.identityType)) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.verificationType, verifyCaptchaParams.verificationType)) {
            return false;
        }
        // The token is compared last, so two instances that match elsewhere but differ between a
        // null and a non-null token are unequal.
        return ObjectUtils.areEqual(this.token, verifyCaptchaParams.token);
    }

    @Override
    public final int hashCode() {
        // verificationIdentity's hash times 31 seeds the value, then identityType and
        // verificationType are folded in with factor 31 via CastAndTextUtils.hashStringInt.
        // verificationIdentity is dereferenced directly and must be non-null.
        int hash = CastAndTextUtils.hashStringInt(this.verificationType, CastAndTextUtils.hashStringInt(this.identityType, this.verificationIdentity.hashCode() * 31, 31), 31);
        String str = this.token;
        // A null token contributes 0, and the token's hash is added last without another multiply
        // by 31.
        return hash + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        return s4_2.n(new StringBuilder("Params(verificationIdentity=").append(this.verificationIdentity).append(", identityType=").append(this.identityType)
                .append(", verificationType=").append(this.verificationType).append(", token="), this.token, ")");
    }
}
