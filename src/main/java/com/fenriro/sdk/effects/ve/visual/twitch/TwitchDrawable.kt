/*
 * Supplies a TwitchRenderer, sized to the drawing area, as the effect renderer for the shared
 * visual-effect drawable base.
 */
package com.fenriro.sdk.effects.ve.visual.twitch

import android.util.Size
import com.fenriro.sdk.core.effects.Renderable as EffectRenderer
import com.fenriro.sdk.effects.ve.visual.BaseVisualEffectDrawable

class TwitchDrawable : BaseVisualEffectDrawable() {

    override fun createEffectRenderer(drawSize: Size): EffectRenderer = TwitchRenderer(drawSize)
}
