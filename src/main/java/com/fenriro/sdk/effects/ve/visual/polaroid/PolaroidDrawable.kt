/*
 * Registers the Polaroid-style developing effect as a visual-effect drawable by building a
 * PolaroidRenderer sized to the draw area.
 */
package com.fenriro.sdk.effects.ve.visual.polaroid

import android.util.Size
import com.fenriro.sdk.core.effects.Renderable
import com.fenriro.sdk.effects.ve.visual.BaseVisualEffectDrawable

class PolaroidDrawable() : BaseVisualEffectDrawable() {

    override fun createEffectRenderer(drawSize: Size): Renderable = PolaroidRenderer(drawSize)
}
