package app.modules;

import android.content.Context;

/** The application context that the graph hands out (Hilt's ApplicationContextModule). */
public final class AppContextHolder {
    public final Context context;

    public AppContextHolder(Context context) {
        this.context = context;
    }
}
