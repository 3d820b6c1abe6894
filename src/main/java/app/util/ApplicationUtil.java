package app.util;

import android.app.Application;

/** The running process's Application (the platform's own record of it). */
public final class ApplicationUtil {
    private ApplicationUtil() {
    }

    public static Application getApplication() {
        try {
            return (Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("no application", e);
        }
    }
}
