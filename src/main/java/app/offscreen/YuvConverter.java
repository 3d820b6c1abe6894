/*
 * Holds the GL program, vertex buffers and render target that renderFrame uses to turn an RGBA
 * texture into planar YUV, packing four samples into each RGBA output pixel. The shader computes
 * every sample as coeffs.a plus the dot product of coeffs.rgb with the sampled colour, so one
 * coefficient row per plane yields Y, U or V. The caller sets the texture matrix, the step and the
 * viewport for each plane.
 */
package app.offscreen;

import android.opengl.GLES20;
import android.util.Log;
import android.util.Size;

/** @noinspection ALL*/
public final class YuvConverter {
   /**
    * Four xyz corners, ordered bottom-left, bottom-right, top-left, top-right, with four matching
    * uv pairs; the caller's strides of 12 and 8 bytes match three and two floats, and vertexCount
    * is 4.
    */
   public static final float[] quadVertices = new float[]{-1.0F, -1.0F, 0.0F, 1.0F, -1.0F, 0.0F, -1.0F, 1.0F, 0.0F, 1.0F, 1.0F, 0.0F};
   public static final float[] quadTexCoords = new float[]{0.0F, 0.0F, 1.0F, 0.0F, 0.0F, 1.0F, 1.0F, 1.0F};
   /**
    * Each table is three rows of four: three weights and an offset for Y, then for U, then for V,
    * read by renderFrame at offsets 0, 4 and 8.
    */
   public static final float[] bt601VideoCoeffs = new float[]{0.256788F, 0.504129F, 0.0979059F, 0.0627451F, -0.148223F, -0.290993F, 0.439216F, 0.501961F, 0.439216F, -0.367788F, -0.0714274F, 0.501961F};
   public static final float[] bt601FullCoeffs = new float[]{0.299F, 0.587F, 0.114F, 0.0F, -0.16873589F, -0.3312641F, 0.5F, 0.5F, 0.5F, -0.41868758F, -0.08131241F, 0.5F};
   public static final float[] bt709VideoCoeffs = new float[]{0.18258588F, 0.6142306F, 0.06200706F, 0.0627451F, -0.10064373F, -0.33857197F, 0.4392157F, 0.5019608F, 0.4392157F, -0.39894217F, -0.040273525F, 0.5019608F};
   public static final float[] bt709FullCoeffs = new float[]{0.2126F, 0.7152F, 0.0722F, 0.0F, -0.11457211F, -0.3854279F, 0.5F, 0.5019608F, 0.5F, -0.4541529F, -0.04584709F, 0.5019608F};
   public final Size outputSize;
   public final Size ySize;
   public final Size uvSize;
   public final Size inputSize;
   public final int[] buffers;
   public final gl.RenderTarget2 framebuffer;
   public final int program;
   public final int vertexCount;
   public final int positionLocation;
   public final int texCoordLocation;
   public final int textureLocation;
   public final int texMatrixLocation;
   public final int xUnitLocation;
   public final int coeffsLocation;

   public YuvConverter(int width, int height) {
      // Y plane on top, U and V planes below it, four samples packed into each RGBA pixel
      this.outputSize = new Size((width + 7 & -8) / 4, height + height);
      // Worked sizes for 720x1280: outputSize 180x2560, ySize 180x1280, uvSize 90x640. A 722-wide
      // input rounds up to 728 for outputSize, giving 182 wide, while ySize stays 180 wide.
      this.ySize = new Size(width / 4, height);
      this.uvSize = new Size(width / 8, height / 2);
      this.framebuffer = gl.RenderTarget2.create(this.outputSize.getWidth(), this.outputSize.getHeight());
      this.inputSize = new Size(width, height);
      this.buffers = app.gl.GlUtil.createVertexBuffers(quadVertices, quadTexCoords);
      String vertexShaderCode = "uniform mat4 uTexMatrix;\nattribute vec4 a_position;\nattribute vec2 a_texCoord;\nvarying vec2 tc;\nvoid main() {\n  gl_Position = a_position;\n  vec4 texCoord = vec4(a_texCoord, 0.0, 1.0);\n  tc = (uTexMatrix * texCoord).xy;\n}\n";
      // Each fragment samples at -1.5, -0.5, +0.5 and +1.5 xUnit from its own coordinate, writing
      // the four converted values into r, g, b and a.
      String fragmentShaderCode = "precision highp float;\nuniform vec2 xUnit;\nvarying vec2 tc;\nuniform vec4 coeffs;\nuniform sampler2D s_baseMap;\nvoid main()  {\n  gl_FragColor.r = coeffs.a + dot(coeffs.rgb, texture2D(s_baseMap, tc - 1.5 * xUnit).rgb);\n  gl_FragColor.g = coeffs.a + dot(coeffs.rgb, texture2D(s_baseMap, tc - 0.5 * xUnit).rgb);\n  gl_FragColor.b = coeffs.a + dot(coeffs.rgb, texture2D(s_baseMap, tc + 0.5 * xUnit).rgb);\n  gl_FragColor.a = coeffs.a + dot(coeffs.rgb, texture2D(s_baseMap, tc + 1.5 * xUnit).rgb);\n}\n";
      int shaderProgram = app.gl.GlUtil.createProgram(vertexShaderCode, fragmentShaderCode);
      this.program = shaderProgram;
      this.positionLocation = GLES20.glGetAttribLocation(shaderProgram, "a_position");
      this.texCoordLocation = GLES20.glGetAttribLocation(shaderProgram, "a_texCoord");
      this.texMatrixLocation = GLES20.glGetUniformLocation(shaderProgram, "uTexMatrix");
      this.textureLocation = GLES20.glGetUniformLocation(shaderProgram, "s_baseMap");
      this.xUnitLocation = GLES20.glGetUniformLocation(shaderProgram, "xUnit");
      this.coeffsLocation = GLES20.glGetUniformLocation(shaderProgram, "coeffs");
      this.vertexCount = 4;
      // A GL error during setup is logged here, not thrown.
      int error = GLES20.glGetError();
      if (error != 0) {
         Log.w("YUVConverter.create", "OpenGL error code: " + error);
      }

   }
}
