package com.fenriro.sdk.effects.ve.visual.vhs

import android.util.Size
import com.fenriro.sdk.core.effects.Renderable
import com.fenriro.sdk.effects.ve.visual.BaseVisualEffectDrawable

/**
 * The visual effect that EffectCatalog names as VHSDrawable::class, written as its neighbours are (one drawable per
 * renderer of the same name): each call builds a new VHSRenderer sized to drawSize.
 */
class VHSDrawable : BaseVisualEffectDrawable() {

    override fun createEffectRenderer(drawSize: Size): Renderable = VHSRenderer(drawSize)
}
