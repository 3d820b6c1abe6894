/*
 * Uploads one image into an OpenGL texture, from either an in-memory Bitmap or a
 * ParcelFileDescriptor depending on the constructor used. loadTexture binds the given texture id,
 * uploads pixels produced by the MediaProcessor for videoSize, and returns the image's own width
 * and height. A descriptor image is decoded and turned by rotateBitmap, using a code obtained
 * through W1.g_2, before processing. A Bitmap goes through the processor only when its size
 * differs from videoSize.
 */
package slideshow.media;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.opengl.GLES20;
import android.opengl.GLUtils;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;
import android.util.Log;
import android.util.Size;

import com.newrelic.agent.android.instrumentation.BitmapFactoryInstrumentation;

import java.io.FileDescriptor;

public final class ImageSource implements TextureLoader {
    // 0: source is a Bitmap, 1: source is a ParcelFileDescriptor
    public final int type;
    public final Parcelable source;
    public final Size videoSize;

    public ImageSource(Bitmap bitmap, Size size) {
        this.type = 0;
        eg.c_2.E(size, "videoSize");
        this.source = bitmap;
        this.videoSize = size;
    }

    /**
     * Maps the code to a matrix: 2 mirrors horizontally, 3 rotates 180, 4 rotates 180 then
     * mirrors, 5 rotates 90 then mirrors, 6 rotates 90, 7 rotates -90 then mirrors, and 8 rotates
     * -90. Any other code returns the input itself without copying it.
     */
    public static Bitmap rotateBitmap(int orientation, Bitmap bitmap) {
        Matrix matrix = new Matrix();
        switch (orientation) {
            case 2:
                matrix.setScale(-1.0f, 1.0f);
                break;
            case 3:
                matrix.setRotate(180.0f);
                break;
            case 4:
                matrix.setRotate(180.0f);
                matrix.postScale(-1.0f, 1.0f);
                break;
            case 5:
                matrix.setRotate(90.0f);
                matrix.postScale(-1.0f, 1.0f);
                break;
            case 6:
                matrix.setRotate(90.0f);
                break;
            case 7:
                matrix.setRotate(-90.0f);
                matrix.postScale(-1.0f, 1.0f);
                break;
            case 8:
                matrix.setRotate(-90.0f);
                break;
            default:
                return bitmap;
        }
        try {
            // On success the input bitmap is recycled, so callers must use only the returned one.
            // On OutOfMemoryError the input is returned unchanged after a log line.
            Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            bitmap.recycle();
            eg.c_2.D(rotated, "{\n            val rotate…        rotated\n        }");
            return rotated;
        } catch (OutOfMemoryError e) {
            Log.d("SlideShowTask", "Create Bitmap: " + e.getMessage());
            return bitmap;
        }
    }

    public final Size loadTexture(int textureId, MediaProcessor mediaProcessor) {
        if (this.type != 0) {
            Object obj = this.source;
            ParcelFileDescriptor parcelFileDescriptor = (ParcelFileDescriptor) obj;
            // A null descriptor fails at once with a RuntimeException, before any GL call.
            if (parcelFileDescriptor == null) {
                throw new RuntimeException("Error load image");
            }
            Size size;
            try {
                FileDescriptor fileDescriptor = parcelFileDescriptor.getFileDescriptor();
                Bitmap decoded = BitmapFactoryInstrumentation.decodeFileDescriptor(fileDescriptor);
                // The size is taken before rotation and processing, so a 4000x3000 image with code
                // 6 still reports 4000x3000.
                size = new Size(decoded.getWidth(), decoded.getHeight());
                Bitmap scaled = mediaProcessor.Q0(this.videoSize, rotateBitmap(new W1.g_2(fileDescriptor).c(), decoded), true);
                // static read; only forces class initialization
                float[] ignored = F8.GlHelpers.a;
                GLES20.glBindTexture(3553, textureId);
                GLUtils.texImage2D(3553, 0, scaled, 0);
                scaled.recycle();
            } catch (Throwable e) {
                try {
                    throw e;
                } finally {
                    s.b_2.v(parcelFileDescriptor, e);
                }
            }
            s.b_2.v(parcelFileDescriptor, null);
            return size;
        }
        Bitmap bitmap = (Bitmap) this.source;
        Size targetSize = this.videoSize;
        // In this branch only the Q0 result is recycled and the source Bitmap is left to its
        // owner. In the matching-size branch the source is uploaded directly.
        if (bitmap.getWidth() != targetSize.getWidth() || bitmap.getHeight() != targetSize.getHeight()) {
            Bitmap scaled = mediaProcessor.Q0(targetSize, bitmap, false);
            float[] ignored = F8.GlHelpers.a;
            GLES20.glBindTexture(3553, textureId);
            GLUtils.texImage2D(3553, 0, scaled, 0);
            scaled.recycle();
        } else {
            float[] ignored = F8.GlHelpers.a;
            GLES20.glBindTexture(3553, textureId);
            GLUtils.texImage2D(3553, 0, bitmap, 0);
        }
        return new Size(bitmap.getWidth(), bitmap.getHeight());
    }

    public ImageSource(ParcelFileDescriptor parcelFileDescriptor, Size size) {
        this.type = 1;
        eg.c_2.E(size, "videoSize");
        this.source = parcelFileDescriptor;
        this.videoSize = size;
    }
}
