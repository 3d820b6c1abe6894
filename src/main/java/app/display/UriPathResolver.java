/*
 * Turns a content or file Uri into a filesystem path, or null. Content URIs are either mapped onto
 * external storage or looked up through the _data column, then dropped unless readable; file URIs
 * return their path unchecked; other schemes and a null Uri give null.
 */
package app.display;

import Mh.l_2;

import eg.c_2;

import com.google.android.gms.internal.recaptcha.s4_2;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;

import java.io.File;
import java.util.List;

public final class UriPathResolver {

    public static String getPathFromUri(final Context context, Uri uri) {
        if (uri == null) return null;

        String path = null;

        if (l_2.N0("content", uri.getScheme(), true)) {
            final List<String> segments = uri.getPathSegments();
            c_2.D(segments, "getPathSegments(...)");

            if (l_2.N0(s4_2.k(context.getPackageName(), ".files"),
                    uri.getAuthority(), false)
                    && segments.size() > 1
                    && c_2.v(segments.get(0), "external")) {
                // Cuts the first segment and its slash from the path, e.g.
                // /external/Pictures/a.jpg loses 9 characters to leave /Pictures/a.jpg, which
                // s4_2.k combines with the external storage root.
                path = s4_2.k(Environment.getExternalStorageDirectory().getAbsolutePath(),
                        uri.getPath() != null ? uri.getPath().substring(segments.get(0).length() + 1) : null);
            } else {
                final String[] projection = {"_data"};
                Cursor cursor = null;
                try {
                    cursor = context.getContentResolver().query(uri, projection, null, null, null);
                    if (cursor != null && cursor.moveToFirst()) {
                        // getColumnIndexOrThrow throws if _data is absent; the catch then leaves
                        // path null and finally still closes the cursor.
                        path = cursor.getString(cursor.getColumnIndexOrThrow("_data"));
                    }
                } catch (Exception e) {
                    // A failed query leaves the path unresolved
                } finally {
                    if (cursor != null) {
                        cursor.close();
                    }
                }
            }

            if (path != null && !new File(path).canRead()) {
                return null;
            }
        } else if (l_2.N0("file", uri.getScheme(), true)) {
            path = uri.getPath();
        }
        return path;
    }
}
