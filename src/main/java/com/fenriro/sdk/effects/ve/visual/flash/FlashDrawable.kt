/*
 * Hooks the flash effect into BaseVisualEffectDrawable: each createEffectRenderer call returns a
 * new FlashRenderer for the given draw size.
 */
package com.fenriro.sdk.effects.ve.visual.flash

import android.util.Size
import com.fenriro.sdk.core.effects.Renderable as EffectRenderer
import com.fenriro.sdk.effects.ve.visual.BaseVisualEffectDrawable

class FlashDrawable : BaseVisualEffectDrawable() {

    override fun createEffectRenderer(drawSize: Size): EffectRenderer {
        return FlashRenderer(drawSize)
    }
}
