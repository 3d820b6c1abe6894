/*
 * A BitmapScaler that adds only one fixed integer, mode, set at construction.
 */
package slideshow.media;

public final class MediaProcessor extends BitmapScaler {
    public final int mode;

    public MediaProcessor(int mode) {
        this.mode = mode;
    }
}
