/*
 * Immutable holder for a screen state made of a loading flag, an error text and two further
 * strings. The constructor fills in defaults chosen by a bit mask, and equals, hashCode and
 * toString all cover the same four fields in the same order.
 */
package app.ui.state;

import com.google.android.gms.internal.recaptcha.StringBuilders;

import kotlin.jvm.internal.Intrinsics;
import util.HashCodes;

public final class OtpVerifyUiState {
    public final boolean isLoading;
    public final String isError;
    public final String OtpValid;
    public final String OtpResend;

    // Bits set in mask replace the matching arguments with their defaults.
    public OtpVerifyUiState(int mask, String otpValid, String otpResend, boolean loading) {
        // Only bits 1, 4 and 8 are read: mask 13 resets all three arguments, while mask 5 sets
        // loading to false and otpValid to empty but keeps otpResend as passed.
        loading = (mask & 1) != 0 ? false : loading;
        otpValid = (mask & 4) != 0 ? "" : otpValid;
        otpResend = (mask & 8) != 0 ? "" : otpResend;
        // The null checks run after the defaults, so a null string is accepted only when its mask
        // bit replaces it.
        Intrinsics.checkNotNullParameter(otpValid, "OtpValid");
        Intrinsics.checkNotNullParameter(otpResend, "OtpResend");
        this.isLoading = loading;
        // isError is always the empty string; no argument reaches it.
        this.isError = "";
        this.OtpValid = otpValid;
        this.OtpResend = otpResend;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OtpVerifyUiState)) {
            return false;
        }
        OtpVerifyUiState otpVerifyUiState = (OtpVerifyUiState) obj;
        return this.isLoading == otpVerifyUiState.isLoading && Intrinsics.areEqual(this.isError, otpVerifyUiState.isError) && Intrinsics.areEqual(this.OtpValid, otpVerifyUiState.OtpValid) && Intrinsics.areEqual(this.OtpResend, otpVerifyUiState.OtpResend);
    }

    public final int hashCode() {
        // Combines isLoading, isError and OtpValid with multiplier 31, then adds OtpResend's hash,
        // so states that are equal under equals hash alike.
        return this.OtpResend.hashCode() + HashCodes.addString(this.OtpValid, HashCodes.addString(this.isError, Boolean.hashCode(this.isLoading) * 31, 31), 31);
    }

    public final String toString() {
        StringBuilder sb2 = new StringBuilder("OtpVerifyUiState(isLoading=");
        sb2.append(this.isLoading);
        sb2.append(", isError=");
        sb2.append(this.isError);
        sb2.append(", OtpValid=");
        sb2.append(this.OtpValid);
        sb2.append(", OtpResend=");
        return StringBuilders.appendAndBuild(sb2, this.OtpResend, ")");
    }
}
