/*
 * Groups an output Surface with the FrameLock and TimestampHolder used with it, as a
 * com.bumptech.glide.c_2 subtype. All fields are final.
 */
package com.fenriro.sdk.ve.media;

import android.view.Surface;

public final class SurfaceState extends com.bumptech.glide.c_2 {
    public final Surface surface;
    public final FrameLock lock;
    public final TimestampHolder timestamp;

    public SurfaceState(Surface surface, FrameLock lock, TimestampHolder timestamp) {
        this.surface = surface;
        this.lock = lock;
        this.timestamp = timestamp;
    }
}
