/*
 * Applies a pulsing radial warp to iChannel0. Each sample keeps its direction from the centre, but
 * its distance d becomes d*(1+k*d*d), with k rising from -1 toward 0 every half unit of iTime. For
 * example, at k = -1 a corner at d 0.707 samples at 0.354, which magnifies the image.
 */
package com.fenriro.sdk.effects.ve.visual.zoom

import android.util.Size
import com.fenriro.sdk.core.effects.BaseShaderEffect

internal class Zoom2Renderer(
    drawSize: Size,
) : BaseShaderEffect(
    """#version 300 es
    in vec4 position;
    in vec2 texCoord;
    out vec2 texCoordVarying;

    void main()
    {
        gl_Position = position;
        texCoordVarying = texCoord;
    }
""",
    """#version 300 es
    precision highp float;
    in vec2 texCoordVarying;
    uniform sampler2D iChannel0;
    uniform float     iTime;

    out vec4 frag_color;

    void main()
    {
        vec2 uv = texCoordVarying - vec2(0.5);
        
        float d = length(uv);
        float k = fract(iTime * 2.0) - 1.0;

        d = d * (1.0 + k * d * d);
        frag_color = texture(iChannel0, vec2(0.5) + normalize(uv) * d);
    }

""",
    drawSize,
)
