package util;

import android.content.Context;

import com.app.ellatro.EllaTroApp;

/** Invented name for the application's context getter (EllaTroApp's running instance). */
public final class ColorFilters {
    private ColorFilters() {
    }

    public static Context getContext() {
        return EllaTroApp.instance;
    }

    /** The profile update that ProfileViewModel.updateBio sends: the new bio alone. */
    public static app.auth2.ProfileUpdateParams getUpdateRequest(String bio) {
        return new app.auth2.ProfileUpdateParams(bio, null, null, null, null, 0);
    }
}
