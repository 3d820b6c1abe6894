/*
 * Source of the bitmap drawn as a watermark, such as a decoded app resource.
 */
package watermark;

import android.graphics.Bitmap;

public interface WatermarkProvider {
    Bitmap getWatermarkBitmap();
}
