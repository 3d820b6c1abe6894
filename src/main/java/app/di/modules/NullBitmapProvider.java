/*
 * Watermark provider that always returns null, so callers receive no watermark bitmap.
 */
package app.di.modules;

import android.graphics.Bitmap;

import watermark.WatermarkProvider;

public final class NullBitmapProvider implements WatermarkProvider {
    @Override // watermark.WatermarkProvider
    public final Bitmap getWatermarkBitmap() {
        return null;
    }
}
