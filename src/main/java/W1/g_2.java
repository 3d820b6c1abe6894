package W1;

import androidx.exifinterface.media.ExifInterface;

import java.io.FileDescriptor;
import java.io.IOException;
import java.io.UncheckedIOException;

/** An image's EXIF data under its invented name (missing; written from ImageSource): c is the orientation tag. */
public final class g_2 {
    private final ExifInterface exif;

    public g_2(FileDescriptor fileDescriptor) {
        try {
            this.exif = new ExifInterface(fileDescriptor);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int c() {
        return exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
    }
}
