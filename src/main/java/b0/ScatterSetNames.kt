package b0

/**
 * androidx.collection's ScatterSet wrapped as a Set (ScatterSetWrapper), as the apply observers walk it
 * (MultiCaseLambda 10, 11): [x] the scatter set, whose [ScatterData.a] is the metadata (one byte a slot, below 0x80
 * when full) and [ScatterData.b] the elements. The library's arrays are internal.
 */
class g_2<E>(@JvmField val x: ScatterData, private val set: Set<E>) : Set<E> by set

class ScatterData(@JvmField val a: LongArray, @JvmField val b: Array<Any?>)
