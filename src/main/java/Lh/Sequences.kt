// Invented names for kotlin.sequences' own classes, as their shared iterator (SequenceIterator) reads them.
package Lh

/** kotlin.sequences.Sequence, the type SequenceIterator keeps its source under */
typealias j_2 = Sequence<Any?>

/** GeneratorSequence: b gives the first value, c the next from the last; null ends it. Walked by SequenceIterator kind 0. */
class i_2(@JvmField val b: () -> Any?, @JvmField val c: (Any) -> Any?) : Sequence<Any?> {
    override fun iterator(): Iterator<Any?> = SequenceIterator(this)
}

/** SubSequence: the elements of a from index b up to (not including) c. Walked by SequenceIterator kind 1. */
class r_2(@JvmField val a: Sequence<Any?>, @JvmField val b: Int, @JvmField val c: Int) : Sequence<Any?> {
    override fun iterator(): Iterator<Any?> = SequenceIterator(this)
}
