package util;

import android.content.Context;

import com.app.ellatro.EllaTroApp;

/** The application's context, as LinkUtils reads it after EllaTroApp.instance. */
public final class ColorFilters {
    private ColorFilters() {
    }

    public static Context getContext() {
        return EllaTroApp.instance.getApplicationContext();
    }
}
