package app.effects.model

import com.fenriro.sdk.core.effects.EffectProvider

/**
 * Describes one selectable effect on top of EffectProvider: its class, id, and int references for
 * name, icon and color.
 */
interface VideoEffectDescriptor : EffectProvider {
    val clazz: Class<*>

    val colorRes: Int

    val iconRes: Int

    val id: String

    val nameRes: Int
}
