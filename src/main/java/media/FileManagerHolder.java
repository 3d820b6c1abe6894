package media;

import eg.Intrinsics;

/**
 * Holds the one BitmapFileStore given at construction in a final field.
 */
public final class FileManagerHolder {
    public final BitmapFileStore fileManager;

    public FileManagerHolder(BitmapFileStore objectToFileManager) {
        Intrinsics.E(objectToFileManager, "objectToFileManager");
        this.fileManager = objectToFileManager;
    }
}
