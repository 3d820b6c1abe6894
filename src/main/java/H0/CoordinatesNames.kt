package H0

import androidx.compose.ui.layout.Measurable

/** compose-ui's LayoutCoordinates under the first commit's name. */
typealias y_2 = androidx.compose.ui.layout.LayoutCoordinates

/** Measurable.parentData (`c`). */
fun Measurable.c(): Any? = parentData
