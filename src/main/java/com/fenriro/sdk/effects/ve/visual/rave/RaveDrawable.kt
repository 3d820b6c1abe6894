/*
 * Registers the rave color-wash effect as a visual-effect drawable by building a RaveRenderer
 * sized to the draw area.
 */
package com.fenriro.sdk.effects.ve.visual.rave

import android.util.Size
import com.fenriro.sdk.core.effects.Renderable
import com.fenriro.sdk.effects.ve.visual.BaseVisualEffectDrawable

class RaveDrawable() : BaseVisualEffectDrawable() {

    override fun createEffectRenderer(drawSize: Size): Renderable = RaveRenderer(drawSize)
}
