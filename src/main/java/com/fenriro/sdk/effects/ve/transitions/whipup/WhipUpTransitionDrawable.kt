/*
 * Supplies the whip up transition by building a `WhipUpTransitionRenderer` sized to the output
 * with the stored duration.
 */
package com.fenriro.sdk.effects.ve.transitions.whipup

import android.util.Size
import com.fenriro.sdk.core.effects.Renderable as EffectRenderer
import com.fenriro.sdk.effects.ve.transitions.BaseTransitionEffectDrawable

/**
 * Creates [WhipUpTransitionRenderer] for the whip up transition
 */
class WhipUpTransitionDrawable(duration: Float) :
    BaseTransitionEffectDrawable(duration) {

    /**
     * Each call builds a new renderer for the given draw size. That renderer queries GL in its
     * constructor, so a GL context must be current.
     */
    override fun createEffectRenderer(drawSize: Size): EffectRenderer {
        return WhipUpTransitionRenderer(drawSize, durationSec)
    }
}
