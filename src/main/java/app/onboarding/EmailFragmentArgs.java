/*
 * Holds the email screen's two navigation arguments and rebuilds them from a Bundle. fromBundle
 * reads isForgotPassword, defaulting to false, and verificationType, defaulting to REGISTRATION
 * when the key is absent. equals, hashCode and toString are value-based over both fields.
 */
package app.onboarding;

import android.os.Bundle;
import android.os.Parcelable;

import com.app.ellatro.features.onboarding.presentation.utils.VerificationType;

import java.io.Serializable;

import app.session.ui.StringBuilderUtils;

public final class EmailFragmentArgs implements androidx.navigation.NavArgs {
    public final boolean isForgotPassword;
    public final VerificationType verificationType;

    public EmailFragmentArgs(boolean z, VerificationType verificationType) {
        eg.c_2.E(verificationType, "verificationType");
        this.isForgotPassword = z;
        this.verificationType = verificationType;
    }

    public static final EmailFragmentArgs fromBundle(Bundle bundle) {
        // getBoolean runs only when StringBuilderUtils.hasArgument reports the key; otherwise
        // false is used.
        boolean isForgotPassword = StringBuilderUtils.hasArgument(bundle, "bundle", EmailFragmentArgs.class, "isForgotPassword") ? bundle.getBoolean("isForgotPassword") : false;
        VerificationType verificationType;
        if (bundle.containsKey("verificationType")) {
            // VerificationType is an enum, and every Java enum is Serializable, so this check
            // passes and the throw is not reached.
            if (!Parcelable.class.isAssignableFrom(VerificationType.class) && !Serializable.class.isAssignableFrom(VerificationType.class)) {
                throw new UnsupportedOperationException(VerificationType.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
            verificationType = (VerificationType) bundle.get("verificationType");
            // A key that is present but holds null is an error; only an absent key gets the
            // REGISTRATION default.
            if (verificationType == null) {
                throw new IllegalArgumentException("Argument \"verificationType\" is marked as non-null but was passed a null value.");
            }
        } else {
            verificationType = VerificationType.REGISTRATION;
        }
        return new EmailFragmentArgs(isForgotPassword, verificationType);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EmailFragmentArgs)) {
            return false;
        }
        EmailFragmentArgs emailFragmentArgs = (EmailFragmentArgs) other;
        return this.isForgotPassword == emailFragmentArgs.isForgotPassword && this.verificationType == emailFragmentArgs.verificationType;
    }

    @Override
    public final int hashCode() {
        // Computed as 31 * hash(flag) + hash(type), which is consistent with equals; for example,
        // false contributes 1237 * 31 = 38347 before the enum's hash is added.
        return (Boolean.hashCode(this.isForgotPassword) * 31) + this.verificationType.hashCode();
    }

    @Override
    public final String toString() {
        return "EmailFragmentArgs(isForgotPassword=" + this.isForgotPassword + ", verificationType=" + this.verificationType + ")";
    }
}
