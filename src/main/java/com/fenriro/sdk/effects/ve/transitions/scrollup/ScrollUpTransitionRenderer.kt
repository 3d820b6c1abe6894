/*
 * Draws a vertical scrolling transition that wraps the texture around. A fragment shader runs over
 * a pass-through vertex stage, and the class uploads only the duration uniform before drawing.
 */
package com.fenriro.sdk.effects.ve.transitions.scrollup

import android.opengl.GLES20
import android.util.Size
import com.fenriro.sdk.core.effects.BaseShaderEffect

/**
 * Progress p is iTime divided by the duration, capped at 1, and the shift is 2·p², so the motion
 * speeds up. At p = 0.5 the frame is offset by half its height. At p = 1 the shift of 2 wraps
 * round twice, so the image is back in place. Here the shift is added to v, which is the opposite
 * sign to the scroll-down shader.
 */
class ScrollUpTransitionRenderer(
    drawSize: Size,
    private val effectDuration: Float
) : BaseShaderEffect(
    """#version 300 es
    in vec4 position;
    in vec2 texCoord;
    out vec2 v_texCoord;

    void main()
    {
        gl_Position = position;
        v_texCoord = texCoord;
    }
""",
    """#version 300 es
    precision highp float;
    
    uniform float iTime;
    uniform sampler2D iChannel0;
    uniform float effectDuration; //sec
    
    in vec2 v_texCoord;
    out vec4 fragColor;

    void main()
    {
        float fxProgress = min(iTime / effectDuration, 1.);
        float slide = fxProgress * fxProgress * 2.;
        vec2 uv = v_texCoord;
        uv.y = fract(uv.y + slide);
        vec4 color = texture(iChannel0, uv);    
        fragColor = color;
    }
    """,
    drawSize
) {
    /**
     * The location is found once at construction. A location of -1 is ignored by glUniform1f.
     */
    private val uniformDuration: Int =
        GLES20.glGetUniformLocation(mProgramHandle, "effectDuration")

    /**
     * Must run with this program bound, because glUniform1f targets the current program. The time
     * argument is unused.
     */
    override fun setupRender(time: Float) {
        GLES20.glUniform1f(uniformDuration, effectDuration)
    }
}
