/*
 * Animates a repeating zoom by scaling texture coordinates about the centre in the vertex stage.
 * The fragment stage only samples iChannel0 at the interpolated coordinate. A scale below 1
 * stretches a smaller region over the quad, so the image appears to zoom in. iTime drives a
 * 5.4-unit cycle: 0.5 of unscaled delay, then seven 0.7-unit phases that alternate eased moves and
 * holds. All vertices get the same uniform scale about the centre, so computing it per vertex
 * gives the same result as computing it per fragment.
 */
package com.fenriro.sdk.effects.ve.visual.zoom

import android.util.Size
import com.fenriro.sdk.core.effects.BaseShaderEffect

/**
 * Phase scales traced from the constants: ease 1.0 to 0.7, hold 0.7, ease 0.7 to 1.0, hold 1.0,
 * ease 1.0 to 0.625 (change 1.25*-0.3), hold 0.625, ease 0.625 to 1.0. easeOutSine returns
 * b+c*sin(t/d*PI/2), which reaches b+c exactly at t=d; that is why the hold phases pass
 * phaseDuration. Example: iTime 2.0 leaves 1.5 after the delay, which falls in the third phase
 * with mod 0.1, giving a scale of 0.7+0.3*sin(PI/14), about 0.767.
 */
internal class ZoomRenderer(
    drawSize: Size,
) : BaseShaderEffect(
    """#version 300 es
    in vec4 position;
    in vec2 texCoord;
    uniform vec4 rect;
    uniform float iTime;
    out vec2 texCoordVarying;

    #define PI 3.14159265359

    float easeOutSine(float t, float b , float c, float d)
    {
        return c * sin(t / d * (PI / 2.0)) + b;
    }

    const float phaseDuration = 0.7;
    const float delayDuration = 0.5;

    // zoom in 1
    const float startValue1 = 1.0;
    const float changeValue1 = -0.3;

    // zoom out 1
    const float startValue2 = startValue1 + changeValue1;
    const float changeValue2 = -changeValue1;

    // zoom in 2
    const float startValue3 = startValue2 + changeValue2;
    const float changeValue3 = 1.25 * changeValue1;

    // zoom out 2
    const float startValue4 = startValue3 + changeValue3;
    const float changeValue4 = -changeValue3;

    float phase1(float time)
    {
        return easeOutSine(time, startValue1, changeValue1, phaseDuration);
    }

    float phase2(float time)
    {
        return easeOutSine(time, startValue2, changeValue2, phaseDuration);
    }

    float phase3(float time)
    {
        return easeOutSine(time, startValue3, changeValue3, phaseDuration);
    }

    float phase4(float time)
    {
        return easeOutSine(time, startValue4, changeValue4, phaseDuration);
    }

    void main()
    {
        float time = mod(iTime, 7.0 * phaseDuration + delayDuration);
        time -= delayDuration;
        vec2 uv = texCoord;
        gl_Position = position;
        if (time >= 0.0)
        {
            time = mod(time, 7.0 * phaseDuration);

            uv -= vec2(0.5);

            if (time < 1.0 * phaseDuration)
            {
                uv.xy *= phase1(mod(time, phaseDuration));
            }
            else if (time < 2.0 * phaseDuration)
            {
                uv.xy *= phase1(phaseDuration);
            }
            else if (time < 3.0 * phaseDuration)
            {
                uv.xy *= phase2(mod(time, phaseDuration));
            }
            else if (time < 4.0 * phaseDuration)
            {
                uv.xy *= phase2(phaseDuration);
            }
            else if (time < 5.0 * phaseDuration)
            {
                uv.xy *= phase3(mod(time, phaseDuration));
            }
            else if (time < 6.0 * phaseDuration)
            {
                uv.xy *= phase3(phaseDuration);
            }
            else if (time < 7.0 * phaseDuration)
            {
                uv.xy *= phase4(mod(time, phaseDuration));
            }

            uv += vec2(0.5);
        }

        texCoordVarying = uv;
    }
""",
    """#version 300 es
    precision highp float;
    in vec2 texCoordVarying;
    uniform sampler2D iChannel0;
    out vec4 frag_color;

    void main()
    {
        frag_color = texture(iChannel0, texCoordVarying);
    }
""",
    drawSize,
)
