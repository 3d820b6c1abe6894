package app.effects.render;

/**
 * Missing from the first commit, written from its callers (the camera's pending RenderHandler makes it from a LUT
 * image, LutRenderer draws with it): a 3D LUT texture with the scale and half-texel offset that put its samples on
 * texel centres.
 */
public final class TextureInput {
    public final int textureId;
    public final float scale;
    public final float offset;

    public TextureInput(int textureId, float scale, float offset) {
        this.textureId = textureId;
        this.scale = scale;
        this.offset = offset;
    }
}
