/*
 * Supplies the heat-map shader as a visual effect, creating a new HeatMapRenderer sized to
 * drawSize on each call.
 */
package com.fenriro.sdk.effects.ve.visual.heatmap

import android.util.Size
import com.fenriro.sdk.core.effects.Renderable as EffectRenderer
import com.fenriro.sdk.effects.ve.visual.BaseVisualEffectDrawable

/**
 * Heatmap effect.
 */
class HeatMapDrawable : BaseVisualEffectDrawable() {
    override fun createEffectRenderer(drawSize: Size): EffectRenderer =
        HeatMapRenderer(drawSize)
}
