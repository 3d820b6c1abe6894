package G

import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

/**
 * Invented name for foundation-layout's BoxMeasurePolicy(alignment, propagateMinConstraints) (internal there): it
 * measures as the library's own box policy for the same arguments.
 */
class r_2(alignment: Alignment, propagateMinConstraints: Boolean) :
    MeasurePolicy by o_2.e(alignment, propagateMinConstraints)
