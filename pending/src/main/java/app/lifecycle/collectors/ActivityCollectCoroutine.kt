package app.lifecycle.collectors

import androidx.lifecycle.F_2

/**
 * Runs [block] for this activity at the given lifecycle [state].
 */
suspend fun h.o_2.collectOnActivity(
    state: F_2,
    block: suspend Nh.D_2.() -> Unit,
) {
    // Same call as collectOnFragment; only the receiver type differs.
    com.bumptech.glide.c_2.l0(this, state, block)
}
