package util;

import android.app.Application;
import android.content.Context;

/** The application context for code outside a component (LinkUtils.resolveMediaType reads the content resolver). */
public final class ColorFilters {
    private ColorFilters() {
    }

    public static Context getContext() {
        try {
            return (Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
