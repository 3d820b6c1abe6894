/*
 * Holds the single navigation argument, a non-null UserData, for the edit-profile screen and
 * rebuilds it from a Bundle; equality, hash and text form depend only on that user.
 */
package app.editprofile;

import androidx.navigation.NavArgs;
import app.runtime.RuntimeChecks;
import app.session.ui.StringBuilderUtils;

import android.os.Bundle;
import android.os.Parcelable;

import com.ellatro.core.data.auth.model.UserData;

import java.io.Serializable;

public final class EditProfileFragmentArgs implements NavArgs {

    public final UserData user;

    public EditProfileFragmentArgs(UserData userData) {
        RuntimeChecks.checkNotNullParameter(userData, "user");
        this.user = userData;
    }

    public static final EditProfileFragmentArgs fromBundle(Bundle bundle) {
        // A missing key fails here with an IllegalArgumentException, since the argument has no
        // default value to fall back on.
        if (!StringBuilderUtils.hasBundleKey(bundle, "bundle", EditProfileFragmentArgs.class, "user")) {
            throw new IllegalArgumentException("Required argument \"user\" is missing and does not have an android:defaultValue");
        }

        UserData userData;
        // The code accepts UserData only if it is Parcelable or Serializable; otherwise
        // UnsupportedOperationException is thrown before the bundle is read at all.
        if (!Parcelable.class.isAssignableFrom(UserData.class) && !Serializable.class.isAssignableFrom(UserData.class)) {
            throw new UnsupportedOperationException(UserData.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        } else {
            userData = (UserData) bundle.get("user");
            // A present key holding null is rejected too, so every instance built here carries a
            // user.
            if (userData == null) {
                throw new IllegalArgumentException("Argument \"user\" is marked as non-null but was passed a null value.");
            } else {
                return new EditProfileFragmentArgs(userData);
            }
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EditProfileFragmentArgs)) {
            return false;
        }
        EditProfileFragmentArgs other = (EditProfileFragmentArgs) obj;
        if (!RuntimeChecks.areEqual(this.user, other.user)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Relies on user being non-null, which fromBundle and the constructor's parameter check
        // enforce.
        return this.user.hashCode();
    }

    @Override
    public final String toString() {
        return "EditProfileFragmentArgs(user=" + this.user + ')';
    }
}
