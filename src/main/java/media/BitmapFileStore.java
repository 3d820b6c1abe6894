/*
 * Writes bitmaps as image files into the editor session directory and returns file URIs for them.
 * saveBitmap derives the extension from the compress format, gets the target path from getFile,
 * then either reuses an existing file or rewrites it. Each path lookup creates a session storage
 * through the repository and takes its session directory.
 */
package media;

import android.graphics.Bitmap;
import android.net.Uri;

import app.effects7.EditorSessionStorage;
import app.effects7.EffectsRepository;

import eg.Intrinsics;

import java.io.File;
import java.io.FileOutputStream;

public final class BitmapFileStore {
    public final EffectsRepository storageProviderFactory;

    public BitmapFileStore(EffectsRepository storageProviderFactory) {
        Intrinsics.E(storageProviderFactory, "storageProviderFactory");
        this.storageProviderFactory = storageProviderFactory;
    }

    public final File getFile(String name, String imageExtension) {
        // The file name is the name plus the extension, e.g. "frame" and "png" give frame.png
        // inside the session directory; nothing is created on disk here.
        File file = new File(((EditorSessionStorage)this.storageProviderFactory.create(null)).getSessionDir(), name + "." + imageExtension);
        return file;
    }

    public final Uri saveBitmap(String fileName, Bitmap bitmap, Bitmap.CompressFormat compressFormat, boolean reuseExisting) {
        try {
            Intrinsics.E(bitmap, "bitmap");
            Intrinsics.E(compressFormat, "compressFormat");
            // Format enum names are lowercased, so PNG gives "png" and JPEG gives "jpeg".
            String extension = compressFormat.name().toLowerCase();
            Intrinsics.D(extension, "this as java.lang.String).toLowerCase()");
            File file = this.getFile(fileName, extension);
            // With reuseExisting set, an existing file is returned as is and the given bitmap is
            // not written.
            if(reuseExisting && file.exists()) {
                Uri uri = Uri.fromFile(file);
                Intrinsics.D(uri, "fromFile(this)");
                return uri;
            } else {
                if(file.exists()) {
                    file.delete();
                }

                file.createNewFile();
                boolean compressed;
                try (FileOutputStream out = new FileOutputStream(file)) {
                    // Try-with-resources closes the stream before the result is checked; a false
                    // result makes the method return null.
                    compressed = bitmap.compress(compressFormat, 100, out);
                }
                if(compressed) {
                    Uri uri = Uri.fromFile(file);
                    Intrinsics.D(uri, "fromFile(this)");
                    return uri;
                } else {
                    return null;
                }
            }
        } catch (Throwable thrown) {
            // Failures from deleting, creating or writing the file, including IOException, reach
            // the caller unchanged instead of producing null.
            throw rethrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
