package app.effects.render;

import android.opengl.GLES20;

import app.audio.Releasable;
import app.gl.GlUtil;

/**
 * Missing from the first commit, written from its callers (CameraFrameRenderer, FrameBundle): the pass that draws a
 * two-texture YUV frame (Y in the red channel of one texture, interleaved UV in red/green of the other) as RGB over a
 * full-screen quad. bindProgram sets the program, the quad's attributes and the two matrices; the caller binds the
 * textures at yTextureLocation/uvTextureLocation, draws the strip and disables the attributes. fullRange picks the
 * full-range BT.601 conversion, otherwise video range.
 */
public final class YuvDrawer implements Releasable {
    public final int program;
    public final int[] buffers;
    public final int positionAttribute;
    public final int texCoordAttribute;
    public final int vertexMatrixLocation;
    public final int textureMatrixLocation;
    public final int yTextureLocation;
    public final int uvTextureLocation;

    public YuvDrawer(boolean fullRange) {
        String toRgb = fullRange
                ? "  float y = texture2D(s_y, v_texCoord).r;\n  float c = 1.0;\n"
                : "  float y = 1.1643 * (texture2D(s_y, v_texCoord).r - 0.0625);\n  float c = 1.1384;\n";
        this.program = GlUtil.createProgram(
                "uniform mat4 u_textureMatrix;\nuniform mat4 u_vertexMatrix;\nattribute vec4 a_position;\n"
                        + "attribute vec2 a_texCoord;\nvarying vec2 v_texCoord;\nvoid main() {\n"
                        + "  gl_Position = u_vertexMatrix * a_position;\n"
                        + "  v_texCoord = (u_textureMatrix * vec4(a_texCoord, 0.0, 1.0)).xy;\n}\n",
                "precision mediump float;\nvarying vec2 v_texCoord;\nuniform sampler2D s_y;\nuniform sampler2D s_uv;\n"
                        + "void main() {\n" + toRgb
                        + "  vec2 uv = c * (texture2D(s_uv, v_texCoord).rg - vec2(0.5, 0.5));\n"
                        + "  gl_FragColor = vec4(y + 1.402 * uv.y, y - 0.344 * uv.x - 0.714 * uv.y, y + 1.772 * uv.x, 1.0);\n}\n");
        this.positionAttribute = GLES20.glGetAttribLocation(program, "a_position");
        this.texCoordAttribute = GLES20.glGetAttribLocation(program, "a_texCoord");
        this.vertexMatrixLocation = GLES20.glGetUniformLocation(program, "u_vertexMatrix");
        this.textureMatrixLocation = GLES20.glGetUniformLocation(program, "u_textureMatrix");
        this.yTextureLocation = GLES20.glGetUniformLocation(program, "s_y");
        this.uvTextureLocation = GLES20.glGetUniformLocation(program, "s_uv");
        this.buffers = GlUtil.createVertexBuffers(BlurPass.POLYGON_VERTICES, BlurPass.TEXTURE_VERTICES,
                BlurPass.TEXTURE_VERTICES_FLIPPED);
    }

    /** Uses the program with the quad's attributes (flipV: v inverted) and the two matrices. */
    public void bindProgram(boolean flipV, float[] vertexMatrix, float[] textureMatrix) {
        GLES20.glUseProgram(program);
        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, buffers[0]);
        GLES20.glVertexAttribPointer(positionAttribute, 3, GLES20.GL_FLOAT, false, 12, 0);
        GLES20.glEnableVertexAttribArray(positionAttribute);
        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, flipV ? buffers[2] : buffers[1]);
        GLES20.glVertexAttribPointer(texCoordAttribute, 2, GLES20.GL_FLOAT, false, 8, 0);
        GLES20.glEnableVertexAttribArray(texCoordAttribute);
        GLES20.glUniformMatrix4fv(vertexMatrixLocation, 1, false, vertexMatrix, 0);
        GLES20.glUniformMatrix4fv(textureMatrixLocation, 1, false, textureMatrix, 0);
    }

    @Override
    public void release() {
        GLES20.glDeleteProgram(program);
        GLES20.glDeleteBuffers(buffers.length, buffers, 0);
    }
}
