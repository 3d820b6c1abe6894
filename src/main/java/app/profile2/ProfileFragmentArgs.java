package app.profile2;

import android.os.Bundle;

import androidx.navigation.NavArgs;
import app.session.ui.StringBuilderUtils;

import com.google.android.gms.internal.recaptcha.s4_2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Navigation arguments holding the profile's userId.
 */
public final class ProfileFragmentArgs implements NavArgs {

    public final String userId;

    /**
     * An absent "userId" key yields an empty userId rather than failing. A key that is present but
     * holds null throws IllegalArgumentException.
     */
    public static final ProfileFragmentArgs fromBundle(Bundle bundle) {
        String string;
        // Checks the bundle and reports whether it holds the "userId" key
        if (StringBuilderUtils.hasBundleKey(bundle, "bundle", ProfileFragmentArgs.class, "userId")) {
            string = bundle.getString("userId");
            if (string == null) {
                throw new IllegalArgumentException("Argument \"userId\" is marked as non-null but was passed a null value.");
            }
        } else {
            string = "";
        }
        return new ProfileFragmentArgs(string);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProfileFragmentArgs)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.userId, ((ProfileFragmentArgs) obj).userId)) {
            return false;
        }
        return true;
    }

    /**
     * Relies on userId being non-null. fromBundle never passes null.
     */
    public final int hashCode() {
        return this.userId.hashCode();
    }

    public final String toString() {
        return s4_2.n(new StringBuilder("ProfileFragmentArgs(userId="), this.userId, ")");
    }

    public ProfileFragmentArgs(String str) {
        this.userId = str;
    }
}
