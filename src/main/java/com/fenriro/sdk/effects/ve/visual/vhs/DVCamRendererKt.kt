/*
 * Holds the GLSL sources and the fixed overlay layout for the camcorder renderer. Both programs
 * share one vertex shader. One fragment shader copies the input. The other builds the look from
 * timed glitches, a blue-channel smear, faint wavy vertical lines and a tinted vignette. The JVM
 * class name for these top-level members is set explicitly.
 */
@file:JvmName("DVCamRendererKt")

package com.fenriro.sdk.effects.ve.visual.vhs

/**
 * Passes positions through as clip coordinates with w = 1 and forwards texture coordinates
 * unchanged.
 */
internal const val vertex_common = """#version 300 es
   in vec3 position;
   in vec2 texCoord;
   out vec2 texCoordVarying;
   void main()
   {
   gl_Position = vec4(position, 1.0);
   texCoordVarying = texCoord;
   }
"""
/**
 * Plain texture copy at low precision, used for the first pass into the render target.
 */
internal const val fragment_copy_input = """#version 300 es
    precision lowp float;
    precision lowp sampler2D;
    uniform sampler2D iChannel0;
    
    layout(location = 0) out vec4 frag_color; 
    in vec2 texCoordVarying;
    
    void main()
    {
        frag_color = texture(iChannel0, texCoordVarying);
    }
"""
/**
 * glitch1 and glitch2 each sum three periodic steps, so a value above 0.5 means the last 0.05 s of
 * any of their periods. For example, iTime 1.47 gives mod 1.47 ≥ 1.45 in glitch1, which turns on
 * the square glitch and offsets uv per cell of a 16-cell aspect-corrected grid by up to 0.09. The
 * vignette normalises the radius to 1 at the corners. Red and blue fade out from 0.925 to 0.965
 * and green from 0.92 to 0.96, so at r = 0.945 rb is 0.5 and g is 0.375, leaving a magenta rim.
 */
internal const val fragment_effect_dvcam = """#version 300 es
    precision highp float;

    uniform sampler2D iChannel0;

    uniform float iTime;
        
    in vec2 texCoordVarying;
        
    layout(location = 0) out vec4 out_color;

    float stripes(float t, float e)
    {
        return smoothstep((1.0 - e) / 4.0, (1.0 + e) / 4.0, abs(fract(t) - 0.5));
    }

    vec2 fuzzy_grid(vec2 c, float e)
    {
        return floor(c) + smoothstep(1.0 - e, 1.0, fract(c));
    }

    float glitch1(float t)
    {
        float a = 1.5;
        float b = 2.7;
        float c = 3.9;
        return
            step(a - 1.0 / 20.0, mod(t, a))
            +step(b - 1.0 / 20.0, mod(t, b))
            +step(c - 1.0 / 20.0, mod(t, c));
    }

    float glitch2(float t)
    {
        float a = 1.9;
        float b = 2.9;
        float c = 5.9;
        return
            step(a - 1.0 / 20.0, mod(t, a))
            +step(b - 1.0 / 20.0, mod(t, b))
            +step(c - 1.0 / 20.0, mod(t, c));
    }

    vec2 hash22(vec2 p)
    {
        p = vec2( dot(p,vec2(127.1,311.7)),
                  dot(p,vec2(269.5,183.3)));
        
        //return normalize(-1.0 + 2.0 * fract(sin(p)*43758.5453123));
        return -1.0 + 2.0 * fract(sin(p)*43758.5453123);
    }
        
    void main()
    {
        vec2 image_size = vec2(textureSize(iChannel0, 0));
        float aspect = image_size.x / image_size.y;
        vec2 square_mult = image_size.x > image_size.y ? vec2(1.0, 1.0 / aspect) : vec2(aspect, 1.0);
        vec2 square_xy = texCoordVarying * square_mult;
        vec2 uv = texCoordVarying;
        
        // squares
        if (glitch1(iTime) > 0.5) {
            vec2 grid_coord = fuzzy_grid(square_xy * 16.0, 0.15) / 16.0;
            grid_coord = grid_coord * (15.0 / 16.0) + 0.5 / 16.0;
            //uv += (texture(u_rand, grid_coord).xy * 2.0 - 1.0) * 0.03;
            uv += (hash22(grid_coord) * 2.0 - 1.0) * 0.03;
        }

        // blue channel shift
        vec3 c = texture(iChannel0, uv).rgb;
        c.b = mix(c.b, texture(iChannel0, uv + vec2(-0.014, 0.002)).b, 0.35);

        // yellow-violet
        if (glitch2(iTime) > 0.5) {
            float yv_factor = stripes(uv.y * 5.0, 0.25);
            c.rg = pow(c.rg, mix(
                vec2(1.0, 1.2),
                vec2(0.9, 1.05),
                yv_factor));
        }

        // vertical lines
        float vline = stripes(square_xy.x * 160.0 + 3.0 * sin(square_xy.y * 12.0), 0.4);
        const float vline_factor = 0.025;
        c *= vline * vline_factor + (1.0 - vline_factor);

        // vignette
        vec2 xy = texCoordVarying * 2.0 - 1.0;
        xy.x *= aspect;
        float r = length(xy) * inversesqrt(aspect * aspect + 1.0); // circular radius = 1 in the corners
        const float rb0 = 0.965; // radius of RB = 0
        const float rb1 = 0.925; // radius of RB = 1
        const float rbM = -1.0 / (rb0 - rb1);
        const float rbA = rb0 / (rb0 - rb1);
        float rb = clamp(rbM * r + rbA, 0.0, 1.0);
        const float g0 = 0.96; // radius of G = 0
        const float g1 = 0.92; // radius of G = 1
        const float gM = -1.0 / (g0 - g1);
        const float gA = g0 / (g0 - g1);
        float g = clamp(gM * r + gA, 0.0, 1.0);
        vec3 vignette = vec3(rb, g, rb);
        c *= vignette;

        out_color = vec4(c, 1.0);
    }    
"""

//<editor-fold desc="Const text">
internal fun getConstText(symbolsW: Int, symbolsH: Int): IntArray {
    // Built once per renderer; print packs the entries at cells measured from the right edge for
    // the top rows and from the bottom edge for the lower block.
    val list = mutableListOf<Int>()

    // Rows 2 and 3 near the top right, starting 16 and 10 cells in from the right edge; the
    // renderer's timecode starts 13 cells in on row 2.
    print("", symbolsW - 16, 2, list)
    print("", symbolsW - 10, 3, list)
    // Three consecutive rows starting at column 2, from six to four rows above the bottom.
    print("", 2, symbolsH - 6, list)
    print("", 2, symbolsH - 5, list)
    print("", 2, symbolsH - 4, list)

    return list.toIntArray()
}
//</editor-fold>
