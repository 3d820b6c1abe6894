/*
 * Registers the dynamic pixelation effect as a visual-effect drawable by building a
 * PixelDynamicRenderer sized to the draw area.
 */
package com.fenriro.sdk.effects.ve.visual.pixel

import android.util.Size
import com.fenriro.sdk.core.effects.Renderable
import com.fenriro.sdk.effects.ve.visual.BaseVisualEffectDrawable

class PixelDynamicDrawable : BaseVisualEffectDrawable() {

    override fun createEffectRenderer(drawSize: Size): Renderable = PixelDynamicRenderer(drawSize)
}
