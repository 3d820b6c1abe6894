/*
 * A size spec with no fixed dimensions that builds and initializes an image scaler when
 * constructed; DrawableTarget launches a size-loading coroutine when given this spec.
 */
package imageloader;

import sizing.SizeSpec;

import support.ImageScaler;

public final class DefaultSizeHolder extends SizeSpec {
    public final ImageScaler scaler;

    public DefaultSizeHolder() {
        ImageScaler imageScaler = new ImageScaler(true);
        imageScaler.initialize(null);
        this.scaler = imageScaler;
    }
}
