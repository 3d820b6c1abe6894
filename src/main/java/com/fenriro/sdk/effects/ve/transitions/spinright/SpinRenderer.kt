/*
 * Draws a spin transition: a fragment shader rotates the texture one full turn about its centre
 * over the duration and adds a ring-by-ring jitter. The class looks up the duration uniform once
 * and uploads it in setupRender.
 */
package com.fenriro.sdk.effects.ve.transitions.spinright

import android.opengl.GLES20
import android.util.Size
import com.fenriro.sdk.core.effects.BaseShaderEffect

/**
 * The shader maps coordinates to the range -1 to 1 and divides y by the texture's aspect ratio so
 * that rings are circular. It converts to radius and angle, then adds progress × 2π to the angle.
 * At progress 1 that is a whole turn, so the image comes back upright. Each ring also gets an
 * extra angle of hash(ring) × 0.5 × 4p(1−p), where hash1 returns a value in [0, 1). At p = 0.25
 * the rotation is π/2 and the extra angle reaches up to 0.375 rad. At the start and end the extra
 * angle is 0. The shader then undoes the aspect scaling and maps the coordinates back to 0–1.
 */
class SpinRenderer(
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
    
    float hash1(float p)
    {
        p = fract(p * .1031);
        p *= p + 33.33;
        p *= p + p;
        return fract(p);
    }

    void main()
    {
        float fxProgress = min(iTime / effectDuration, 1.);

        vec2 tex_sz = vec2(textureSize(iChannel0, 0));
        float aspect = tex_sz.x / tex_sz.y;

        vec2 v = v_texCoord * 2. - 1.;
        v.y /= aspect;

        float r = length(v);
        float a = atan(v.y, v.x);

        a += fxProgress * 6.2831853;

        float twist_rings = float(textureSize(iChannel0, 0).x) * 0.5; // 2px wide rings
        const float max_twist = 0.5; // radians
        float twist_modulate = max(4. * fxProgress * (1. - fxProgress), 0.); // quadratic from 0 at fxProgress=0, through 1 at fxProgress=0.5 and to 0 at fxProgress=1
        a += hash1(floor(r * twist_rings)) * max_twist * twist_modulate;

        vec2 uv = vec2(cos(a), sin(a)) * r;
        uv.y *= aspect;
        uv = uv * 0.5 + 0.5;

        vec4 color = texture(iChannel0, uv);
        fragColor = color;
    }
    """,
    drawSize
) {
    // The location is found once at construction. A location of -1 is ignored by glUniform1f.
    private val uniformDuration: Int =
        GLES20.glGetUniformLocation(mProgramHandle, "effectDuration")

    // Must run with this program bound, because glUniform1f targets the current program. The time
    // argument is unused.
    override fun setupRender(time: Float) {
        GLES20.glUniform1f(uniformDuration, effectDuration)
    }
}
