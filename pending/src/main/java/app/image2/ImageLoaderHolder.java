/*
 * Holds one mutable static RealImageLoader slot, null until something assigns it.
 */
package app.image2;

public final class ImageLoaderHolder {

    public static RealImageLoader engine = null;

    public static final ImageLoaderHolder INSTANCE = new ImageLoaderHolder();
}
