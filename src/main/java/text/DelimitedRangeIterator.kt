package text

import kotlin.ranges.IntRange

class DelimitedRangeIterator(
    private val input: DelimitedRangeSequence,
) : Iterator<IntRange> {
    /**
     * A start below 0 or past the end is clamped, so iteration always begins inside 0..length.
     */
    private var index = input.startIndex.coerceIn(0, input.input.length)
    private var nextSearchIndex = index // negative once the input is used up
    private var nextState: Int = -1 // -1 for unknown, 0 for done, 1 for continue
    private var nextValue: IntRange? = null
    private var counter = 0

    private fun calculateNext() {
        nextState = when {
            nextSearchIndex >= 0 -> {
                // With the limit reached or the search past the end, the rest of the input is the last range.
                if (input.limit > 0 && ++counter >= input.limit ||
                    nextSearchIndex > input.input.length
                ) {
                    // After an empty match at the very end, index equals length and this yields
                    // the empty range length..lastIndex.
                    nextValue = index..input.input.lastIndex
                    nextSearchIndex = -1

                    1
                } else {
                    val match = input.getNextMatch(input.input, nextSearchIndex)
                    if (match == null) {
                        nextValue = index..input.input.lastIndex
                        nextSearchIndex = -1
                    } else {
                        val (matchedIndex, matchedLength) = match
                        // until leaves out the match itself; a match right at index gives an empty
                        // range.
                        nextValue = index until matchedIndex
                        index = matchedIndex + matchedLength
                        // Step past an empty match so the search moves on.
                        nextSearchIndex = index + (if (matchedLength == 0) 1 else 0)
                    }

                    // Found the next value.
                    1
                }
            }
            else -> {
                // Done.
                nextValue = null
                0
            }
        }
    }

    override fun hasNext(): Boolean {
        if (nextState == -1) {
            calculateNext()
        }

        return nextState == 1
    }

    override fun next(): IntRange {
        if (nextState == -1) {
            calculateNext()
        }

        if (nextState == 0) {
            throw NoSuchElementException()
        }

        val answer = nextValue

        nextValue = null
        // Resetting to -1 makes the next call search again, while repeated hasNext calls do not
        // advance.
        nextState = -1

        return answer as IntRange
    }
}
