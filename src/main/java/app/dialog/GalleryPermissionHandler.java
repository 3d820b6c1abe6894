package app.dialog;

/**
 * Nowhere in the first commit; written from its caller (VideoCreationCallback kind 0): a screen told whether the
 * gallery's permissions were granted. No built screen is one yet.
 */
public interface GalleryPermissionHandler {
    void onGalleryPermissionGranted(boolean granted);
}
