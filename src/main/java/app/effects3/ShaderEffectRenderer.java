/*
 * Builds a GLSL ES 3.00 program for one timed effect: a pass-through vertex shader and one of two
 * fragment shaders, handed with the frame size to the SDK base class. The fragment source is split
 * so that the duration and the direction, written as 1 or -1, fill the timing and direction
 * literals.
 */
package app.effects3;

import android.util.Size;

import app.collect.CastAndTextUtils;

import com.fenriro.sdk.core.effects.BaseShaderEffect;

public final class ShaderEffectRenderer extends BaseShaderEffect
{
    // n == 1 selects the zoom fragment shader, any other value the horizontal shift one.
    public ShaderEffectRenderer(final boolean b, final int i, final Size size, final int n) {
        // Shift example: duration 2, forward, iTime 1 gives pos 0.025 and x -0.025, so uv moves by
        // -0.0125 and reaches 0 at iTime 2; uv is first scaled by 1/1.05. Zoom example: duration
        // 4, forward, iTime 2 gives a divisor of 1.05, growing from 1.0 to 1.1, whereas backward
        // starts at 1.1 and shrinks.
        super("#version 300 es\n    in vec4 position;\n    in vec2 texCoord;\n    out vec2 texCoordVarying;\n\n    void main()\n    {\n        gl_Position = position;\n        texCoordVarying = texCoord;\n    }\n", (n != 1) ? CastAndTextUtils.buildTripleString("#version 300 es\n    precision highp float;\n\n    uniform float iTime;\n    uniform sampler2D iChannel0;\n\n    in vec2 texCoordVarying;\n    out vec4 frag_color;\n\n    void main()\n    {\n    \n        float timeShift = ", i, ".0;\n        float directionMove = ", b ? 1 : -1, ".0;\n        float shiftMax = 5.0 / 100.0;\n        float pos = iTime / timeShift * shiftMax;\n        float x = directionMove > 0.0 ? pos - shiftMax : shiftMax - pos;\n        vec2 shift = vec2(x / 2.0, 0.0);\n        vec2 uv = (texCoordVarying - 0.5) / (1.0 + shiftMax) + 0.5;\n        frag_color = texture(iChannel0, uv + shift);\n    }\n") : CastAndTextUtils.buildTripleString("#version 300 es\n    precision highp float;\n\n    uniform float iTime;\n    uniform sampler2D iChannel0;\n\n    in vec2 texCoordVarying;\n    out vec4 frag_color;\n\n    void main()\n    {\n    \n        float timeMove = ", i, ".0;\n        float directionMove = ", b ? 1 : -1, ".0;\n        float zoomMax = 10.0 / 100.0;\n        float zoomStart = directionMove > 0.0 ? 1.0 : 1.0 + zoomMax;   \n        float zoom = iTime / timeMove * zoomMax;\n        vec2 uv = (texCoordVarying - 0.5) / (zoomStart + directionMove * zoom) + 0.5;\n        frag_color = texture(iChannel0, uv);\n    }\n"), size);
    }
}
