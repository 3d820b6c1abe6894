/*
 * Immutable bundle for one caller-supplied frame: the image, its layout, its frame number, the
 * callback that frees it, and whether the render thread may drop it when a newer request is
 * already queued.
 */
package app.offscreen;

import com.fenriro.sdk.offscreen.ReleaseCallback;
import com.fenriro.sdk.types.FullImageData;

public final class FullImageRequest {
   public final boolean dropWhenBusy;
   public final FullImageData imageData;
   public final FrameLayout2 format;
   public final ReleaseCallback releaseCallback;
   public final long frameNumber;

   public FullImageRequest(FullImageData fullImageData, ReleaseCallback releaseCallback, FrameLayout2 frameLayout, long frameNumber, boolean dropWhenBusy) {
      this.imageData = fullImageData;
      this.releaseCallback = releaseCallback;
      this.format = frameLayout;
      this.frameNumber = frameNumber;
      this.dropWhenBusy = dropWhenBusy;
   }
}
