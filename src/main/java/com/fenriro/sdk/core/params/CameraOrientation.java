package com.fenriro.sdk.core.params;

/**
 * Missing from the first commit, written from its callers (CameraFrameRenderer, GlEffectsDrawer, the camera's frame
 * listener): the rotation of a camera frame, in quarter turns.
 */
public enum CameraOrientation {
    DEG_0,
    DEG_90,
    DEG_180,
    DEG_270
}
