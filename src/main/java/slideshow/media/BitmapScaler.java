package slideshow.media;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.util.Size;

/**
 * What MediaProcessor scales with (its base, missing; written from ImageSource): Q0 draws the bitmap on a new one of
 * the video's size, by the processor's mode (a ScaleMode ordinal: inside fits it whole, outside fills and crops,
 * balanced takes the mean of the two), and recycles the source when told to.
 */
public abstract class BitmapScaler {

    public final Bitmap Q0(Size size, Bitmap bitmap, boolean recycleSource) {
        float sx = size.getWidth() / (float) bitmap.getWidth();
        float sy = size.getHeight() / (float) bitmap.getHeight();
        ScaleMode mode = ScaleMode.values()[((MediaProcessor) this).mode];
        float scale = mode == ScaleMode.SCALE_INSIDE ? Math.min(sx, sy)
                : mode == ScaleMode.SCALE_OUTSIDE ? Math.max(sx, sy) : (Math.min(sx, sy) + Math.max(sx, sy)) / 2f;
        Matrix matrix = new Matrix();
        matrix.setScale(scale, scale);
        matrix.postTranslate((size.getWidth() - bitmap.getWidth() * scale) / 2f, (size.getHeight() - bitmap.getHeight() * scale) / 2f);
        Bitmap out = Bitmap.createBitmap(size.getWidth(), size.getHeight(), Bitmap.Config.ARGB_8888);
        new Canvas(out).drawBitmap(bitmap, matrix, new Paint(Paint.FILTER_BITMAP_FLAG));
        if (recycleSource) {
            bitmap.recycle();
        }
        return out;
    }
}
