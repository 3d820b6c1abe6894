/*
 * A camera Image queued for the render thread, with its orientation, layout and frame number; the
 * render handler closes the image once its planes are pushed.
 */
package app.offscreen;

import android.media.Image;

import com.fenriro.sdk.offscreen.ImageOrientation;

public final class PendingImage {
    public final Image image;
    public final ImageOrientation orientation;
    public final FrameLayout2 format;
    public final long frameNumber;

    public PendingImage(Image img, ImageOrientation imageOrientation, FrameLayout2 frameLayout, long frameNumber) {
        this.image = img;
        this.orientation = imageOrientation;
        this.format = frameLayout;
        this.frameNumber = frameNumber;
    }
}
