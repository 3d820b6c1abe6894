/*
 * Navigation argument holder that carries one required, non-null userId and is built from a Bundle
 * by fromBundle. Equality and hash depend only on userId.
 */
package app.profile2;

import android.os.Bundle;

import androidx.navigation.NavArgs;
import app.session.ui.StringBuilderUtils;

import com.google.android.gms.internal.recaptcha.s4_2;

import kotlin.jvm.internal.Intrinsics;

public final class UserOptionsFragmentArgs implements NavArgs {

    public final String userId;

    public UserOptionsFragmentArgs(String str) {
        Intrinsics.checkNotNullParameter(str, "userId");
        this.userId = str;
    }

    /**
     * A bundle without the key throws the "Required argument" IllegalArgumentException, and a key
     * mapped to null throws the "marked as non-null" one. Only a non-null string builds the args;
     * for example userId "u1" yields args whose userId is "u1".
     */
    public static final UserOptionsFragmentArgs fromBundle(Bundle bundle) {
        // Checks the bundle and reports whether it holds the "userId" key
        if (StringBuilderUtils.hasBundleKey(bundle, "bundle", UserOptionsFragmentArgs.class, "userId")) {
            String string = bundle.getString("userId");
            if (string != null) {
                return new UserOptionsFragmentArgs(string);
            }
            throw new IllegalArgumentException("Argument \"userId\" is marked as non-null but was passed a null value.");
        }
        throw new IllegalArgumentException("Required argument \"userId\" is missing and does not have an android:defaultValue");
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UserOptionsFragmentArgs)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.userId, ((UserOptionsFragmentArgs) obj).userId)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Cannot meet a null userId, since the constructor rejects one.
        return this.userId.hashCode();
    }

    public final String toString() {
        return s4_2.n(new StringBuilder("UserOptionsFragmentArgs(userId="), this.userId, ")");
    }
}
