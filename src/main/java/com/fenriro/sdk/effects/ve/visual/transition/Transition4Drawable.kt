package com.fenriro.sdk.effects.ve.visual.transition

import android.util.Size
import com.fenriro.sdk.core.effects.Renderable
import com.fenriro.sdk.effects.ve.visual.BaseVisualEffectDrawable

/**
 * The visual effect that EffectCatalog names as Transition4Drawable::class, written as its neighbours are (one drawable per
 * renderer of the same name): each call builds a new Transition4Renderer sized to drawSize.
 */
class Transition4Drawable : BaseVisualEffectDrawable() {

    override fun createEffectRenderer(drawSize: Size): Renderable = Transition4Renderer(drawSize)
}
