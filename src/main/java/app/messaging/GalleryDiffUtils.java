/*
 * Holds one shared callback instance that GalleryAdapter passes to its base class, so every
 * adapter reuses the same object.
 */
package app.messaging;

public abstract class GalleryDiffUtils {
    public static final com.airbnb.epoxy.t_2 ITEM_CALLBACK = new com.airbnb.epoxy.t_2(12);
}
