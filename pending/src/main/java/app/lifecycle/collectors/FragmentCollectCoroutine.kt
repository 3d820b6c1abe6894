package app.lifecycle.collectors

import androidx.lifecycle.F_2

/**
 * Runs [block] for this fragment at the given lifecycle [state].
 */
suspend fun Y1.A_2.collectOnFragment(
    state: F_2,
    block: suspend Nh.D_2.() -> Unit,
) {
    // Same call as collectOnActivity; only the receiver type differs.
    com.bumptech.glide.c_2.l0(this, state, block)
}
