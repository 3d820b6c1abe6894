/*
 * Plugs the scroll-right effect into the transition drawable base: for a given draw size it builds
 * a ScrollRightTransitionRenderer that carries this drawable's duration in seconds.
 */
package com.fenriro.sdk.effects.ve.transitions.scrollright

import android.util.Size
import com.fenriro.sdk.core.effects.Renderable as EffectRenderer
import com.fenriro.sdk.effects.ve.transitions.BaseTransitionEffectDrawable

class ScrollRightTransitionDrawable(duration: Float) :
    BaseTransitionEffectDrawable(duration) {

    override fun createEffectRenderer(drawSize: Size): EffectRenderer {
        return ScrollRightTransitionRenderer(drawSize, effectDuration = durationSec)
    }
}
