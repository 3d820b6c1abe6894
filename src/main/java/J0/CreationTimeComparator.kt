package J0

import com.fenriro.sdk.veui.domain.SerializableObjectEffectParams

/**
 * Missing from the first commit, written from its caller (DispatchTask kind 12): the order that the current (kind 23)
 * and the saved (kind 24) object effects are compared in, oldest first.
 */
class CreationTimeComparator(@JvmField val kind: Int) : Comparator<Any?> {
    override fun compare(first: Any?, second: Any?): Int =
        (first as SerializableObjectEffectParams).creationTimestampMs.compareTo((second as SerializableObjectEffectParams).creationTimestampMs)
}
