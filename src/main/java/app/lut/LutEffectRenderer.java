/*
 * GPU renderer that recolours each source pixel through a 3D lookup texture. It blends the mapped
 * colour with the original by intensityPercent. The constructor builds the program through the
 * superclass, looks up the three uniforms, uploads the LUT and precomputes a coordinate scale and
 * offset. Each setupRender call loads those values into the program and binds the LUT texture to
 * texture unit 1. release deletes the LUT texture after the superclass's own cleanup.
 */
package app.lut;

import android.opengl.GLES20;
import android.util.Size;

import com.fenriro.sdk.core.effects.GlShaderEffect;
import com.fenriro.sdk.core.lut.LutUtils;

import app.effects6.EffectNode;

import app.gl.GlUtil;

import java.nio.ByteBuffer;

public final class LutEffectRenderer extends GlShaderEffect implements EffectNode {
    /**
     * Source colour is mapped to a LUT coordinate as rgb * lut_sa.x + lut_sa.y. The output is src
     * * (1 - intensity) + mapped * intensity, so intensity 1 gives the pure LUT colour and 0 gives
     * the original.
     */
    private static final String FRAGMENT_SHADER = "#version 300 es                                                                   \nprecision mediump float;                                                          \nprecision lowp sampler3D;                                                         \n                                                                                  \nuniform sampler3D tex_lut;                                                        \nuniform sampler2D iChannel0;                                                      \n                                                                                  \nuniform vec2 lut_sa;                                                              \nin vec2 texCoordVarying;                                                          \nlayout(location = 0) out vec4 F;                                                  \nuniform float intensityPercent;                                                   \n                                                                                  \nvoid main() {                                                                     \n   vec4 srcColor = texture(iChannel0, texCoordVarying);                           \n   vec3 srcColorCoord = srcColor.rgb * lut_sa.x + lut_sa.y;                       \n   vec4 mappedColor = texture(tex_lut, srcColorCoord).rgba;                       \n   F = srcColor * (1.0 - intensityPercent) + mappedColor * intensityPercent;      \n}                                                                                 \n";
    /**
     * Pass-through vertex stage: positions are used as clip coordinates unchanged, and texture
     * coordinates are forwarded to the fragment stage.
     */
    private static final String VERTEX_SHADER = "#version 300 es                             \nin vec3 position;                   \nin vec2 texCoord;                   \nout vec2 texCoordVarying;           \nvoid main()                         \n{                                   \ngl_Position = vec4(position, 1.0);  \ntexCoordVarying = texCoord;         \n}                                   \n";
    public final int intensityLocation;
    /**
     * Not final, so callers can change the blend between renders. It starts at 1.0, full LUT
     * strength, and is read afresh on each setupRender.
     */
    public float intensityPercent;
    public final int lutSamplerLocation;
    public final int lutScaleLocation;
    public final float lutScale;
    public final float lutOffset;
    public final int lutTexture;

    public LutEffectRenderer(ByteBuffer byteBuffer, int lutWidth, int lutHeight, int lutSize, Size resolution) {
        super(VERTEX_SHADER, FRAGMENT_SHADER, resolution);
        this.intensityPercent = 1.0f;
        // Resets the shared buffer's position to 0, so the upload reads from the start even if an
        // earlier renderer already consumed it.
        byteBuffer.rewind();
        // Uniform lookups need the program handle the superclass constructor produced, so they
        // must come after the super call.
        this.lutSamplerLocation = GLES20.glGetUniformLocation(this.mProgramHandle, "tex_lut");
        this.lutScaleLocation = GLES20.glGetUniformLocation(this.mProgramHandle, "lut_sa");
        this.intensityLocation = GLES20.glGetUniformLocation(this.mProgramHandle, "intensityPercent");
        this.lutTexture = LutUtils.loadLUTTexture(byteBuffer, lutWidth, lutHeight);
        // Scale and offset that map colour values onto the texel centres of the LUT
        float side = lutSize;
        // For a side of 33 the scale is 32/33 ≈ 0.9697 and the offset 0.5/33 ≈ 0.0152. A colour of
        // 0 then lands at 0.0152 and a colour of 1 at 0.9848, the centres of the first and last
        // texels.
        this.lutScale = (side - 1.0f) / side;
        this.lutOffset = 0.5f / side;
        // Placed after the uniform lookups and the texture upload, so a GL error raised by any of
        // them is reported under this label.
        GlUtil.checkGlError(" Load LUT ");
    }

    @Override // com.fenriro.sdk.core.effects.d_2
    public void release() {
        // The superclass cleanup runs first; the LUT texture, which this class alone allocated, is
        // deleted afterwards.
        super.release();
        int[] textures = {this.lutTexture};
        GLES20.glDeleteTextures(1, textures, 0);
    }

    @Override // com.fenriro.sdk.core.effects.d_2
    public void setupRender(float f) {
        GLES20.glUniform2f(this.lutScaleLocation, this.lutScale, this.lutOffset);
        GLES20.glUniform1f(this.intensityLocation, this.intensityPercent);
        // 33985 is GL_TEXTURE1. The sampler value 1 set below must name this same unit, and unit 1
        // stays active after this method returns.
        GLES20.glActiveTexture(33985);
        // 32879 is GL_TEXTURE_3D, the target matching the sampler3D uniform tex_lut in the
        // fragment shader.
        GLES20.glBindTexture(32879, this.lutTexture);
        GLES20.glUniform1i(this.lutSamplerLocation, 1);
    }
}
