/*
 * Registers the fixed-size pixelation effect as a visual-effect drawable by building a
 * PixelStaticRenderer sized to the draw area.
 */
package com.fenriro.sdk.effects.ve.visual.pixel

import android.util.Size
import com.fenriro.sdk.core.effects.Renderable
import com.fenriro.sdk.effects.ve.visual.BaseVisualEffectDrawable

class PixelStaticDrawable : BaseVisualEffectDrawable() {

    override fun createEffectRenderer(drawSize: Size): Renderable = PixelStaticRenderer(drawSize)
}
