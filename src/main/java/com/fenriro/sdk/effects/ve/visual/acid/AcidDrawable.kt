/*
 * Supplies the acid visual effect by creating an AcidRenderer sized to the requested draw area.
 */
package com.fenriro.sdk.effects.ve.visual.acid

import android.util.Size
import com.fenriro.sdk.core.effects.Renderable
import com.fenriro.sdk.effects.ve.visual.BaseVisualEffectDrawable

class AcidDrawable : BaseVisualEffectDrawable() {

    override fun createEffectRenderer(drawSize: Size): Renderable {
        return AcidRenderer(drawSize)
    }
}
