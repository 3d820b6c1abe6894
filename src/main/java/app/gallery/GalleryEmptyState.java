/*
 * A GalleryState with no fields, used through one shared INSTANCE. Unlike GalleryContentState, it
 * carries no pictures.
 */
package app.gallery;

/**
 * @see GalleryState
 */
public final class GalleryEmptyState extends GalleryState {
    public static final GalleryEmptyState INSTANCE = new GalleryEmptyState();
}
