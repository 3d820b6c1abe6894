/*
 * Supplies the cathode visual effect by creating a CathodeRenderer for the given draw size.
 */
package com.fenriro.sdk.effects.ve.visual.cathode

import android.util.Size
import com.fenriro.sdk.core.effects.Renderable
import com.fenriro.sdk.effects.ve.visual.BaseVisualEffectDrawable

class CathodeDrawable : BaseVisualEffectDrawable() {
    override fun createEffectRenderer(drawSize: Size): Renderable =
        CathodeRenderer(drawSize)
}
