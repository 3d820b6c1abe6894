package app.effects.render;

import android.opengl.GLES20;

import app.audio.Releasable;
import app.gl.GlUtil;

/**
 * Missing from the first commit, written from its callers (GlEffectsDrawer, which draws a decoded frame's YUV
 * textures into a frame-sized target, and RenderResources, whose trim drawer draws them into the encoder's surface):
 * draws the YUV planes as RGB over the full quad. Pixel format 19 is three planes (Y, U, V); any other is Y and one
 * interleaved UV plane, drawn by the semi-planar pass.
 */
public final class RotationHelper implements Releasable {
    public final YuvDrawer semiPlanar = new YuvDrawer(false);
    public final int planarProgram;
    public final int[] planarSamplers = new int[3];
    public final float[] identity = GlUtil.IDENTITY_MATRIX;

    public RotationHelper() {
        planarProgram = GlUtil.createProgram(
                "uniform mat4 u_textureMatrix;\nuniform mat4 u_vertexMatrix;\nattribute vec4 a_position;\n"
                        + "attribute vec2 a_texCoord;\nvarying vec2 v_texCoord;\nvoid main() {\n"
                        + "  gl_Position = u_vertexMatrix * a_position;\n"
                        + "  v_texCoord = (u_textureMatrix * vec4(a_texCoord, 0.0, 1.0)).xy;\n}\n",
                "precision mediump float;\nvarying vec2 v_texCoord;\nuniform sampler2D s_y;\nuniform sampler2D s_u;\n"
                        + "uniform sampler2D s_v;\nvoid main() {\n"
                        + "  float y = 1.1643 * (texture2D(s_y, v_texCoord).r - 0.0625);\n"
                        + "  float u = texture2D(s_u, v_texCoord).r - 0.5;\n  float v = texture2D(s_v, v_texCoord).r - 0.5;\n"
                        + "  gl_FragColor = vec4(y + 1.596 * v, y - 0.391 * u - 0.813 * v, y + 2.018 * u, 1.0);\n}\n");
        String[] names = {"s_y", "s_u", "s_v"};
        for (int i = 0; i < 3; i++) {
            planarSamplers[i] = GLES20.glGetUniformLocation(planarProgram, names[i]);
        }
    }

    /** Draws the frame's textures with identity matrices (the trim's drawer; the caller set the viewport). */
    public void draw(int pixelFormat, boolean flip, int[] textures, int width, int height) {
        drawYuvTextures(pixelFormat, flip, textures, identity, identity);
    }

    public void drawYuvTextures(int pixelFormat, boolean flip, int[] textures, float[] vertexMatrix, float[] textureMatrix) {
        boolean planar = pixelFormat == 19;
        int program = planar ? planarProgram : semiPlanar.program;
        int position = GLES20.glGetAttribLocation(program, "a_position");
        int texCoord = GLES20.glGetAttribLocation(program, "a_texCoord");
        GLES20.glUseProgram(program);
        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, semiPlanar.buffers[0]);
        GLES20.glVertexAttribPointer(position, 3, GLES20.GL_FLOAT, false, 12, 0);
        GLES20.glEnableVertexAttribArray(position);
        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, flip ? semiPlanar.buffers[2] : semiPlanar.buffers[1]);
        GLES20.glVertexAttribPointer(texCoord, 2, GLES20.GL_FLOAT, false, 8, 0);
        GLES20.glEnableVertexAttribArray(texCoord);
        GLES20.glUniformMatrix4fv(GLES20.glGetUniformLocation(program, "u_vertexMatrix"), 1, false, vertexMatrix, 0);
        GLES20.glUniformMatrix4fv(GLES20.glGetUniformLocation(program, "u_textureMatrix"), 1, false, textureMatrix, 0);
        int planes = planar ? 3 : 2;
        for (int i = 0; i < planes && i < textures.length; i++) {
            int sampler = planar ? planarSamplers[i] : (i == 0 ? semiPlanar.yTextureLocation : semiPlanar.uvTextureLocation);
            GlUtil.bindTexture(i, sampler, textures[i], false);
        }
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
        GLES20.glDisableVertexAttribArray(position);
        GLES20.glDisableVertexAttribArray(texCoord);
        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, 0);
        GLES20.glUseProgram(0);
    }

    @Override
    public void release() {
        semiPlanar.release();
        GLES20.glDeleteProgram(planarProgram);
    }
}
