package app.onboarding;

import android.os.Bundle;

import androidx.navigation.NavArgs;
import app.session.ui.StringBuilderUtils;
import com.google.android.gms.internal.recaptcha.s4_2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Navigation arguments for the reset-password screen, carrying one `verificationIdentity` string
 * and comparing equal by that string alone. `fromBundle` reads it from a `Bundle` and falls back
 * to an empty string when the key is absent.
 */
public final class ResetPasswordFragmentArgs implements NavArgs {
    public final String verificationIdentity;

    public ResetPasswordFragmentArgs(String str) {
        super();
        this.verificationIdentity = str;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ResetPasswordFragmentArgs)) {
            return false;
        }
        ResetPasswordFragmentArgs resetPasswordFragmentArgs = (ResetPasswordFragmentArgs) other;
        // `areEqual` treats two nulls as equal.
        return Intrinsics.areEqual(this.verificationIdentity, resetPasswordFragmentArgs.verificationIdentity);
    }

    public final int hashCode() {
        // Calls `hashCode` on the field, so it needs a non-null value. `fromBundle` guarantees
        // that, but the constructor does not check it.
        return this.verificationIdentity.hashCode();
    }

    public final String toString() {
        return s4_2.n(new StringBuilder("ResetPasswordFragmentArgs(verificationIdentity="), this.verificationIdentity, ")");
    }

    public static final ResetPasswordFragmentArgs fromBundle(Bundle bundle) {
        // A missing key yields "". A key present with a null value yields null and reaches the
        // exception below.
        String str = StringBuilderUtils.hasArgument(bundle, "bundle", ResetPasswordFragmentArgs.class, "verificationIdentity") ? bundle.getString("verificationIdentity") : "";
        if (str != null) {
            return new ResetPasswordFragmentArgs(str);
        }
        throw new IllegalArgumentException("Argument \"verificationIdentity\" is marked as non-null but was passed a null value.");
    }
}
