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
}
