/*
 * Renders the iChannel0 texture with its rows pushed sideways by moving horizontal bands and with
 * red, green and blue read at slightly different heights, then tone-maps the result. The vertex
 * stage passes position and texCoord straight through, and the fragment stage does all of this
 * work, driven by iTime.
 */
package com.fenriro.sdk.effects.ve.visual.acid

import android.util.Size
import com.fenriro.sdk.core.effects.BaseShaderEffect

class AcidRenderer(drawSize: Size) : BaseShaderEffect(
    VERTEX_SHADER, FRAGMENT_SHADER, drawSize
) {

    companion object {
        private const val VERTEX_SHADER =
            """#version 300 es
    in vec4 position;
    in vec2 texCoord;
    out vec2 texCoordVarying;

    void main()
    {
        gl_Position = position;
        texCoordVarying = texCoord;
    }
"""
        /**
         * In wave_uv each bar peaks at row d = mod(-iTime * i, 1.5) and fades to zero 0.05 on
         * either side. idx 0 has i = 0 and so never shifts anything, while idx 1 peaks at
         * sin(0.02626) * 0.25, about 0.0066. With tear = 0.025, red is read 0.0049 below green in
         * uv.y and blue 0.0042 above it. result / (result + 1) maps non-negative channels into [0,
         * 1).
         */
        private const val FRAGMENT_SHADER =
            """#version 300 es
    precision highp float;
    precision lowp sampler2D;
    uniform float     iTime;
    in vec2 texCoordVarying;
    uniform sampler2D iChannel0;
    layout( location = 0 ) out vec4 F;

    const float range = 0.05;
    const float offsetIntensity = 0.05;
    const float speed = 0.01;

    float verticalBar(float pos, float uvY, float offset)
    {
        float edge0 = (pos - range);
        float edge1 = (pos + range);
        float   x = smoothstep(edge0, pos, uvY) * offset;
        x -= smoothstep(pos, edge1, uvY) * offset;
        return x;
    }

    vec2 wave_uv(in vec2 uv )
    {
        for (int idx = 0; idx < 5; idx += 1)
        {
            float i = 0.1313 * float(idx);
            float d = mod(-iTime * i, 1.5);
            float o = sin(20.0 * i * speed);
            o *= offsetIntensity * 5.0;
            uv.x += verticalBar(d, uv.y, o);
        }

        return uv;
    }

    vec4 color_shift(in vec2 uv)
    {
        uv = wave_uv(uv);
        float speed_multiplier = 1.0;
        float distance_multiplier = 0.005;

        const float offc = 0.1;
        mat3 cmat = mat3(
                 1.0,  -offc,  offc,
                 offc,  1.0,  -offc,
                -offc,  offc,   1.0
        );

        float y = fract(uv.y + iTime / 2.0);
        float tear = min(y * 0.05, 1.5 * (1.0 - y));
        float g = texture(iChannel0, uv).y;
        uv.y -= 0.007 / 0.05 * (tear + 0.01);
        float r = texture(iChannel0, uv).x;
        uv.y += 0.013 / 0.05 * (tear + 0.01);
        float b = texture(iChannel0, uv).z;

        vec3 clr = vec3(r, g, b);

        vec3 result = cmat * clr * 1.1;
        result /= result + 1.0; // simple tone mapping
        return vec4(result, 1.0);
    }

    vec4 pixel(in vec2 uv)
    {
        return color_shift(uv);
    }

    vec4 acid_whip(in vec2 fragCoord)
    {
        return pixel(fragCoord);
    }

    void main()
    {
        F = acid_whip(texCoordVarying);
    }
"""
    }
}
