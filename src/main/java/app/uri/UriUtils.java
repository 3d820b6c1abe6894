package app.uri;

import android.net.Uri;

import java.io.File;

/**
 * Nowhere in the first commit; written from its caller (DeleteVideoFilesContinuation): a file URI's file, as
 * androidx.core's Uri.toFile gives it.
 */
public final class UriUtils {
    private UriUtils() {
    }

    public static File toFile(Uri uri) {
        return androidx.core.net.UriKt.toFile(uri);
    }
}
