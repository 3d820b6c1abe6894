package G

import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

/**
 * Invented name for foundation-layout's BoxMeasurePolicy(alignment, propagateMinConstraints) (internal there): it
 * measures as the library's own box policy for the same arguments; MultiActionLambda kind 0 reads a, the alignment.
 */
class r_2(@JvmField val a: Alignment, @JvmField val b: Boolean) :
    MeasurePolicy by o_2.e(a, b)
