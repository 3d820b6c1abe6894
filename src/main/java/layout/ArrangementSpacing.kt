package layout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp

/** foundation-layout's Arrangement.spacedBy(n.dp), whose JVM name Java can't call (Arrangements.spacedBy hands on). */
fun spacedBy(dp: Int): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(dp.dp)
