package com.fenriro.sdk.effects.ve.transitions

import android.content.Context
import app.effects.model.VideoEffect
import com.app.ellatro.R
import extensions.getResourceId

/**
 * One transition of EffectCatalog's simple transitions (written from its callers: the catalog and the editor's
 * transition list, which read it as a [TransitionEffectProvider]): provide() makes the transition drawable with
 * its duration in seconds. Resource names are built from the id; a missing one falls back to the time effects'
 * defaults.
 */
class TransitionEffectProviderImpl(
    context: Context,
    private val durationSec: Float,
    private val effect: VideoEffect
) : TransitionEffectProvider {
    private val idValue = effect.resourceIdentifier
    private val iconResValue = context.getResourceId("ic_transition_${idValue}", "drawable") ?: R.drawable.ic_joytimeeffect
    private val titleResValue = context.getResourceId("transition_${idValue}", "string") ?: R.string.time_effect_0
    private val thumbResValue = context.getResourceId("thumb_transition_${idValue}", "drawable") ?: R.drawable.ic_joytimeeffect

    override fun getId(): String = idValue

    override fun getClazz(): Class<*> = effect.clazz

    override fun provide(): Any = effect.clazz.getConstructor(java.lang.Float.TYPE).newInstance(durationSec)

    override fun getIconRes(): Int = iconResValue

    override fun getTitleRes(): Int = titleResValue

    override fun getThumbRes(): Int = thumbResValue
}
