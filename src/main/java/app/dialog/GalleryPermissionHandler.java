package app.dialog;

/**
 * Nowhere in the first commit; written from its caller (VideoCreationCallback kind 0): a screen told whether the
 * gallery's permissions were granted.
 * The gallery screen (app.gallery.GalleryFragment2, the flow's top fragment while picking) is one.
 */
public interface GalleryPermissionHandler {
    void onGalleryPermissionGranted(boolean granted);
}
