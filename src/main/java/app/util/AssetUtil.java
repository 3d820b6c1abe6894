package app.util;

import android.content.Context;

/** Holds the application context for readers of the app's resources and assets (tab titles, audio lists). */
public final class AssetUtil {
    public final Context context;

    public AssetUtil(Context context) {
        this.context = context;
    }
}
