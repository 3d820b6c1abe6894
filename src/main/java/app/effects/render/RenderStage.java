package app.effects.render;

import app.audio.Releasable;

public interface RenderStage extends Releasable {
    /**
     * Draws sourceTexture with the given viewport and matrices. Resources are freed through
     * release.
     */
    void render(int sourceTexture, boolean flipVertically, int[] viewport, float[] vertexMatrix, float[] textureMatrix);

    /** Draws a decoded frame's textures of that pixel format and size (the trim's frame drawer, AudioTrimWriter). */
    void draw(int pixelFormat, boolean flip, int[] textures, int width, int height);
}
