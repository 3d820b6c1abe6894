package Z

import androidx.compose.runtime.MutableIntState

/** MutableIntState.intValue (`h`). */
fun MutableIntState.h(): Int = intValue
