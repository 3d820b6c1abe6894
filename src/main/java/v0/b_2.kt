package v0

/** A Constraints value boxed ([a] the packed value), as a layer's measure callback receives it. */
class b_2(@JvmField val a: Long)
