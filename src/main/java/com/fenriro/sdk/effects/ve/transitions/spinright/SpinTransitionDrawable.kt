/*
 * Plugs the spin effect into the transition drawable base: for a given draw size it builds a
 * SpinRenderer that carries this drawable's duration in seconds.
 */
package com.fenriro.sdk.effects.ve.transitions.spinright

import android.util.Size
import com.fenriro.sdk.core.effects.Renderable as EffectRenderer
import com.fenriro.sdk.effects.ve.transitions.BaseTransitionEffectDrawable

class SpinTransitionDrawable(duration: Float) :
    BaseTransitionEffectDrawable(duration) {

    override fun createEffectRenderer(drawSize: Size): EffectRenderer {
        return SpinRenderer(drawSize, effectDuration = durationSec)
    }
}
