/*
 * Renders a zoom pulse that repeats every second. Each frame, setupRender maps the time within the
 * cycle to a scale uniform. The vertex shader shrinks the texture coordinates around the centre by
 * that scale, which zooms the image in. The fragment shader adds a radial blur that grows longer
 * as the scale falls. Outside the pulse windows the scale is 1.0 and the frame is sampled once,
 * unchanged.
 */
package com.fenriro.sdk.effects.ve.visual.twitch

import android.opengl.GLES20
import android.util.Size
import com.fenriro.sdk.core.effects.BaseShaderEffect
import kotlin.math.PI
import kotlin.math.abs
import kotlin.math.sin

/**
 * Scales texture coordinates about (0.5, 0.5), so a scale below 1 samples a smaller central area
 * and zooms in.
 */
private const val vertexTwitch = """#version 300 es
    in vec4 position;
    in vec2 texCoord;
    uniform float iTime;
    out vec2 texCoordVarying;
    
    uniform highp float scale;
    
    void main() {
        gl_Position = position;
        texCoordVarying = (texCoord - vec2(0.5)) * scale + vec2(0.5);
    }
"""

/**
 * Averages ten samples pushed outward from the centre by factors from 1 up to 1 + 0.4*(1 - scale);
 * at scale 0.5 the step is 0.2/9 and the last sample is scaled by 1.2.
 */
private const val fragmentTwitch = """#version 300 es
    precision mediump float;
    
    const int samplesCount = 10;

    in vec2 texCoordVarying;
    uniform sampler2D iChannel0;
    uniform highp float scale;
    
    out vec4 outColor;
    
    void main() {
        if (scale != 1.0) {
            outColor = vec4(0.0);
            float precomputedBlurScale =  0.4 * (1.0 - scale) / float(samplesCount - 1);
            for (int i = 0; i < samplesCount; i++) {
                float blurScale = 1.0 + precomputedBlurScale * float(i);
                outColor += texture(iChannel0, (texCoordVarying - vec2(0.5)) * blurScale + vec2(0.5));
            }
            outColor /= float(samplesCount);
        } else {
            outColor = texture(iChannel0, texCoordVarying);
        }
    }
"""

class TwitchRenderer(drawSize: Size) : BaseShaderEffect(vertexTwitch, fragmentTwitch, drawSize) {

    private val mUniformScale = GLES20.glGetUniformLocation(mProgramHandle, "scale")

    /**
     * Returns 1 at the start and end of each window and 1 - 1/scaleFactor at its middle, because
     * the sine of the window fraction times PI peaks at 1; for example, (0.075, 0.15, 2.0) gives
     * 0.5.
     */
    private fun calculateScale(timeSec: Double, durationSec: Double, scaleFactor: Double): Double =
        -abs(sin(timeSec % durationSec / durationSec * PI)) / scaleFactor + 1.0

    override fun setupRender(time: Float) {
        // The modulo makes the pulse repeat every second.
        val calculatedTime = time % 1.0
        val scale: Double = when {
            // During the first 0.15 s of each second there is a single dip from 1.0 down to 0.5 at
            // 0.075 s and back up.
            calculatedTime <= 0.15 -> calculateScale(calculatedTime, 0.15, 2.0)
            // From 0.15 s to 0.45 s, dips repeat every 0.1 s and bottom out at 0.8; for example, t
            // = 0.25 leaves 0.05 after the modulo, which gives 1 - 1/5.
            calculatedTime <= 0.45 -> calculateScale(calculatedTime, 0.1, 5.0)
            else -> 1.0
        }

        // Both shader stages declare the same scale uniform, so this one location on the program
        // feeds both.
        GLES20.glUniform1f(mUniformScale, scale.toFloat())
    }
}
