/*
 * Navigation arguments for the post privacy screen: a single privacy level string read from a
 * Bundle and compared by value.
 */
package app.creator.ui;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import com.google.android.gms.internal.recaptcha.s4_2;

import kotlin.jvm.internal.Intrinsics;

public final class PostPrivacyFragmentArgs implements NavArgs {

    /**
     * When built by fromBundle this is never null, since a missing key becomes an empty string.
     */
    public final String privacyLevel;

    public PostPrivacyFragmentArgs(String privacyLevel) {
        this.privacyLevel = privacyLevel;
    }

    /**
     * Sets the class loader before reading; a missing "privacyLevel" key yields "", while a key
     * present with a null value throws IllegalArgumentException. For example, an empty Bundle
     * gives privacyLevel "".
     */
    public static final PostPrivacyFragmentArgs fromBundle(Bundle bundle) {
        String string;
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        bundle.setClassLoader(PostPrivacyFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("privacyLevel")) {
            string = bundle.getString("privacyLevel");
            if (string == null) {
                throw new IllegalArgumentException("Argument \"privacyLevel\" is marked as non-null but was passed a null value.");
            }
        } else {
            string = "";
        }
        return new PostPrivacyFragmentArgs(string);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PostPrivacyFragmentArgs)) {
            return false;
        }
        // Equal when the privacy level strings are equal, which matches hashCode below.
        return Intrinsics.areEqual(this.privacyLevel, ((PostPrivacyFragmentArgs) other).privacyLevel);
    }

    @Override
    public final int hashCode() {
        return this.privacyLevel.hashCode();
    }

    @Override
    public final String toString() {
        return s4_2.n(new StringBuilder("PostPrivacyFragmentArgs(privacyLevel="), this.privacyLevel, ")");
    }
}
