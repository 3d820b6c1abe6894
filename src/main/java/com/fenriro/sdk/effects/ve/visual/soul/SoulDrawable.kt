/*
 * Registers the soul effect as a visual-effect drawable by building a SoulRenderer sized to the
 * draw area.
 */
package com.fenriro.sdk.effects.ve.visual.soul

import android.util.Size
import com.fenriro.sdk.core.effects.Renderable
import com.fenriro.sdk.effects.ve.visual.BaseVisualEffectDrawable

class SoulDrawable() : BaseVisualEffectDrawable() {

    override fun createEffectRenderer(drawSize: Size): Renderable = SoulRenderer(drawSize)
}
