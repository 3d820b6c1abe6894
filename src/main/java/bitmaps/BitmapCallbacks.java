package bitmaps;

import android.graphics.Bitmap;

/**
 * The effect host's bitmap allocation (nowhere in the first commit; written from its one implementer,
 * app.album.EffectHostCallbacks, which makes and recycles plain bitmaps).
 */
public interface BitmapCallbacks {
    Bitmap createBitmap(int width, int height, Bitmap.Config config);

    void recycleBitmap(Bitmap bitmap);

    Bitmap createScratchBitmap(int width, int height, Bitmap.Config config);
}
