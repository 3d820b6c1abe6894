/*
 * Hands the visual-effect base a Zoom2Renderer, the radial warp shader, built for the requested
 * draw size.
 */
package com.fenriro.sdk.effects.ve.visual.zoom

import android.util.Size
import com.fenriro.sdk.core.effects.Renderable
import com.fenriro.sdk.effects.ve.visual.BaseVisualEffectDrawable

internal class Zoom2Drawable: BaseVisualEffectDrawable() {
    override fun createEffectRenderer(drawSize: Size): Renderable {
        return Zoom2Renderer(drawSize)
    }
}
