/*
 * Plugs the scroll-left effect into the transition drawable base: for a given draw size it builds
 * a ScrollLeftTransitionRenderer that carries this drawable's duration in seconds.
 */
package com.fenriro.sdk.effects.ve.transitions.scrollleft

import android.util.Size
import com.fenriro.sdk.core.effects.Renderable as EffectRenderer
import com.fenriro.sdk.effects.ve.transitions.BaseTransitionEffectDrawable

class ScrollLeftTransitionDrawable(duration: Float) :
    BaseTransitionEffectDrawable(duration) {

    override fun createEffectRenderer(drawSize: Size): EffectRenderer {
        return ScrollLeftTransitionRenderer(drawSize, effectDuration = durationSec)
    }
}
