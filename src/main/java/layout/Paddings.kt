@file:JvmName("Paddings")

package layout

import androidx.compose.foundation.layout.PaddingValues

/** foundation-layout's PaddingValues.calculateTopPadding() in dp, whose JVM name Java can't call (the profile form reads it). */
fun top(padding: PaddingValues): Float = padding.calculateTopPadding().value
