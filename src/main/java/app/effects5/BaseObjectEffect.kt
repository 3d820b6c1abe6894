/*
 * Timeline effects whose equality and hash depend only on uuid and exact runtime class; subclasses
 * supply duration and coordinate parameters.
 */
package app.effects5

import com.fenriro.sdk.veui.domain.ObjectEffectCoordinatesParams

abstract class BaseObjectEffect : TimelineEffect {

    abstract val duration: Long

    abstract fun getCoordinatesParams(): ObjectEffectCoordinatesParams

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Instances of different subclasses are never equal, even when their uuid matches.
        if (javaClass != other?.javaClass) return false

        other as BaseObjectEffect

        if (uuid != other.uuid) return false

        return true
    }

    override fun hashCode(): Int {
        return uuid.hashCode()
    }

}
