/*
 * Supplies the sepia, grain and shake shader as a visual effect, creating a new LumiereRenderer
 * sized to drawSize on each call.
 */
package com.fenriro.sdk.effects.ve.visual.lumiere

import android.util.Size
import com.fenriro.sdk.core.effects.Renderable as EffectRenderer
import com.fenriro.sdk.effects.ve.visual.BaseVisualEffectDrawable

/**
 * Lumiere effect.
 */
class LumiereDrawable : BaseVisualEffectDrawable() {
    override fun createEffectRenderer(drawSize: Size): EffectRenderer =
        LumiereRenderer(drawSize)
}
