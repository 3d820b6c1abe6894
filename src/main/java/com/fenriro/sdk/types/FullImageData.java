package com.fenriro.sdk.types;

import android.graphics.Bitmap;
import android.util.Size;

/**
 * The video SDK's frame image, missing from the first commit and written from its callers (FullImageHolder carries
 * one in a render message; the pending RenderHandler makes one of a bitmap and reads its size): a bitmap and its size.
 */
public final class FullImageData {
    public final Bitmap bitmap;

    public FullImageData(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public Size getSize() {
        return new Size(bitmap.getWidth(), bitmap.getHeight());
    }
}
