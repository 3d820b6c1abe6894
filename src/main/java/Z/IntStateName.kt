package Z

import androidx.compose.runtime.MutableIntState

/** The Compose runtime's MutableIntState under the first commit's name; `h` its intValue. */
typealias l0_2 = MutableIntState

fun MutableIntState.h(): Int = intValue
