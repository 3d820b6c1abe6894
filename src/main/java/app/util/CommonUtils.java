package app.util;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import com.ellatro.core.util.MIME_TYPE;

import util.ColorFilters;

/**
 * Missing from the first commit: the recorder's media helpers (CreateVideoResultHandler): the kind of a picked item
 * and the file path behind a content Uri. The app's context is EllaTroApp's running instance, as the handler's own
 * query reads it.
 */
public final class CommonUtils {
    private CommonUtils() {
    }

    /** IMAGE or VIDEO by the item's MIME type as the content resolver gives it, UNKNOWN otherwise. */
    public static MIME_TYPE getMimeType(Uri uri) {
        String type = ColorFilters.getContext().getContentResolver().getType(uri);
        if (type == null) {
            return MIME_TYPE.UNKNOWN;
        }
        if (type.startsWith("image/")) {
            return MIME_TYPE.IMAGE;
        }
        return type.startsWith("video/") ? MIME_TYPE.VIDEO : MIME_TYPE.UNKNOWN;
    }

    /** The file path of a content Uri (its "_data" column), or the Uri's own path when the provider gives none. */
    public static String getPath(Context context, Uri uri, boolean fallbackToUriPath) {
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{"_data"}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst() && cursor.getColumnIndex("_data") != -1) {
                String path = cursor.getString(cursor.getColumnIndex("_data"));
                if (path != null) {
                    return path;
                }
            }
        }
        return fallbackToUriPath ? uri.getPath() : null;
    }

    /** A failure's log line under its source's name (SurfaceCallback logs the render thread's release failing). */
    public static String errorMessage(String tag, Throwable error) {
        return tag + ": " + error;
    }
}
