/*
 * Applies a 3D colour lookup table to a 2D texture and blends the mapped colour with the original
 * by an intensity factor; with no table set, it falls back to a plain copy through a QuadPass. The
 * constructor builds a GLSL ES 3.00 program and uploads a full-screen quad. draw binds the source
 * to texture unit 0 and the table to unit 1, draws, then resets the attributes, buffer and
 * program. It needs a current GL context that accepts ES 3.00 shaders.
 */
package app.effects.render;

import app.gl.GlUtil;

import android.opengl.GLES20;

public final class LutRenderer {

    public static final float[] POLYGON_VERTICES = {-1.0f, -1.0f, 0.0f, 1.0f, -1.0f, 0.0f, -1.0f, 1.0f, 0.0f, 1.0f, 1.0f, 0.0f};
    public static final float[] TEXTURE_VERTICES = {0.0f, 1.0f, 1.0f, 1.0f, 0.0f, 0.0f, 1.0f, 0.0f};
    public static final float[] TEXTURE_VERTICES_FLIPPED = {0.0f, 0.0f, 1.0f, 0.0f, 0.0f, 1.0f, 1.0f, 1.0f};
    /**
     * The current table; null selects the passthrough path in draw. Its scale and offset become
     * the lut_sa uniform.
     */
    public TextureInput input;
    /**
     * Blend factor: 1 gives only the mapped colour, 0 only the source, and 0.25 gives 75% source
     * plus 25% mapped.
     */
    public float intensity;
    public final int program;
    public final QuadPass passthroughPass;
    public final int lutLocation;
    public final int lutSaLocation;
    public final int intensityLocation;
    public final int positionLocation;
    public final int texCoordLocation;
    public final int iChannelLocation;
    /**
     * Four vertices, drawn as one triangle strip.
     */
    public final int vertexCount;
    /**
     * Filled in the constructor: 0 holds positions, 1 the upside-down texture mapping, 2 the
     * direct mapping. draw binds only 0 and 2.
     */
    public final int[] buffers = new int[3];

    public LutRenderer() {
        this.intensity = 1.0f;
        this.passthroughPass = new QuadPass(false);
        int[] vbos = buffers;
        GLES20.glGenBuffers(vbos.length, vbos, 0);
        GlUtil.uploadFloatBuffer(vbos[0], POLYGON_VERTICES);
        GlUtil.uploadFloatBuffer(vbos[1], TEXTURE_VERTICES);
        GlUtil.uploadFloatBuffer(vbos[2], TEXTURE_VERTICES_FLIPPED);
        vertexCount = 4;
        // The fragment shader computes the lookup coordinate as rgb·scale + offset; for example,
        // scale 0.9375 and offset 0.03125 send 0 to 0.03125 and 1 to 0.96875. The output is
        // source·(1−intensity) + mapped·intensity, alpha included.
        program = GlUtil.createProgram("#version 300 es                             \nin vec3 position;                   \nin vec2 texCoord;                   \nout vec2 texCoordVarying;           \nvoid main()                         \n{                                   \ngl_Position = vec4(position, 1.0);  \ntexCoordVarying = texCoord;         \n}                                   \n", "#version 300 es                                                                   \nprecision mediump float;                                                          \nprecision lowp sampler3D;                                                         \n                                                                                  \nuniform sampler3D tex_lut;                                                        \nuniform sampler2D iChannel0;                                                      \n                                                                                  \nuniform vec2 lut_sa;                                                              \nin vec2 texCoordVarying;                                                          \nlayout(location = 0) out vec4 F;                                                  \nuniform float intensityPercent;                                                   \n                                                                                  \nvoid main() {                                                                     \n   vec4 srcColor = texture(iChannel0, texCoordVarying);                           \n   vec3 srcColorCoord = srcColor.rgb * lut_sa.x + lut_sa.y;                       \n   vec4 mappedColor = texture(tex_lut, srcColorCoord).rgba;                       \n   F = srcColor * (1.0 - intensityPercent) + mappedColor * intensityPercent;      \n}                                                                                 \n");
        // Checks for GL errors right after program creation, before the locations are queried.
        GlUtil.checkGlError("Load LUT Program");
        this.lutLocation = GLES20.glGetUniformLocation(program, "tex_lut");
        this.lutSaLocation = GLES20.glGetUniformLocation(program, "lut_sa");
        this.intensityLocation = GLES20.glGetUniformLocation(program, "intensityPercent");
        this.positionLocation = GLES20.glGetAttribLocation(program, "position");
        this.texCoordLocation = GLES20.glGetAttribLocation(program, "texCoord");
        this.iChannelLocation = GLES20.glGetUniformLocation(program, "iChannel0");
        GlUtil.checkGlError(" Load GLDrawTextureLUT ");
    }

    public final void draw(int textureId) {
        TextureInput lut = this.input;
        if (lut == null) {
            // Without a LUT the source texture is drawn unchanged.
            QuadPass passthroughPass = this.passthroughPass;
            float[] fArr = passthroughPass.defaultMatrix;
            // The same default matrix is passed as both the vertex and the texture matrix.
            passthroughPass.draw(textureId, true, fArr, fArr);
            return;
        }
        GLES20.glUseProgram(this.program);
        int[] buffers = this.buffers;
        // 34962 is GL_ARRAY_BUFFER and 5126 is GL_FLOAT; stride 12 is three floats of four bytes.
        GLES20.glBindBuffer(34962, buffers[0]);
        GLES20.glVertexAttribPointer(this.positionLocation, 3, 5126, false, 12, 0);
        GLES20.glEnableVertexAttribArray(this.positionLocation);
        // Only the direct mapping is used here, so clip (-1,-1) samples source texture (0,0).
        GLES20.glBindBuffer(34962, buffers[2]);
        GLES20.glVertexAttribPointer(this.texCoordLocation, 2, 5126, false, 8, 0);
        GLES20.glEnableVertexAttribArray(this.texCoordLocation);
        // lut.scale becomes lut_sa.x and lut.offset becomes lut_sa.y.
        GLES20.glUniform2f(this.lutSaLocation, lut.scale, lut.offset);
        GLES20.glUniform1f(this.intensityLocation, this.intensity);
        GlUtil.bindTexture(0, this.iChannelLocation, textureId, false);
        // 33985 is GL_TEXTURE1 and 32879 is GL_TEXTURE_3D. The table goes on unit 1 after
        // bindTexture has put the source on unit 0, and the sampler uniform is set to 1 to match.
        GLES20.glActiveTexture(33985);
        GLES20.glBindTexture(32879, lut.textureId);
        GLES20.glUniform1i(this.lutLocation, 1);
        // Mode 5 is GL_TRIANGLE_STRIP.
        GLES20.glDrawArrays(5, 0, this.vertexCount);
        // The attributes, array buffer and program are reset so that later draws start from
        // neutral state.
        GLES20.glDisableVertexAttribArray(this.positionLocation);
        GLES20.glDisableVertexAttribArray(this.texCoordLocation);
        GLES20.glBindBuffer(34962, 0);
        GLES20.glUseProgram(0);
    }
}
