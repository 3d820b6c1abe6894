/*
 * Hands BaseVisualEffectDrawable a new TVFoamRenderer, sized to the given draw size, whenever it
 * asks for an effect renderer.
 */
package com.fenriro.sdk.effects.ve.visual.tvfoam

import android.util.Size

import com.fenriro.sdk.core.effects.Renderable
import com.fenriro.sdk.effects.ve.visual.BaseVisualEffectDrawable

class TVFoamDrawable : BaseVisualEffectDrawable() {
    override fun createEffectRenderer(drawSize: Size): Renderable = TVFoamRenderer(drawSize)
}
