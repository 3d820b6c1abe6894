package h

import W0.U

/**
 * Invented name for Compose's TypefaceDirtyTrackerLinkedList: a resolved typeface result kept with the ones resolved
 * before it; S is the typeface it gave when it was resolved.
 */
class c_2(@JvmField val result: U, @JvmField val next: c_2?) {
    @JvmField
    val S: Any = result.value
}
