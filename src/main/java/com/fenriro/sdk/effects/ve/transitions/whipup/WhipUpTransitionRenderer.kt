/*
 * Renders a transition that shifts where the input texture is sampled along y. The shift is
 * applied in columns two pixels wide, and each column gets its own pseudo-random extra offset.
 * Progress is iTime divided by the duration uniform, which `setupRender` writes. The uniform
 * location is looked up once, at construction.
 */
package com.fenriro.sdk.effects.ve.transitions.whipup

import android.opengl.GLES20
import android.util.Size
import com.fenriro.sdk.core.effects.BaseShaderEffect

/**
 * [BaseShaderEffect] implementation to render whipup transition
 */
class WhipUpTransitionRenderer(drawSize: Size, private val effectDuration: Float) :
    BaseShaderEffect(
        VERTEX_SHADER,
        FRAGMENT_SHADER,
        drawSize
    ) {
    /**
     * The base constructor has run, so `mProgramHandle` is valid. A missing uniform gives -1, and
     * uploads to -1 are ignored.
     */
    private val uniformDuration = GLES20.glGetUniformLocation(mProgramHandle, "effectDuration")

    /**
     * The value goes to the program currently in use, so that program must be bound first. A
     * positive duration keeps the progress ratio meaningful.
     */
    override fun setupRender(time: Float) {
        GLES20.glUniform1f(uniformDuration, effectDuration)
    }

    /**
     * The shader computes slide = 2p² from the clamped progress p. The column count is half the
     * texture width, and each column adds up to 0.15 to the slide. Then uv.y + slide is wrapped
     * with fract while it stays below 2; otherwise the original y is used. Example with p = 0.8
     * and zero offset: y 0.5 gives 1.78 and samples 0.78, while y 0.8 gives 2.08 and keeps 0.8. At
     * p = 1 the image is unshifted.
     */
    private companion object {
        // language=GLSL
        const val VERTEX_SHADER = """#version 300 es
    in vec4 position;
    in vec2 texCoord;
    out vec2 v_texCoord;

    void main()
    {
        gl_Position = position;
        v_texCoord = texCoord;
    }
"""
        // language=GLSL
        const val FRAGMENT_SHADER = """#version 300 es
    precision highp float;
    
    uniform float iTime;
    uniform sampler2D iChannel0;
    uniform float effectDuration; //sec
    
    in vec2 v_texCoord;
    out vec4 fragColor;
    
    float hash1(float p)
    {
        p = fract(p * .1031);
        p *= p + 33.33;
        p *= p + p;
        return fract(p);
    }

    void main()
    {
        float fxProgress = min(iTime / effectDuration,  1.);
        float slide = fxProgress * fxProgress * 2.;
        vec2 uv = v_texCoord;

        float whip_lines = float(textureSize(iChannel0, 0).x) * 0.5; // 2px wide lines
        const float max_whip = 0.15;
        slide += hash1(floor(uv.x * whip_lines)) * max_whip;

        uv.y = uv.y + slide;
        uv.y = uv.y < 2. ? fract(uv.y) : v_texCoord.y;

        vec4 color = texture(iChannel0, uv);
        fragColor = color;
    }
    """
    }
}
