/*
 * Pixelates the input texture with a block size that swells and shrinks on a repeating
 * three-second cycle driven by the iTime uniform.
 */
package com.fenriro.sdk.effects.ve.visual.pixel

import android.util.Size
import com.fenriro.sdk.core.effects.BaseShaderEffect

class PixelDynamicRenderer(drawSize: Size) : BaseShaderEffect(
    vertexShader, fragmentShader, drawSize
) {
    private companion object {
        val vertexShader =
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
         * t rises from 0 to 1 over the first 1.5 s of each cycle and falls back after that, so the
         * block size goes from 1 to 100 and back to 1 pixel; at iTime 0.75 or 2.25, t is 0.5 and
         * blocks are 50 pixels wide.
         */
        val fragmentShader =
            """#version 300 es
    precision highp float;

    in vec2 texCoordVarying;
    uniform sampler2D iChannel0;
    uniform vec2 iResolution;
    uniform float iTime;

    out vec4 frag_color;

    void main()
    {
        const float max_pixel_size = 100.0;
        float t = mod(iTime, 3.0);
        t = mix(t / 1.5, 1.0 - (t - 1.5) / 1.5, step(1.5, t));
        
        vec2 pixel_size = clamp(vec2(max_pixel_size) * t, 1.0, max_pixel_size);

        vec2 dxdy = pixel_size / iResolution;
        vec2 uv = dxdy * floor(texCoordVarying / dxdy);

        frag_color = texture(iChannel0, uv);
    }

"""
    }
}
