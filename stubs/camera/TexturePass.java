// Stand-in for the video SDK's PiP layer programs (GL shader programs that draw a source's frame, plain or through an
// alpha mask, from a 2D or an external texture; a renderer, nowhere in the first commit and not rebuilt). Written from
// its callers (SurfaceRenderer, RenderThread): it keeps whether it samples an external texture and draws nothing.
package camera;

import java.nio.FloatBuffer;

import app.audio.Releasable;

public final class TexturePass implements Releasable {
    public final boolean external;

    public TexturePass(boolean external) {
        this.external = external;
    }

    public void drawFrame(int texture, boolean flip, float[] vertexMatrix, float[] textureMatrix) {
    }

    public void drawFrame(boolean flip, int[] textures, float[] vertexMatrix, float[] textureMatrix) {
    }

    public void drawQuad(FloatBuffer vertices, int texture, boolean flip, float[] projection, float[] transform) {
    }

    public void drawQuad(FloatBuffer vertices, int texture, int mask, boolean flip, float[] projection, float[] transform) {
    }

    @Override
    public void release() {
    }
}
