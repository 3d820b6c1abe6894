package app.profile2;

import android.os.Bundle;

import androidx.navigation.NavArgs;

/**
 * The profile screen's navigation argument (absent from the first commit; ProfileFragment reads it by navArgs()):
 * the user whose profile shows, empty for the signed-in user's own, as ComposeProfileFragmentArgs.
 */
public final class ProfileFragmentArgs implements NavArgs {
    public final String userId;

    public ProfileFragmentArgs(String userId) {
        this.userId = userId;
    }

    public static ProfileFragmentArgs fromBundle(Bundle bundle) {
        bundle.setClassLoader(ProfileFragmentArgs.class.getClassLoader());
        String userId = bundle.containsKey("userId") ? bundle.getString("userId") : "";
        if (userId == null) {
            throw new IllegalArgumentException("Argument \"userId\" is marked as non-null but was passed a null value.");
        }
        return new ProfileFragmentArgs(userId);
    }

    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putString("userId", userId);
        return bundle;
    }
}
