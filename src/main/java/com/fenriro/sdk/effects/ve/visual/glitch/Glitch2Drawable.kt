/*
 * Hooks the glitch effect into BaseVisualEffectDrawable: each createEffectRenderer call returns a
 * new Glitch2Renderer for the given draw size.
 */
package com.fenriro.sdk.effects.ve.visual.glitch

import android.util.Size
import com.fenriro.sdk.core.effects.Renderable as EffectRenderer
import com.fenriro.sdk.effects.ve.visual.BaseVisualEffectDrawable

class Glitch2Drawable : BaseVisualEffectDrawable() {

    override fun createEffectRenderer(drawSize: Size): EffectRenderer {
        return Glitch2Renderer(drawSize)
    }
}
