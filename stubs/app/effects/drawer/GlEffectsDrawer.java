// Stand-in for the video SDK's effects drawer (first-commit app/effects/drawer/GlEffectsDrawer.java stays in pending/:
// it runs the SDK's effect renderers and the native effect player's mask pass as GL passes). It keeps the export
// works' draw calls and draws nothing; no GL engine is here.
package app.effects.drawer;

import app.effects.frame.TimeBundle;
import app.gl.ScreenViewport;

import com.fenriro.sdk.ve.media.DecodeParams;

import java.nio.ByteBuffer;

public final class GlEffectsDrawer {
    public final int width;
    public final int height;
    public final app.video2.PositionIndex timeCombiner;
    public final MaskOnVideoRenderer maskRenderer;
    public final java.util.List frontRequests;
    public final java.util.List backRequests;
    public boolean isPreview;
    /** The drawer's listener (the player's, VideoPlayerHandler message 6). */
    public Object listener;
    /** The background layers (type 0: the LUT colour filter); none is drawn here, so none is kept. */
    public final java.util.List<Layer> backgroundRenderer = new java.util.ArrayList<>();
    public boolean released;

    public GlEffectsDrawer() {
        this(0, 0, null, null, null, null, false);
    }

    /** As the export makes it (ExportSession): the frame size, the timeline, the mask renderer and the effects. */
    public GlEffectsDrawer(int width, int height, app.video2.PositionIndex timeCombiner, MaskOnVideoRenderer maskRenderer,
            java.util.List frontRequests, java.util.List backRequests, boolean preview) {
        this.width = width;
        this.height = height;
        this.timeCombiner = timeCombiner;
        this.maskRenderer = maskRenderer;
        this.frontRequests = frontRequests;
        this.backRequests = backRequests;
        this.isPreview = preview;
    }

    public final void release() {
        released = true;
    }

    public final void drawFrame(float timeOffset, int textureID, TimeBundle timeProvider, ScreenViewport viewport, DecodeParams metadata, int targetFramebuffer, boolean doRelease) {
    }

    public final void drawYuvFrame(float timeOffset, DecodeParams metadata, int[] yuvTextures, ByteBuffer pixelBuffer, TimeBundle timeProvider, ScreenViewport viewport, int targetFramebufferId, boolean doAnimation) {
    }

    public final void drawWithTransform(float f, int textureId, TimeBundle timeProvider, ScreenViewport viewport, float[] vertexMatrix, float[] textureMatrix) {
    }

    /** A background layer: its effect (its type) and its renderer. */
    public static final class Layer {
        public final Kind drawable;
        public final Object renderer;

        public Layer(Kind drawable, Object renderer) {
            this.drawable = drawable;
            this.renderer = renderer;
        }
    }

    public static final class Kind {
        public final int type;

        public Kind(int type) {
            this.type = type;
        }
    }
}
