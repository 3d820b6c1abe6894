// Stand-in for the video SDK's mask-on-video renderer (first-commit app/effects/drawer/MaskOnVideoRenderer.java stays
// in pending/: it draws masks over video frames through the SDK's GL passes and native effect player). It keeps what
// MaskRendererFactory makes it with; no frame is drawn.
package app.effects.drawer;

import app.effects6.MediaSizeResolver;

import com.fenriro.sdk.core.effects.CameraFrameRenderer;

import render.SyncMode;

public final class MaskOnVideoRenderer {
    public final CameraFrameRenderer frameRenderer;
    public final MediaSizeResolver resolver;
    public final int maxVideoSize;
    public final SyncMode syncMode;

    public MaskOnVideoRenderer(CameraFrameRenderer frameRenderer, MediaSizeResolver resolver, int maxVideoSize, SyncMode syncMode) {
        this.frameRenderer = frameRenderer;
        this.resolver = resolver;
        this.maxVideoSize = maxVideoSize;
        this.syncMode = syncMode;
    }

    /** The mask's effect player and the video it masks (VideoPlayerHandler clears the source when the surface goes). */
    public Object effectPlayer;
    public android.net.Uri sourceUri = android.net.Uri.EMPTY;
    /** The longest side a mask is rendered at, and the player's effect renderer (VideoPlayerHandler message 6). */
    public int maxSize;
    public Object maskSession;

    public boolean released;

    public void release() {
        released = true;
    }
}
