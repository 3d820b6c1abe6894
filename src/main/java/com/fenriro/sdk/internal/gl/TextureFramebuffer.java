package com.fenriro.sdk.internal.gl;

import android.opengl.GLES20;

/**
 * The video SDK's GL texture with its framebuffer (nowhere in the first commit; written from app.photo's
 * PhotoHandler, which draws its texture a, and the camera render thread, which makes one of an output size with
 * b, draws into its framebuffer c and releases it with a()).
 */
public class TextureFramebuffer {
    public int a;
    public int c;

    public static TextureFramebuffer b(int width, int height) {
        TextureFramebuffer target = new TextureFramebuffer();
        int[] ids = new int[1];
        GLES20.glGenTextures(1, ids, 0);
        target.a = ids[0];
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, target.a);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_RGBA, width, height, 0, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, null);
        GLES20.glGenFramebuffers(1, ids, 0);
        target.c = ids[0];
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, target.c);
        GLES20.glFramebufferTexture2D(GLES20.GL_FRAMEBUFFER, GLES20.GL_COLOR_ATTACHMENT0, GLES20.GL_TEXTURE_2D, target.a, 0);
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
        return target;
    }

    public void a() {
        GLES20.glDeleteFramebuffers(1, new int[]{c}, 0);
        GLES20.glDeleteTextures(1, new int[]{a}, 0);
    }
}
