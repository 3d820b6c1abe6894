package text

/**
 * Missing from the first commit: the sequence that DelimitedRangeIterator walks: the ranges of input between the
 * matches that getNextMatch finds (the match's index and length) from startIndex on, at most limit of them (0: no limit).
 */
class DelimitedRangeSequence(
    val input: CharSequence,
    val startIndex: Int,
    val limit: Int,
    val getNextMatch: CharSequence.(currentIndex: Int) -> Pair<Int, Int>?,
) : Sequence<IntRange> {
    override fun iterator(): Iterator<IntRange> = DelimitedRangeIterator(this)
}
