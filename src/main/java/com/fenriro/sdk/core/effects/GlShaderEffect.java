/*
 * Draws a full-screen quad with a GLSL program that samples one input texture. The constructor
 * compiles the program, uploads the vertex and UV buffers, and looks up the named inputs it feeds.
 * render binds those inputs and sets time and resolution, then lets subclasses add state through
 * setupRender. It then draws and unbinds the program and buffer. release frees the program and
 * buffers. All of these calls need a current GL context on the calling thread.
 */
package com.fenriro.sdk.core.effects;

import android.opengl.GLES20;
import android.util.Size;

import androidx.annotation.NonNull;

import app.gl.GlUtil;

import java.nio.FloatBuffer;

public abstract class GlShaderEffect implements Renderable {

    /**
     * Four clip-space corners in triangle-strip order (bottom-left, bottom-right, top-left,
     * top-right); the two triangles they form cover the whole viewport.
     */
    public static final float[] RECTANGLE_VERTEX = {
            -1.0f, -1.0f, 0.0f,
            1.0f, -1.0f, 0.0f,
            -1.0f, 1.0f, 0.0f,
            1.0f, 1.0f, 0.0f,
    };

    public static final float[] RECTANGLE_TEXTURE_UV = {
            0.0f, 0.0f,
            1.0f, 0.0f,
            0.0f, 1.0f,
            1.0f, 1.0f
    };

    private final Size mResolution;
    protected final int mProgramHandle;
    private final int mAttributePosition;
    private final int mAttributeTextureUV;
    private final int mUniformSampler;
    private final int mUniformTime;
    private final int mUniformResolution;
    private final int mVertexCount;

    /**
     * render reads positions from mVBO[0] and UVs from mVBO[1].
     */
    protected final int[] mVBO;

    public GlShaderEffect(@NonNull String vertexShader,
                          @NonNull String fragmentShader,
                          @NonNull Size resolution) {

        mResolution = resolution;
        mProgramHandle = GlUtil.createProgram(vertexShader, fragmentShader);
        mVertexCount = RECTANGLE_VERTEX.length / 3;
        mVBO = GlUtil.createVertexBuffers(RECTANGLE_VERTEX, RECTANGLE_TEXTURE_UV);

        // A location of -1 means the shader lacks that input or dropped it. render skips such
        // attributes, and GL ignores uniform calls made at location -1.
        mAttributePosition = GLES20.glGetAttribLocation(mProgramHandle, "position");
        mAttributeTextureUV = GLES20.glGetAttribLocation(mProgramHandle, "texCoord");
        mUniformSampler = GLES20.glGetUniformLocation(mProgramHandle, "iChannel0");
        mUniformTime = GLES20.glGetUniformLocation(mProgramHandle, "iTime");
        mUniformResolution = GLES20.glGetUniformLocation(mProgramHandle, "iResolution");

        GlUtil.checkGlError(" Load " + this);
    }

    @Override
    public void release() {
        GLES20.glDeleteProgram(mProgramHandle);
        GLES20.glDeleteBuffers(mVBO.length, mVBO, 0);
    }

    @Override
    public final void render(final int texture, final int orientation, final FloatBuffer transform, final float progress, final float duration) {
        GLES20.glUseProgram(mProgramHandle);

        // Stride is 3 floats × 4 bytes = 12 bytes per vertex here, and 2 × 4 = 8 for the UVs
        // below.
        if (mAttributePosition >= 0) {
            GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, mVBO[0]);
            GLES20.glVertexAttribPointer(mAttributePosition, 3 /*every vertex of my data has 3 components (x, y and z)*/, GLES20.GL_FLOAT, false, 3 * Float.BYTES, 0 /*start at the beginning of the buffer*/);
            GLES20.glEnableVertexAttribArray(mAttributePosition);
        }

        if (mAttributeTextureUV >= 0) {
            GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, mVBO[1]);
            GLES20.glVertexAttribPointer(mAttributeTextureUV, 2 /*every vertex of my data has 2 components (x and y)*/, GLES20.GL_FLOAT, false, 2 * Float.BYTES, 0 /*start at the beginning of the buffer*/);
            GLES20.glEnableVertexAttribArray(mAttributeTextureUV);
        }

        // The shader receives progress as iTime.
        GLES20.glUniform1f(mUniformTime, progress);
        GLES20.glUniform2f(mUniformResolution, mResolution.getWidth(), mResolution.getHeight());
        GlUtil.bindTexture(0, mUniformSampler, texture, false);
        // Runs with the program in use and the texture bound, so a subclass can set extra uniforms
        // just before the draw.
        setupRender(progress);
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, mVertexCount);

        if (mAttributePosition >= 0) {
            GLES20.glDisableVertexAttribArray(mAttributePosition);
        }
        if (mAttributeTextureUV >= 0) {
            GLES20.glDisableVertexAttribArray(mAttributeTextureUV);
        }

        // Leaves no buffer or program bound for the next renderer using the same context.
        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, 0);
        GLES20.glUseProgram(0);
    }

    /**
     * Empty by default; override it to set extra per-frame state.
     */
    public void setupRender(float progress) {

    }
}
