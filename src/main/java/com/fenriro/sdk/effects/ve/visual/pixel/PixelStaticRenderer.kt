/*
 * Pixelates the input texture into square blocks of one fixed size, with no time dependence.
 */
package com.fenriro.sdk.effects.ve.visual.pixel

import android.util.Size
import com.fenriro.sdk.core.effects.BaseShaderEffect

class PixelStaticRenderer(drawSize: Size) : BaseShaderEffect(vertexShader, fragmentShader, drawSize) {
    companion object {
        val vertexShader = """#version 300 es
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
         * The 15-pixel block is turned into texture units through iResolution, and each coordinate
         * is floored to its block's corner; at a width of 1500, dxdy.x is 0.01, so x = 0.025
         * samples at 0.02.
         */
        val fragmentShader = """#version 300 es
    precision highp float;

    in vec2 texCoordVarying;
    uniform sampler2D iChannel0;
    uniform vec2 iResolution;

    out vec4 frag_color;

    void main()
    {
        vec2 pixel_size = vec2(15.0);
        vec2 dxdy = pixel_size / iResolution;
        vec2 uv = dxdy * floor(texCoordVarying / dxdy);

        frag_color = texture(iChannel0, uv);
    }

"""
    }
}
