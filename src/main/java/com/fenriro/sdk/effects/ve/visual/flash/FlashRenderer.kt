/*
 * Brightens the input texture with a flash. On each frame, setupRender takes an intensity from
 * NativeInterpolator using the 150 and 500 timing constants. It also picks a light position from a
 * Random seeded by the frame time, then uploads both values as uniforms. The fragment shader adds
 * intensity times a distance-based factor to all four channels of the sampled texel, alpha
 * included.
 */
package com.fenriro.sdk.effects.ve.visual.flash

import android.opengl.GLES20
import android.util.Size
import com.fenriro.sdk.core.effects.BaseShaderEffect
import com.fenriro.sdk.core.effects.NativeEffectParams
import com.fenriro.sdk.effects.ve.visual.NativeInterpolator
import app.gl.GlUtil
import java.util.Random

class FlashRenderer(drawSize: Size) : BaseShaderEffect(
    VsShader, FsShader, drawSize, 0
) {

    private val rand: Random

    private val animatorParams: NativeEffectParams

    private val uniformColor: Int
    private val uniformPoint: Int

    init {
        rand = Random()

        // mProgramHandle comes from the base class, whose constructor finishes before this init
        // runs. A name not found yields -1, and GLES ignores glUniform calls on -1.
        uniformColor = GLES20.glGetUniformLocation(mProgramHandle, "color")
        uniformPoint = GLES20.glGetUniformLocation(mProgramHandle, "pointOfLight")

        GlUtil.checkGlError(" Load Flash ")

        animatorParams = NativeEffectParams(
            Flash_animatorInTime.toLong(),
            Flash_animatorOutTime.toLong(),
            Flash_sinTransition,
        )
    }

    override fun setupRender(timeSec: Float) {
        val mRndX = 2.0f
        // The interpolator is given the timing params, the frame time, and the values 0 and 0.7.
        val rdnIntensity = NativeInterpolator.animatedFloatExpoEaseInOut(
            animatorParams,
            timeSec,
            DEFAULT_VOLUME,
            VOLUME_VALUE
        )

        // Seed from the frame time so the flash position is stable for a given time
        rand.setSeed((timeSec * 1000000).toLong())
        // rndX falls in [0, 2) and rndY in [0, 255). The shader puts the light at (rndX, 0) and
        // uses 10 times rndY as its reach. Any rndY of 0.6 or more gives a reach of at least 6,
        // which exceeds 5, the largest squared distance for texture coordinates in 0..1. So
        // factor2 is then 1 on every pixel.
        val srnd1 = rand.nextFloat()
        val rndX = srnd1 * mRndX
        val srnd2 = rand.nextFloat()
        val rndY = srnd2 * 255
        GLES20.glUniform4f(
            uniformColor, rdnIntensity, rdnIntensity, rdnIntensity, rdnIntensity
        )
        GLES20.glUniform4f(uniformPoint, rndX, 0.0f, rndY, 0.0f)
    }

    companion object {
        private const val VsShader = """#version 300 es
   in vec4 position;
   in vec2 texCoord;
   out vec2 texCoordVarying;
   void main()
   {
      gl_Position = position;
      texCoordVarying = texCoord;
   }
"""

        private const val FsShader = """#version 300 es
    precision highp float;
    uniform sampler2D iChannel0;
    uniform highp vec4 color;
    uniform highp vec4 pointOfLight;
    in highp vec2 texCoordVarying;
    out vec4 frag_color;

    void main()
    {
        highp vec2 lightDir = pointOfLight.xy - texCoordVarying;
        highp float factor2 = clamp((10.0 * pointOfLight.z - dot(lightDir, lightDir)), 0.0, 1.0);
        frag_color = texture(iChannel0, texCoordVarying) + factor2 * color;
    }
"""

        private const val Flash_sinTransition = false
        private const val VOLUME_VALUE = 0.7f
        private const val DEFAULT_VOLUME = 0f
        private const val Flash_animatorInTime = 150
        private const val Flash_animatorOutTime = 500
    }
}
