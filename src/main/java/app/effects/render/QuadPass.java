/*
 * Draws one texture unchanged over a full-screen quad, using a GL program built in the constructor
 * for either an external OES texture or a plain 2D texture. The constructor also reads the
 * shader's attribute and uniform locations and creates three vertex buffers, which every draw
 * reuses. draw sets up all the GL state it needs, draws, then unbinds the program and array
 * buffer. render and the pixel-format draw are both thin wrappers around draw. Every call,
 * including release, needs the GL context that built the pass to be current.
 */
package app.effects.render;

import android.opengl.GLES20;
import android.opengl.Matrix;

import app.audio.Releasable;
import app.gl.GlUtil;

/**
 * Missing from the first commit, written from its callers (BlurPyramid, LutRenderer, EffectChain, the pending
 * GlEffectsDrawer and GlVideoFrameDrawer): the pass that draws a texture unchanged over a full-screen quad, with a
 * vertex and a texture matrix (defaultMatrix, the identity, when none is wanted), on the blur pass's quad. As the
 * trim's RGB frame drawer (RenderResources.pipeline) it draws the frame's one texture.
 */
public final class QuadPass implements RenderStage {
    /**
     * Set to identity in the constructor; the pixel-format draw passes it as both matrices so the
     * texture is drawn without any transform.
     */
    public final float[] defaultMatrix = new float[16];
    public final int program;
    public final int[] buffers;
    public final int positionLocation;
    public final int texCoordLocation;
    public final int vertexMatrixLocation;
    public final int textureMatrixLocation;
    public final int textureLocation;
    /**
     * Fixed at construction: it selects the sampler type in the fragment shader and the bind
     * target in bindTexture, so an external texture only works with a pass built with true.
     */
    public final boolean externalTexture;

    public QuadPass(boolean external) {
        this.externalTexture = external;
        Matrix.setIdentityM(defaultMatrix, 0);
        // The extension line is prepended only for external textures, because samplerExternalOES
        // does not compile without it.
        this.program = GlUtil.createProgram(
                "uniform mat4 u_textureMatrix;\nuniform mat4 u_vertexMatrix;\nattribute vec4 a_position;\n"
                        + "attribute vec2 a_texCoord;\nvarying vec2 v_texCoord;\nvoid main() {\n"
                        + "  gl_Position = u_vertexMatrix * a_position;\n"
                        + "  v_texCoord = (u_textureMatrix * vec4(a_texCoord, 0.0, 1.0)).xy;\n}\n",
                (external ? "#extension GL_OES_EGL_image_external : require\n" : "")
                        + "precision mediump float;\nvarying vec2 v_texCoord;\nuniform "
                        + (external ? "samplerExternalOES" : "sampler2D") + " s_baseMap;\n"
                        + "void main() {\n  gl_FragColor = texture2D(s_baseMap, v_texCoord);\n}\n");
        this.positionLocation = GLES20.glGetAttribLocation(program, "a_position");
        this.texCoordLocation = GLES20.glGetAttribLocation(program, "a_texCoord");
        this.textureLocation = GLES20.glGetUniformLocation(program, "s_baseMap");
        this.vertexMatrixLocation = GLES20.glGetUniformLocation(program, "u_vertexMatrix");
        this.textureMatrixLocation = GLES20.glGetUniformLocation(program, "u_textureMatrix");
        // The buffers are, in order, positions, texture coordinates and v-flipped texture
        // coordinates; draw depends on this order when it indexes buffers.
        this.buffers = GlUtil.createVertexBuffers(BlurPass.POLYGON_VERTICES, BlurPass.TEXTURE_VERTICES,
                BlurPass.TEXTURE_VERTICES_FLIPPED);
    }

    /** Draws the texture into the bound framebuffer; flipV takes the texture coordinates with v inverted. */
    public void draw(int textureId, boolean flipV, float[] vertexMatrix, float[] textureMatrix) {
        GLES20.glUseProgram(program);
        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, buffers[0]);
        // A stride of 12 is 3 floats of 4 bytes per vertex; the texture coordinates below use 8,
        // which is 2 floats.
        GLES20.glVertexAttribPointer(positionLocation, 3, GLES20.GL_FLOAT, false, 12, 0);
        GLES20.glEnableVertexAttribArray(positionLocation);
        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, flipV ? buffers[2] : buffers[1]);
        GLES20.glVertexAttribPointer(texCoordLocation, 2, GLES20.GL_FLOAT, false, 8, 0);
        GLES20.glEnableVertexAttribArray(texCoordLocation);
        GLES20.glUniformMatrix4fv(vertexMatrixLocation, 1, false, vertexMatrix, 0);
        GLES20.glUniformMatrix4fv(textureMatrixLocation, 1, false, textureMatrix, 0);
        GlUtil.bindTexture(0, textureLocation, textureId, externalTexture);
        // The four strip vertices make the two triangles that cover the quad.
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
        // Unbinding afterwards means the next pass starts with no program and no array buffer
        // bound.
        GLES20.glDisableVertexAttribArray(positionLocation);
        GLES20.glDisableVertexAttribArray(texCoordLocation);
        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, 0);
        GLES20.glUseProgram(0);
    }

    @Override
    public void render(int sourceTexture, boolean flipVertically, int[] viewport, float[] vertexMatrix, float[] textureMatrix) {
        // A null viewport leaves the caller's viewport in effect.
        if (viewport != null) {
            GLES20.glViewport(viewport[0], viewport[1], viewport[2], viewport[3]);
        }
        draw(sourceTexture, flipVertically, vertexMatrix, textureMatrix);
    }

    @Override
    public void draw(int pixelFormat, boolean flip, int[] textures, int width, int height) {
        // pixelFormat, width and height are ignored; only textures[0] is drawn, so an empty array
        // throws ArrayIndexOutOfBoundsException.
        draw(textures[0], flip, defaultMatrix, defaultMatrix);
    }

    @Override
    public void release() {
        GLES20.glDeleteProgram(program);
        GLES20.glDeleteBuffers(buffers.length, buffers, 0);
    }
}
