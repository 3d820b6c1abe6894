package app.trimmer

import kotlinx.coroutines.flow.MutableStateFlow

/** The trimmer's controls (nowhere in the first commit; drafts2's DispatchLambda kind 7 reads whether they are enabled). */
class TrimmerController {
    @JvmField val state = State()

    class State {
        @JvmField val enabled = MutableStateFlow(true)
    }
}
