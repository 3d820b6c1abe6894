/*
 * Plugs the scroll-down effect into the transition drawable base: for a given draw size it builds
 * a ScrollDownTransitionRenderer that carries this drawable's duration in seconds.
 */
package com.fenriro.sdk.effects.ve.transitions.scrolldown

import android.util.Size
import com.fenriro.sdk.core.effects.Renderable as EffectRenderer
import com.fenriro.sdk.effects.ve.transitions.BaseTransitionEffectDrawable

class ScrollDownTransitionDrawable(duration: Float) :
    BaseTransitionEffectDrawable(duration) {

    override fun createEffectRenderer(drawSize: Size): EffectRenderer {
        return ScrollDownTransitionRenderer(drawSize, effectDuration = durationSec)
    }
}
