/*
 * Holds the four strings of one OTP verification request, compared, hashed and printed field by
 * field.
 */
package app.auth2;

import app.collect.CastAndTextUtils;

import eg.c_2;

/**
 * Data holder class declaring input for {@link SubmitOtpLambda}.
 */
public final class VerificationParams {

    public final String verificationIdentity;
    public final String identityType;
    public final String otp;
    public final String verificationType;

    /**
     * Takes the values as given with no checks, so any field may be null here.
     */
    public VerificationParams(String verificationIdentity, String identityType, String otp, String verificationType) {
        this.verificationIdentity = verificationIdentity;
        this.identityType = identityType;
        this.otp = otp;
        this.verificationType = verificationType;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VerificationParams)) {
            return false;
        }
        VerificationParams verificationParams = (VerificationParams) obj;
        
		String str = verificationParams.verificationIdentity;
				// Equal only when all four fields match in pairs.
				return c_2.v(this.verificationIdentity, str) 
                && c_2.v(this.identityType, verificationParams.identityType) 
                && c_2.v(this.otp, verificationParams.otp)
                && c_2.v(this.verificationType, verificationParams.verificationType);
    }

    @Override
    public final int hashCode() {
        // Starts from verificationIdentity's hash times 31, folds in identityType and then otp
        // through hashStringInt with multiplier 31, and adds verificationType's hash.
        // verificationIdentity and verificationType must be non-null here.
        return this.verificationType.hashCode() + CastAndTextUtils.hashStringInt(this.otp, CastAndTextUtils.hashStringInt(this.identityType, this.verificationIdentity.hashCode() * 31, 31), 31);
    }

    @Override
    public final String toString() {
        // For example, fields a, b, c and d print as Params(verificationIdentity=a,
        // identityType=b, otp=c, verificationType=d).
        return "Params(verificationIdentity=" + this.verificationIdentity + ", identityType=" + this.identityType + ", otp=" + this.otp + ", verificationType=" + this.verificationType + ")";
    }
}
