/*
 * Navigation arguments for the switch user screen, holding a single userId that may be null.
 * fromBundle requires the key but accepts a null value; equals, hashCode and toString depend only
 * on userId.
 */
package app.livestreams.coroutines;

import android.os.Bundle;

import app.session.ui.StringBuilderUtils;

import com.google.android.gms.internal.recaptcha.s4_2;

public final class SwitchUserFragmentArgs implements androidx.navigation.NavArgs {
    public final String userId;

    public SwitchUserFragmentArgs(String userId) {
        this.userId = userId;
    }

    public static final SwitchUserFragmentArgs fromBundle(Bundle bundle) {
        // A missing key throws, while a key present with a null value yields args whose userId is
        // null.
        if (!StringBuilderUtils.hasBundleKey(bundle, "bundle", SwitchUserFragmentArgs.class, "userId")) {
            throw new IllegalArgumentException("Required argument \"userId\" is missing and does not have an android:defaultValue");
        }
        return new SwitchUserFragmentArgs(bundle.getString("userId"));
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SwitchUserFragmentArgs)) {
            return false;
        }
        SwitchUserFragmentArgs switchUserFragmentArgs = (SwitchUserFragmentArgs) other;
        String ownUserId = this.userId;
        String otherUserId = switchUserFragmentArgs.userId;
        // Two instances with null ids compare equal here, just as two with the same string do.
        if (eg.c_2.v(ownUserId, otherUserId)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        String id = this.userId;
        // A null userId hashes to 0, which keeps hashCode consistent with equals for null ids.
        return 0 + (id == null ? 0 : id.hashCode());
    }

    @Override
    public final String toString() {
        return s4_2.n(new StringBuilder("SwitchUserFragmentArgs(userId="), this.userId, ")");
    }
}
