package G

import androidx.compose.ui.Alignment

/** Invented name for foundation-layout's BoxMeasurePolicy as MultiActionLambda kind 0 reads it: a the alignment. */
class r_2(@JvmField val a: Alignment, @JvmField val b: Boolean)
