package app.gallery;

/** What the gallery shows (sealed parent of GalleryContentState and GalleryEmptyState); its file is not in the tree. */
public abstract class GalleryState {
}
