/*
 * Opens the SharedPreferences file named CAMERA_PREFERENCE once, at construction, and keeps it for
 * the camera's stored settings.
 */
package app.album;

import android.content.Context;
import android.content.SharedPreferences;
import kotlin.jvm.internal.Intrinsics;

/** Wraps the camera's shared preferences. */
public final class CameraPreferences {

    public final SharedPreferences preferences;

    public CameraPreferences(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Mode 0 is Context.MODE_PRIVATE, so only this app can use the file.
        SharedPreferences preferences = context.getSharedPreferences("CAMERA_PREFERENCE", 0);
        Intrinsics.checkNotNullExpressionValue(preferences, "context.getSharedPrefere\u2026ontext.MODE_PRIVATE\n    )");
        this.preferences = preferences;
    }
}
