// Stand-in for the video SDK's effects drawer (first-commit app/effects/drawer/GlEffectsDrawer.java stays in pending/:
// it runs the SDK's effect renderers and the native effect player's mask pass as GL passes). It keeps the export
// works' draw calls and draws nothing; no GL engine is here.
package app.effects.drawer;

import app.effects.frame.TimeBundle;
import app.gl.ScreenViewport;

import com.fenriro.sdk.ve.media.DecodeParams;

import java.nio.ByteBuffer;

public final class GlEffectsDrawer {
    public final void drawFrame(float timeOffset, int textureID, TimeBundle timeProvider, ScreenViewport viewport, DecodeParams metadata, int targetFramebuffer, boolean doRelease) {
    }

    public final void drawYuvFrame(float timeOffset, DecodeParams metadata, int[] yuvTextures, ByteBuffer pixelBuffer, TimeBundle timeProvider, ScreenViewport viewport, int targetFramebufferId, boolean doAnimation) {
    }

    public final void drawWithTransform(float f, int textureId, TimeBundle timeProvider, ScreenViewport viewport, float[] vertexMatrix, float[] textureMatrix) {
    }
}
