package app.timeline

import kotlin.jvm.internal.Ref

/**
 * Missing from the first commit; written from its caller (the video strip's transition icons): an icon that overlaps
 * the one before it is lowered by one step below it; the running elevation is shared through [elevation].
 */
class ElevationUpdater(private val elevation: Ref.FloatRef, private val step: Float) {
    fun invoke(overlaps: Boolean): Number {
        if (overlaps) {
            elevation.element -= step
        }
        return elevation.element
    }
}
