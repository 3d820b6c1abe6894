package com.fenriro.sdk.offscreen;

/**
 * Told when an offscreen frame's image may be freed (missing from the first commit; written from its callers:
 * FullImageRequest carries one, RefCountedImageReleaser calls it when the last plane is let go).
 */
public interface ReleaseCallback {
    void onRelease();
}
