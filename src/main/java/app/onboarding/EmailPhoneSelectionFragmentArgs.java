/*
 * Carries one navigation argument, isForgotPassword. fromBundle falls back to false when
 * StringBuilderUtils.hasArgument does not report the key, and equality, hashing and toString
 * depend on that flag alone.
 */
package app.onboarding;

import android.os.Bundle;

import app.session.ui.StringBuilderUtils;

public final class EmailPhoneSelectionFragmentArgs implements androidx.navigation.NavArgs {
    public final boolean isForgotPassword;

    public EmailPhoneSelectionFragmentArgs(boolean z) {
        this.isForgotPassword = z;
    }

    public static final EmailPhoneSelectionFragmentArgs fromBundle(Bundle bundle) {
        boolean isForgotPassword = StringBuilderUtils.hasArgument(bundle, "bundle", EmailPhoneSelectionFragmentArgs.class, "isForgotPassword") ? bundle.getBoolean("isForgotPassword") : false;
        return new EmailPhoneSelectionFragmentArgs(isForgotPassword);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof EmailPhoneSelectionFragmentArgs) && this.isForgotPassword == ((EmailPhoneSelectionFragmentArgs) other).isForgotPassword;
    }

    @Override
    public final int hashCode() {
        // Equal flags give equal hashes: true gives 1231 and false gives 1237, per
        // Boolean.hashCode.
        return Boolean.hashCode(this.isForgotPassword);
    }

    @Override
    public final String toString() {
        return "EmailPhoneSelectionFragmentArgs(isForgotPassword=" + this.isForgotPassword + ")";
    }
}
