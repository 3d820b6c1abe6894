/*
 * Draws a fade-through-black transition with a pass-through vertex shader and a fragment shader
 * that scales the sampled colour by elapsed time. The class supplies only the duration uniform: it
 * looks the uniform up once and uploads it in setupRender.
 */
package com.fenriro.sdk.effects.ve.transitions.fade

import android.opengl.GLES20
import android.util.Size
import com.fenriro.sdk.core.effects.BaseShaderEffect

/**
 * The shader splits the duration in half. Progress from 0 to 1 darkens the image to black,
 * progress from 1 to 2 brings it back, and outside that range the colour is left as sampled. With
 * a 2 s duration, iTime 0.5 and 1.5 both give half brightness. Alpha is written as 1.
 */
class FadeTransitionRenderer(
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
        vec4 color = texture(iChannel0, v_texCoord);
        vec3 adjColor = vec3(color.rgb);
        float halfDuration = effectDuration / 2.;
        float fadingProgress = iTime / halfDuration; 
    
        if (fadingProgress >= 0.0 && fadingProgress <= 1.0) {
            adjColor = color.rgb * (1.0 - fadingProgress);
        } else if (fadingProgress > 1.0 && fadingProgress <= 2.0) {
            adjColor = color.rgb * (fadingProgress - 1.0);
        }
    
        fragColor = vec4(adjColor, 1.0);
    }
    """,
    drawSize
) {
    /**
     * The location is found once, when the object is built. A location of -1 makes glUniform1f do
     * nothing, as the GL standard specifies.
     */
    private val uniformDuration: Int =
        GLES20.glGetUniformLocation(mProgramHandle, "effectDuration")

    /**
     * glUniform1f writes to the program currently in use, so this must run while this shader's
     * program is bound. The time argument is not read.
     */
    override fun setupRender(time: Float) {
        GLES20.glUniform1f(uniformDuration, effectDuration)
    }
}
