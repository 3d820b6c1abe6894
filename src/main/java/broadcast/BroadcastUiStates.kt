package broadcast

// The states of the live's creation (LiveViewModel.uiState), as EventDispatcher kind 9 sets them.

/** Nothing asked yet. */
class BroadcastIdleState

/** The create call is under way. */
class BroadcastLoadingState

/** The create call failed with the backend's message. */
class BroadcastErrorState(@JvmField val message: String?)

/** The create call was refused for an ended session. */
class BroadcastUnauthorizedState
