package gl;

import android.opengl.GLES20;

/**
 * The video SDK's framebuffer over a texture (nowhere in the first commit; written from VideoPlayerHandler's cover
 * frame, which draws into renderTarget and reads its pixels back): a width x height texture of the given formats
 * bound as the colour attachment of a framebuffer; the third argument asks for linear filtering.
 */
public final class FrameBufferTexture {
    public final int renderTarget;
    public final int texture;
    public final int width;
    public final int height;

    private FrameBufferTexture(int renderTarget, int texture, int width, int height) {
        this.renderTarget = renderTarget;
        this.texture = texture;
        this.width = width;
        this.height = height;
    }

    public static FrameBufferTexture create(int width, int height, boolean linear, int internalFormat, int format, int type) {
        int[] ids = new int[1];
        GLES20.glGenTextures(1, ids, 0);
        int texture = ids[0];
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, texture);
        GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, internalFormat, width, height, 0, format, type, null);
        int filter = linear ? GLES20.GL_LINEAR : GLES20.GL_NEAREST;
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, filter);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, filter);
        GLES20.glGenFramebuffers(1, ids, 0);
        int framebuffer = ids[0];
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, framebuffer);
        GLES20.glFramebufferTexture2D(GLES20.GL_FRAMEBUFFER, GLES20.GL_COLOR_ATTACHMENT0, GLES20.GL_TEXTURE_2D, texture, 0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
        return new FrameBufferTexture(framebuffer, texture, width, height);
    }
}
