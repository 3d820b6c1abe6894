package gl;

import android.opengl.GLES20;

/**
 * The video SDK's offscreen render target: a framebuffer with an RGBA texture of the given size bound as its colour
 * attachment. Written from its callers (the effect renderers draw into framebuffer and sample texture, then
 * release it).
 */
public final class RenderTarget2 {
    public final int framebuffer;
    public final int texture;
    public final int width;
    public final int height;
    /** The framebuffer and the texture under the camera render thread's names. */
    public final int framebufferId;
    public final int textureId;

    private RenderTarget2(int framebuffer, int texture, int width, int height) {
        this.framebuffer = framebuffer;
        this.texture = texture;
        this.width = width;
        this.height = height;
        this.framebufferId = framebuffer;
        this.textureId = texture;
    }

    /** The same, under the effects drawer's name. */
    public static RenderTarget2 fromSize(android.util.Size size) {
        return forSize(size);
    }

    /** A target of the size (the camera render thread's buffers). */
    public static RenderTarget2 forSize(android.util.Size size) {
        return create(size.getWidth(), size.getHeight());
    }

    /** A target of the size with the texture format given (the camera's snapshots ask RGBA, unsigned bytes). */
    public static RenderTarget2 create(int width, int height, boolean depth, int internalFormat, int format, int type) {
        RenderTarget2 target = create(width, height);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, target.texture);
        GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, internalFormat, width, height, 0, format, type, null);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
        return target;
    }

    /** The render handler's name for the same. */
    public static RenderTarget2 createWithFormat(int width, int height, boolean depth, int internalFormat, int format, int type) {
        return create(width, height, depth, internalFormat, format, type);
    }

    /** A new framebuffer with a width x height RGBA texture, linear filtering, clamped edges. */
    public static RenderTarget2 create(int width, int height) {
        int[] ids = new int[1];
        GLES20.glGenTextures(1, ids, 0);
        int texture = ids[0];
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, texture);
        GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_RGBA, width, height, 0, GLES20.GL_RGBA,
                GLES20.GL_UNSIGNED_BYTE, null);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glGenFramebuffers(1, ids, 0);
        int framebuffer = ids[0];
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, framebuffer);
        GLES20.glFramebufferTexture2D(GLES20.GL_FRAMEBUFFER, GLES20.GL_COLOR_ATTACHMENT0, GLES20.GL_TEXTURE_2D, texture, 0);
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
        return new RenderTarget2(framebuffer, texture, width, height);
    }

    /** Deletes the framebuffer and its texture. */
    public void release() {
        GLES20.glDeleteFramebuffers(1, new int[]{framebuffer}, 0);
        GLES20.glDeleteTextures(1, new int[]{texture}, 0);
    }
}
