package com.fenriro.sdk.effects.ve.equalizer

import android.content.Context
import app.effects.model.VideoEffect
import app.effects.model.VideoEffectDescriptor
import com.app.ellatro.R
import extensions.getResourceId

/**
 * One voice equalizer of EffectCatalog (written from its callers, as EffectDrawableProvider is for speed effects):
 * the music effect list shows its name, icon and colour, and provide() makes the effect class with no arguments.
 * Resource names are built from the id; a missing one falls back to the time effects' defaults.
 */
class EqualizerEffectProvider(
    context: Context,
    private val effect: VideoEffect
) : VideoEffectDescriptor {
    override val id = effect.resourceIdentifier
    override val nameRes = context.getResourceId("equalizer_effect_${id}", "string") ?: R.string.time_effect_0
    override val iconRes = context.getResourceId("ic_equalizer_effect_${id}", "drawable") ?: R.drawable.ic_joytimeeffect
    override val colorRes = context.getResourceId("equalizer_effect_color_${id}", "color") ?: R.color.time_effect_color_0
    override val clazz: Class<*> = effect.clazz

    override fun provide(): Any = effect.clazz.constructors.first().newInstance()
}
