package com.fenriro.sdk.effects.ve.visual.vhs

import android.util.Size
import com.fenriro.sdk.core.effects.Renderable
import com.fenriro.sdk.effects.ve.visual.BaseVisualEffectDrawable

/**
 * The visual effect that EffectCatalog names as VHS2Drawable::class (licensed by its catalog id, as its base checks).
 * Its renderer (the SDK's shader program) stands nowhere in the tree and is not rebuilt: making one throws.
 */
class VHS2Drawable : BaseVisualEffectDrawable() {

    override fun createEffectRenderer(drawSize: Size): Renderable =
        throw UnsupportedOperationException("VHS2Drawable: its renderer is not in the tree")
}
