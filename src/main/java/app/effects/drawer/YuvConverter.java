/*
 * Sets up the GL objects for converting an RGB texture into packed YUV planes: a render target for
 * a full-height Y area followed by half-height chroma, a full-screen quad, and a shader program.
 * The fragment shader takes four samples spaced one xUnit apart around tc and writes each one's
 * weighted value into r, g, b and a, so every output texel holds four consecutive pixels. Each
 * channel is coeffs.a + dot(coeffs.rgb, sample), and yCoeffs, uCoeffs and vCoeffs each hold four
 * values in that layout. The constructor compiles the program and looks up its locations, and
 * release deletes the target, program and buffers.
 */
package app.effects.drawer;

import app.audio.Releasable;

import android.opengl.GLES20;
import android.util.Size;

import gl.RenderTarget2;
import app.gl.GlUtil;

public final class YuvConverter implements Releasable {

    /**
     * Corners in order bottom-left, bottom-right, top-left, top-right, covering all of clip space.
     */
    public static final float[] vertexCoords = {
            -1, -1, 0,
            1, -1, 0,
            -1, 1, 0,
            1, 1, 0
    };

    /**
     * Bottom vertices take v = 1 and top vertices v = 0, so the texture is read flipped vertically
     * relative to the quad.
     */
    public static final float[] textureCoords = {
            0, 1,
            1, 1,
            0, 0,
            1, 0
    };

    public final Size packedSize;
    public final Size yPlaneSize;
    public final Size uPlaneSize;
    public final Size inputSize;
    public final RenderTarget2 packedTarget;
    public final int[] vertexBuffers;
    public final int program;

    public final int positionLocation;
    public final int texCoordLocation;
    public final int vertexMatrixLocation;
    public final int texMatrixLocation;
    public final int baseMapLocation;
    public final int unitLocation;
    public final int coeffsLocation;

    /**
     * Four pixel values fit in one RGBA texel, one per channel.
     */
    public final int channelCount = 4;
    /** The quad's vertices and the size read back (the packed planes), as the effects drawer's conversion uses them. */
    public final int vertexCount = 4;
    public final Size outputSize;

    /**
     * Three RGB weights, then the constant offset the shader adds as coeffs.a.
     */
    public static final float[] yCoeffs = {
            0.256788f, 0.504129f, 0.0979059f, 0.0627451f
    };

    public static final float[] uCoeffs = {
            -0.148223f, -0.290993f, 0.439216f, 0.501961f
    };

    public static final float[] vCoeffs = {
            0.439216f, -0.367788f, -0.0714274f, 0.501961f
    };

    public YuvConverter(int width, int height) {
        // Width rounded up to a multiple of 8, four pixels packed into one RGBA texel
        int packedWidth = ((width + 7) & ~7) / channelCount;
        packedSize = new Size(packedWidth, height + height / 2);
        // Each texel holds four luma samples, hence width / 4. Chroma is half resolution in both
        // directions with four samples per texel, hence width / 8 by height / 2; both use the
        // unrounded width, so 1918 gives 479 and 239.
        yPlaneSize = new Size(width / 4, height);
        uPlaneSize = new Size(width / 8, height / 2);
        inputSize = new Size(width, height);
        outputSize = packedSize;

        packedTarget = RenderTarget2.create(packedWidth, packedSize.getHeight());

        // Vertex data
        vertexBuffers = GlUtil.createVertexBuffers(vertexCoords, textureCoords);

        // Shader
        String vs = "   uniform mat4 uVertexMatrix;                     \n" +
                "  uniform mat4 uTexMatrix;                        \n" +
                "  attribute vec4 a_position;                      \n" +
                "  attribute vec2 a_texCoord;                      \n" +
                "  varying vec2 tc;                                \n" +
                "  void main()                                     \n" +
                "  {                                               \n" +
                "     gl_Position = uVertexMatrix * a_position;    \n" +
                "     vec4 texCoord = vec4(a_texCoord, 0.0, 1.0);  \n" +
                "     tc = (uTexMatrix * texCoord).xy;             \n" +
                "  }                                               \n";

        // Offsets of -1.5, -0.5, +0.5 and +1.5 xUnit centre the four samples on tc, one xUnit
        // apart.
        String fs = "precision mediump float;  \n" +
                " uniform vec2 xUnit;    \n" +
                " varying vec2 tc;       \n" +
                " uniform vec4 coeffs;   \n" +
                " uniform sampler2D s_baseMap;  \n" +
                " void main() {\n" +
                "  gl_FragColor.r = coeffs.a + dot(coeffs.rgb,\n" +
                "      texture2D(s_baseMap, tc - 1.5 * xUnit).rgb);\n" +
                "  gl_FragColor.g = coeffs.a + dot(coeffs.rgb,\n" +
                "      texture2D(s_baseMap, tc - 0.5 * xUnit).rgb);\n" +
                "  gl_FragColor.b = coeffs.a + dot(coeffs.rgb,\n" +
                "      texture2D(s_baseMap, tc + 0.5 * xUnit).rgb);\n" +
                "  gl_FragColor.a = coeffs.a + dot(coeffs.rgb,\n" +
                "      texture2D(s_baseMap, tc + 1.5 * xUnit).rgb);\n" +
                "}\n";

        // Uniform and attribute locations are looked up once here and cached in final fields for
        // each conversion pass.
        program = GlUtil.createProgram(vs, fs);
        positionLocation = GLES20.glGetAttribLocation(program, "a_position");
        texCoordLocation = GLES20.glGetAttribLocation(program, "a_texCoord");
        vertexMatrixLocation = GLES20.glGetUniformLocation(program, "uVertexMatrix");
        texMatrixLocation = GLES20.glGetUniformLocation(program, "uTexMatrix");
        baseMapLocation = GLES20.glGetUniformLocation(program, "s_baseMap");
        unitLocation = GLES20.glGetUniformLocation(program, "xUnit");
        coeffsLocation = GLES20.glGetUniformLocation(program, "coeffs");

        GlUtil.checkGlError("YUVConverter.create");
    }

    @Override
    public void release() {
        // Deletes the render target first, then the program and the vertex buffers created in the
        // constructor.
        packedTarget.release();

        GLES20.glDeleteProgram(program);
        GLES20.glDeleteBuffers(vertexBuffers.length, vertexBuffers, 0);
    }
}
