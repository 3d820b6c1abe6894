package d1

import androidx.compose.ui.unit.Constraints

/** compose-ui-unit's LayoutDirection under the first commit's name. */
typealias k_2 = androidx.compose.ui.unit.LayoutDirection

/**
 * Constraints as the first commit's lambdas take them boxed: [a] the packed value; the statics read it through the
 * library's Constraints (k minWidth, i maxWidth, j minHeight, h maxHeight,
 * as the measure blocks pass them).
 */
class a_2(@JvmField val a: Long) {
    companion object {
        @JvmStatic fun h(packed: Long) = Constraints(packed).maxHeight
        @JvmStatic fun i(packed: Long) = Constraints(packed).maxWidth
        @JvmStatic fun j(packed: Long) = Constraints(packed).minHeight
        @JvmStatic fun k(packed: Long) = Constraints(packed).minWidth

        /** copy: the constraints with new bounds; a bit set in [mask] keeps that bound (1 minWidth, 2 maxWidth, 4
         * minHeight, 8 maxHeight). */
        @JvmStatic fun b(packed: Long, minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int, mask: Int): Constraints {
            val c = Constraints(packed)
            return c.copy(
                if (mask and 1 != 0) c.minWidth else minWidth, if (mask and 2 != 0) c.maxWidth else maxWidth,
                if (mask and 4 != 0) c.minHeight else minHeight, if (mask and 8 != 0) c.maxHeight else maxHeight,
            )
        }
    }
}

/** An IntSize boxed ([a]: width in the high 32 bits, height in the low). */
class j_2(@JvmField val a: Long) {
    companion object {
        /** equals of two packed IntSizes (B.r_2 kind 3 tests an unset size, 0). */
        @JvmStatic fun a(first: Long, second: Long): Boolean = first == second
    }
}

/** An IntOffset boxed ([a]: x in the high 32 bits, y in the low). */
class h_2(@JvmField val a: Long) {
    companion object {
        /** Two packed IntOffsets added (IntOffset.plus). */
        @JvmStatic
        fun c(offset: Long, other: Long): Long {
            val x = (offset shr 32).toInt() + (other shr 32).toInt()
            val y = offset.toInt() + other.toInt()
            return (x.toLong() shl 32) or (y.toLong() and 0xFFFFFFFFL)
        }
    }
}
