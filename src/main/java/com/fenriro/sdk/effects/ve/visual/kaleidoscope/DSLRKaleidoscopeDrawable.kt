/*
 * Supplies the rhombus-cell kaleidoscope shader as a visual effect, creating a new
 * DSLRKaleidoscopeRenderer sized to drawSize on each call.
 */
package com.fenriro.sdk.effects.ve.visual.kaleidoscope

import android.util.Size
import com.fenriro.sdk.core.effects.Renderable as EffectRenderer
import com.fenriro.sdk.effects.ve.visual.BaseVisualEffectDrawable

/**
 * Kaleidoscope effect.
 */
class DSLRKaleidoscopeDrawable : BaseVisualEffectDrawable() {
    override fun createEffectRenderer(drawSize: Size): EffectRenderer =
        DSLRKaleidoscopeRenderer(drawSize)
}
