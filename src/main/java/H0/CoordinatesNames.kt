package H0

import androidx.compose.ui.layout.Measurable

/** Measurable.parentData (`c`). */
fun Measurable.c(): Any? = parentData
