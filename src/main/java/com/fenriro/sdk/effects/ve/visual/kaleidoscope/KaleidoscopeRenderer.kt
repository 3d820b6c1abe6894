package com.fenriro.sdk.effects.ve.visual.kaleidoscope

import android.util.Size
import com.fenriro.sdk.core.effects.BaseShaderEffect

/**
 * Simple kaleidoscope 2x2 effect.
 */
class KaleidoscopeRenderer(drawSize: Size) : BaseShaderEffect(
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

    out vec4 frag_color;

    void main()
    {
        vec2 st = texCoordVarying;
        vec2 uv = fract(st * 2.0);
        
        uv.x = st.x > 0.5 ? 1.0 - uv.x : uv.x;
        uv.y = st.y < 0.5 ? 1.0 - uv.y : uv.y;

        frag_color = texture(iChannel0, uv);
    }
""",
    drawSize
)
