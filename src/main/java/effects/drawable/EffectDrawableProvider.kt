/*
 * Adapts a VideoEffect into a VideoEffectDescriptor, looking up its name, icon and color resources
 * by names derived from the effect's resourceIdentifier, and creating effect instances by
 * reflection.
 */
package effects.drawable

import extensions.getResourceId
import android.content.Context
import com.app.ellatro.R
import app.effects.model.VideoEffect
import app.effects.model.VideoEffectDescriptor
import com.fenriro.sdk.core.effects.EffectFactory as EffectDrawable

class EffectDrawableProvider(
    context: Context,
    private val effect: VideoEffect
) : VideoEffectDescriptor {
    override val id = effect.resourceIdentifier
    /**
     * Each lookup builds a resource name from id, so an id of 3 asks for time_effect_3, and a
     * fixed default resource is used when getResourceId returns null.
     */
    override val nameRes = context.getResourceId("time_effect_${id}", "string") ?: R.string.time_effect_0
    override val iconRes = context.getResourceId("ic_time_effect_${id}", "drawable") ?: R.drawable.ic_joytimeeffect
    override val colorRes = context.getResourceId("time_effect_color_${id}", "color") ?: R.color.time_effect_color_0
    override val clazz = effect.clazz as Class<EffectDrawable>

    /**
     * Every call makes a new instance by invoking the first public constructor that reflection
     * returns, with no arguments.
     */
    override fun provide(): EffectDrawable = effect.clazz.constructors.first().newInstance() as EffectDrawable
}
