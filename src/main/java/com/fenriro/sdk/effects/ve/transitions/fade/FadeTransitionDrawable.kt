/*
 * Plugs the fade effect into the transition drawable base: for a given draw size it builds a
 * FadeTransitionRenderer that carries this drawable's duration in seconds.
 */
package com.fenriro.sdk.effects.ve.transitions.fade

import android.util.Size
import com.fenriro.sdk.core.effects.Renderable as EffectRenderer
import com.fenriro.sdk.effects.ve.transitions.BaseTransitionEffectDrawable

class FadeTransitionDrawable(duration: Float) :
    BaseTransitionEffectDrawable(duration) {

    override fun createEffectRenderer(drawSize: Size): EffectRenderer {
        return FadeTransitionRenderer(drawSize, effectDuration = durationSec)
    }
}
