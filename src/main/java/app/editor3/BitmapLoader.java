package app.editor3;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

/**
 * The session's picture loader (nowhere in the first commit; written from the object editor's readEffects, which
 * loads a saved text effect's picture with it): the file the URI names, decoded; null when there is none.
 */
public final class BitmapLoader {
    public Bitmap loadBitmap(Uri uri) {
        return uri == null || uri.getPath() == null ? null : BitmapFactory.decodeFile(uri.getPath());
    }
}
