package d1

/** compose-ui-unit's Density under the first commit's name. */
typealias b_2 = androidx.compose.ui.unit.Density

/** A Dp boxed ([x] its value), as the tab indicator reads its animated width. */
class e_2(@JvmField val x: Float)
