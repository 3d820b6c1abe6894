package gifts.ui2

import B.v0_2
import H.H_2
import J.i_2

suspend fun rangeSeek(session: H_2, index: Int) {
    // Reads the state value once, so the seek uses its h as it is right now.
    val state = session.f.value
    val scrollState = session.e
    // Runs the seek to [index] (offset 0, at most 100 items) with default priority.
    scrollState.a.b(v0_2.Default, i_2(index, 0, 100, scrollState, state.h, null))
}
