/*
 * Carries the single userId navigation argument of the compose profile screen and converts it to
 * and from a Bundle. fromBundle uses an empty userId when the key is absent and rejects an
 * explicit null value, and toBundle always writes the key, so a bundle made by toBundle reads back
 * into an equal instance.
 */
package app.profile2;

import android.os.Bundle;

import androidx.navigation.NavArgs;
import app.session.ui.StringBuilderUtils;

import com.google.android.gms.internal.recaptcha.s4_2;

import checks.RuntimeChecks;

public final class ComposeProfileFragmentArgs implements NavArgs {

    public final String userId;

    public ComposeProfileFragmentArgs(String userId) {
        RuntimeChecks.checkNotNullParameter(userId, "userId");
        this.userId = userId;
    }

    /**
     * Three cases: key present with "u1" gives userId "u1"; key present but null throws
     * IllegalArgumentException; key absent gives "", which the constructor accepts.
     */
    public static final ComposeProfileFragmentArgs fromBundle(Bundle bundle) {
        String userId;
        if (StringBuilderUtils.hasBundleKey(bundle, "bundle", ComposeProfileFragmentArgs.class, "userId")) {
            userId = bundle.getString("userId");
            if (userId == null) {
                throw new IllegalArgumentException("Argument \"userId\" is marked as non-null but was passed a null value.");
            }
        } else {
            userId = "";
        }
        return new ComposeProfileFragmentArgs(userId);
    }

    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putString("userId", this.userId);
        return bundle;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ComposeProfileFragmentArgs)) {
            return false;
        }
        // Equality depends only on userId, which matches hashCode below.
        if (!RuntimeChecks.areEqual(this.userId, ((ComposeProfileFragmentArgs) other).userId)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // userId cannot be null here because the constructor rejects null, so this never throws
        // and equal instances share a hash.
        return this.userId.hashCode();
    }

    public final String toString() {
        return s4_2.n(new StringBuilder("ComposeProfileFragmentArgs(userId="), this.userId, ")");
    }
}
