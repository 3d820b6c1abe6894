// Invented names for kotlin.sequences' own classes, as the first commit's Lh.h_2 (their shared iterator) reads them.
package Lh

/** kotlin.sequences.Sequence, the type h_2 keeps its source under */
typealias j_2 = Sequence<Any?>

/** GeneratorSequence: b gives the first value, c the next from the last; null ends it. Walked by h_2 kind 0. */
class i_2(@JvmField val b: () -> Any?, @JvmField val c: (Any) -> Any?) : Sequence<Any?> {
    override fun iterator(): Iterator<Any?> = h_2(this)
}

/** SubSequence: the elements of a from index b up to (not including) c. Walked by h_2 kind 1. */
class r_2(@JvmField val a: Sequence<Any?>, @JvmField val b: Int, @JvmField val c: Int) : Sequence<Any?> {
    override fun iterator(): Iterator<Any?> = h_2(this)
}
