/*
 * Renders a camcorder look in two passes per frame. The first pass copies the input texture into
 * an offscreen render target. A fixed text overlay and a per-frame timecode are then drawn onto
 * that copy. The effect pass reads the target's texture and writes the glitched, tinted result to
 * the output. Programs, attribute locations, the render target and the quad buffers are created
 * once at construction and freed together in release.
 */
package com.fenriro.sdk.effects.ve.visual.vhs

import app.gl.GlUtil
import gl.RenderTarget2
import android.content.res.AssetManager
import android.opengl.GLES20
import android.util.Size
import com.fenriro.sdk.core.effects.GlShaderEffect as EffectGeometry
import com.fenriro.sdk.core.effects.Renderable as EffectRenderer
import java.nio.FloatBuffer

internal class DVCamRenderer(assets: AssetManager, drawSize: Size) : EffectRenderer {

    private val renderWidth = drawSize.width
    private val renderHeight = drawSize.height

    /**
     * Pass-through program used for the first pass into the render target.
     */
    private val progCopy =
        GlUtil.createProgram(vertex_common, fragment_copy_input)
    private val progCopyPosition = GLES20.glGetAttribLocation(progCopy, "position")
    private val progCopyTextureCoord = GLES20.glGetAttribLocation(progCopy, "texCoord")
    private val progCopySampler = GLES20.glGetUniformLocation(progCopy, "iChannel0")

    /**
     * Effect program; its iTime uniform drives the glitch timing in the shader.
     */
    private val progEffect =
        GlUtil.createProgram(vertex_common, fragment_effect_dvcam)
    private val progEffectPosition = GLES20.glGetAttribLocation(progEffect, "position")
    private val progEffectTextureCoord = GLES20.glGetAttribLocation(progEffect, "texCoord")
    private val progEffectSampler = GLES20.glGetUniformLocation(progEffect, "iChannel0")
    private val progEffectTime = GLES20.glGetUniformLocation(progEffect, "iTime")

    private val renderText = SimpleTextGLRenderer(assets)

    /**
     * Offscreen target at the full draw size; it holds the input copy plus the overlay text until
     * the effect pass samples it.
     */
    private val fbo = RenderTarget2.create(renderWidth, renderHeight)

    /**
     * Runs after the programs, text renderer and render target above are created, so a GL error
     * from their setup is reported under this tag.
     */
    private val error = GlUtil.checkGlError("DVCamRenderer")

    private fun printVideoTime(
        timeSec: Float,
        frameX: Int,
        frameY: Int,
        text: MutableList<Int>
    ) {
        // Converts to milliseconds, then splits into hours (mod 100), minutes, seconds and a frame
        // number at 30 fps; for example, 3725.5 s gives 1 h, 2 min, 5 s, frame 15.
        val hms = (timeSec * 1000f).toInt()
        val fr = 30
        val hr = hms / (1000 * 60 * 60) % 100
        val mn = hms % (1000 * 60 * 60) / (1000 * 60)
        val sc = hms % (1000 * 60) / 1000
        val frm = hms % 1000 * fr / 1000
        print(String.format("", hr, mn, sc, frm), frameX, frameY, text)
    }

    /**
     * Frees both programs, the two quad buffers, the text renderer and the render target.
     */
    override fun release() {
        GlUtil.deletePrograms(progEffect, progCopy)

        val arr = vbo
        GLES20.glDeleteBuffers(arr.size, arr, 0)

        renderText.release()
        fbo.release()
    }

    /**
     * Character-cell grid in which the overlay positions are expressed.
     */
    private val symbolsSize = getSymbolsSize(renderWidth, renderHeight)
    private val symbolsWidth = symbolsSize.width
    private val symbolsHeight = symbolsSize.height

    /**
     * Rebuilt every frame with the timecode, while the constant overlay is packed only once.
     */
    private val varText = mutableListOf<Int>()
    private val constText = getConstText(symbolsWidth, symbolsHeight)

    /**
     * vbo[0] holds the quad positions and vbo[1] its texture coordinates; both passes share them.
     */
    private val vbo = GlUtil.createVertexBuffers(EffectGeometry.RECTANGLE_VERTEX, EffectGeometry.RECTANGLE_TEXTURE_UV)

    override fun render(
        textureIn: Int,
        textureOut: Int,
        vertexBuffer: FloatBuffer,
        timeEffectSec: Float,
        timeRelativeFrameSec: Float
    ) {
        //<editor-fold desc="Copy input texture">
        GlUtil.bindFramebuffer(fbo.framebuffer, renderWidth, renderHeight)
        // Use program and pass data
        GLES20.glUseProgram(progCopy)

        // The first pass draws the full-screen quad as a 4-vertex triangle strip, copying
        // textureIn into the render target.
        GlUtil.setupVertexAttribute(vbo[0], progCopyPosition)
        GlUtil.setupTextureCoordAttribute(vbo[1], progCopyTextureCoord)
        GlUtil.bindTexture(0, progCopySampler, textureIn, false)
        // Render pass
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4)
        // Disable attributes
        GlUtil.disableVertexAttributes(progCopyPosition, progCopyTextureCoord)
        //</editor-fold>

        //<editor-fold desc="Effect">
        varText.clear()
        // render text
        printVideoTime(timeRelativeFrameSec, symbolsWidth - 13, 2, varText)
        // The render target is still bound here, so both text layers land on the copied frame
        // before the effect pass, and the effect's colour shifts apply to the text as well.
        renderText.renderToCurrentFramebuffer(symbolsWidth, symbolsHeight, constText)
        renderText.renderToCurrentFramebuffer(symbolsWidth, symbolsHeight, varText.toIntArray())

        // Switches to the output; from this point fbo.texture is only read.
        GlUtil.bindFramebuffer(textureOut, renderWidth, renderHeight)
        // Use program and pass data
        GLES20.glUseProgram(progEffect)

        GlUtil.setupVertexAttribute(vbo[0], progEffectPosition)
        GlUtil.setupTextureCoordAttribute(vbo[1], progEffectTextureCoord)
        // Samples the render target, which now holds the frame plus the text.
        GlUtil.bindTexture(0, progEffectSampler, fbo.texture, false)
        // Effect time drives the glitch schedule, while the timecode above uses frame-relative
        // time.
        GLES20.glUniform1f(progEffectTime, timeEffectSec)
        // Render pass
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4)
        // Disable attributes
        GlUtil.disableVertexAttributes(progEffectPosition, progEffectTextureCoord)
        //</editor-fold>
    }
}
