/*
 * Immutable parameters for VerifyIdentityCall, with the same four fields and the same equality,
 * hashing and toString rules as VerifyCaptchaParams.
 */
package app.auth2;

import app.collect.CastAndTextUtils;
import app.lang.ObjectUtils;

import com.google.android.gms.internal.recaptcha.s4_2;

public final class VerifyIdentityParams {
    public final String verificationIdentity;
    public final String identityType;
    public final String verificationType;
    public final String token;

    public VerifyIdentityParams(String verificationIdentity, String identityType, String verificationType, String token) {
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
        if (!(obj instanceof VerifyIdentityParams)) {
            return false;
        }
        VerifyIdentityParams verifyIdentityParams = (VerifyIdentityParams) obj;
        // Fields are compared in declaration order, with the token compared last, and the first
        // mismatch returns false.
        if (!ObjectUtils.areEqual(this.verificationIdentity, verifyIdentityParams.verificationIdentity)) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.identityType, verifyIdentityParams.identityType)) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.verificationType, verifyIdentityParams.verificationType)) {
            return false;
        }
        return ObjectUtils.areEqual(this.token, verifyIdentityParams.token);
    }

    @Override
    public final int hashCode() {
        // verificationIdentity's hash times 31 seeds the fold, then identityType and
        // verificationType are folded in with factor 31 through CastAndTextUtils.hashStringInt.
        // verificationIdentity is dereferenced directly and must be non-null here.
        int hash = CastAndTextUtils.hashStringInt(this.verificationType, CastAndTextUtils.hashStringInt(this.identityType, this.verificationIdentity.hashCode() * 31, 31), 31);
        String str = this.token;
        // A null token contributes 0, so the token is the only field whose null the hash itself
        // accepts.
        return hash + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        return s4_2.n(new StringBuilder("Params(verificationIdentity=").append(this.verificationIdentity).append(", identityType=").append(this.identityType)
                .append(", verificationType=").append(this.verificationType).append(", token="), this.token, ")");
    }
}
