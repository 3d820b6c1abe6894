/*
 * Overlays a zoomed copy of the frame on the normal frame, with the zoom factor interpolated from
 * 1 to 5 and the blend weight from 1 to 0. setupRender turns each frame's time into a centered
 * sampling rectangle and a weight, and uploads them as the rect and alpha uniforms for the shaders
 * to use.
 */
package com.fenriro.sdk.effects.ve.visual.soul

import android.opengl.GLES20
import android.util.Size
import com.fenriro.sdk.core.effects.BaseShaderEffect
import com.fenriro.sdk.core.effects.NativeEffectParams
import com.fenriro.sdk.effects.ve.visual.NativeInterpolator
import app.gl.GlUtil

class SoulRenderer(drawSize: Size) : BaseShaderEffect(
    vertexShader, fragmentShader, drawSize, 0
) {
    companion object {
        private val vertexShader =
            """#version 300 es
    in vec4 position;
    in vec2 texCoord;
    uniform vec4 rect;

    out vec2 texCoordVarying;
    out vec2 modifiedTexCoordVarying;

    void main()
    {
        gl_Position = position;
        modifiedTexCoordVarying = rect.xy + texCoord * rect.zw;
        texCoordVarying = texCoord;
    }
"""

        private val fragmentShader =
            """#version 300 es
    precision highp float;

    in vec2 texCoordVarying;
    in vec2 modifiedTexCoordVarying;
    uniform sampler2D iChannel0;
    uniform vec4 alpha;

    out vec4 frag_color;

    void main()
    {
        vec4 result = texture(iChannel0, texCoordVarying);
        vec4 modifiedResult = texture(iChannel0, modifiedTexCoordVarying);
        frag_color = mix(result, modifiedResult, alpha.x);
    }
"""
    }

    /**
     * Property initializers run after the BaseShaderEffect constructor, so mProgramHandle already
     * holds the base's value when both locations are looked up, once per renderer.
     */
    private val rectUniformLocation = GLES20.glGetUniformLocation(mProgramHandle, "rect")
    private val alphaUniformLocation = GLES20.glGetUniformLocation(mProgramHandle, "alpha")

    init {
        GlUtil.log(" Load Soul ")
    }

    /**
     * Both interpolation calls share these params, so the zoom and the fade follow the same
     * timing.
     */
    private val animatorParams = NativeEffectParams(
        1200L, 0L, false
    )

    /**
     * The rectangle is 1/scale wide and centered: at scale 2 it is (0.25, 0.25, 0.5, 0.5), a 2×
     * zoom on the middle, and at scale 1 it covers the whole frame and matches the plain sample.
     * The clamps keep the rectangle inside 0–1. The shader reads only alpha.x.
     */
    override fun setupRender(timeSec: Float) {
        val scale = NativeInterpolator.animatedFloatQuadEaseInOut(
            animatorParams, timeSec, 1f, 5f
        )
        val alpha =
            NativeInterpolator.animatedFloatQuadEaseInOut(animatorParams, timeSec, 1f, 0f)

        var width = 1f / scale
        var height = 1f / scale

        if (width > 1f) width = 1f
        if (height > 1f) height = 1f

        var x = 0.5f - width * 0.5f
        var y = 0.5f - height * 0.5f

        if (x < 0f) x = 0f
        if (y < 0f) y = 0f

        val xend = x + width
        val yend = y + height

        if (xend > 1f) x += (1f - xend)
        if (yend > 1f) y += (1f - yend)

        GLES20.glUniform4f(rectUniformLocation, x, y, width, height)
        GLES20.glUniform4f(alphaUniformLocation, alpha, alpha, alpha, alpha)
    }
}
