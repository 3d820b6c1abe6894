package app.util;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/** Holds the application context for readers of the app's resources and assets (tab titles, audio lists). */
public final class AssetUtil {
    public final Context context;

    public AssetUtil(Context context) {
        this.context = context;
    }

    /** The text of the app's asset file of that name (the sound picker's tab list). */
    public String readFromAssets(String name) throws IOException {
        try (InputStream in = context.getAssets().open(name)) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
