package app.effects.drawable

import android.util.Size
import com.fenriro.sdk.core.effects.Renderable
import com.fenriro.sdk.effects.ve.visual.BaseVisualEffectDrawable

/**
 * The speed effect "slow_motion" that EffectCatalog names as SlowMotionDrawable::class (made by EffectDrawableProvider with no
 * arguments, licensed by its catalog id as the base checks). Its renderer stands nowhere in the tree and is not
 * rebuilt: making one throws.
 */
class SlowMotionDrawable : BaseVisualEffectDrawable() {

    override fun createEffectRenderer(drawSize: Size): Renderable =
        throw UnsupportedOperationException("SlowMotionDrawable: its renderer is not in the tree")
}
