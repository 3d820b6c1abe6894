/*
 * Supplies a DVCamRenderer as the effect renderer for the shared visual-effect drawable base,
 * sized to the drawing area and given the asset manager for its text renderer.
 */
package com.fenriro.sdk.effects.ve.visual.vhs

import android.content.res.AssetManager
import android.util.Size
import com.fenriro.sdk.core.effects.Renderable as EffectRenderer
import com.fenriro.sdk.effects.ve.visual.BaseVisualEffectDrawable

class DVCamDrawable(private val mAssetManager: AssetManager) : BaseVisualEffectDrawable() {

    override fun createEffectRenderer(drawSize: Size): EffectRenderer = DVCamRenderer(mAssetManager, drawSize)
}
