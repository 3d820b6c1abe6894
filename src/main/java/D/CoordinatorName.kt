package D

import androidx.compose.ui.geometry.Rect

/**
 * A node coordinator as the first commit's B.r_2 kind 3 reads it (compose-ui's is internal): [k0] its size, packed
 * (0 before it is placed); [R0] the offset that brings the rect into view within that size, packed as two floats.
 */
abstract class o_2 {
    @JvmField var k0 = 0L
    abstract fun R0(size: Long, rect: Rect): Long
}
