package com.fenriro.sdk.effects.ve.visual.stars

import android.util.Size
import com.fenriro.sdk.core.effects.Renderable
import com.fenriro.sdk.effects.ve.visual.BaseVisualEffectDrawable

/**
 * The visual effect that EffectCatalog names as StarsDrawable::class (licensed by its catalog id, as its base checks).
 * Its renderer (the SDK's shader program) stands nowhere in the tree and is not rebuilt: making one throws.
 */
class StarsDrawable : BaseVisualEffectDrawable() {

    override fun createEffectRenderer(drawSize: Size): Renderable =
        throw UnsupportedOperationException("StarsDrawable: its renderer is not in the tree")
}
