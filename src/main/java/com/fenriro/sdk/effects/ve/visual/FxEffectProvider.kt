/*
 * Describes one `VideoEffect` for the picker and creates its drawable on demand. The constructor
 * resolves the name, icon and colour resources by building names from the effect's resource
 * identifier, and falls back to fixed defaults when a lookup yields null. `provide` instantiates
 * the effect class by reflection, passing the context's assets to each `AssetManager` parameter.
 */
package com.fenriro.sdk.effects.ve.visual

import com.fenriro.sdk.veui.R

import android.content.Context
import android.content.res.AssetManager
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.fenriro.sdk.core.effects.EffectFactory as EffectDrawable
import app.effects.model.VideoEffect
import app.effects.model.VideoEffectDescriptor
import extensions.getResourceId

class FxEffectProvider(
    private val context: Context,
    private val effect: VideoEffect,
) : VideoEffectDescriptor {

    /**
     * This cast is unchecked and cannot fail here. A class that is not an `EffectDrawable` only
     * fails at the cast in `provide`.
     */
    @Suppress("UNCHECKED_CAST")
    override val clazz: Class<EffectDrawable> = effect.clazz as Class<EffectDrawable>

    @StringRes
    override val nameRes: Int

    @DrawableRes
    override val iconRes: Int

    @ColorRes
    override val colorRes: Int

    override val id: String

    init {
        val resourceIdentifier = effect.resourceIdentifier
        // For identifier "blur", the lookups are string "visual_effect_blur", drawable
        // "ic_visual_effect_blur" and colour "visual_effect_color_blur".
        nameRes = context.getResourceId("visual_effect_$resourceIdentifier", "string")
            ?: R.string.visual_effect_clareva
        iconRes =
            context.getResourceId("ic_visual_effect_$resourceIdentifier", "drawable")
                ?: R.drawable.ic_see_through_all_18_kit
        colorRes = context.getResourceId("visual_effect_color_$resourceIdentifier", "color")
            ?: R.color.color_visual_effect_see_through_all
        id = resourceIdentifier
    }

    override fun provide(): EffectDrawable {
        // `getConstructors` returns only public constructors, in no guaranteed order. It throws
        // `NoSuchElementException` if there are none.
        val constructor = effect.clazz.constructors.first()
        // A no-argument constructor yields an empty array. Any parameter other than `AssetManager`
        // aborts with an exception.
        val arguments: Array<*> = constructor.parameterTypes.map {
            if (it == AssetManager::class.java) {
                context.assets
            } else {
                throw IllegalArgumentException("Not supported constructor!")
            }
        }.toTypedArray()
        return constructor.newInstance(*arguments) as EffectDrawable
    }
}
