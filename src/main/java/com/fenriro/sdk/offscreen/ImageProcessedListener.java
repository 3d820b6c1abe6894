package com.fenriro.sdk.offscreen;

/**
 * The video SDK's offscreen result callback (missing from the first commit; written from its callers:
 * ImageProcessTask hands it each processed frame, OffscreenEffectPlayer keeps one).
 */
public interface ImageProcessedListener {
    void onImageProcessed(ImageProcessResult result);
}
