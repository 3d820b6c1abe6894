package app.gallery;

/**
 * Missing from the first commit: what a gallery page (GalleryFragment) is to the pager screen that holds it
 * (GalleryFragment2.hostReference). Every caller casts it to GalleryFragment before use, so it has no members.
 */
public interface GalleryHost {
}
