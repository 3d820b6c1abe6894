package broadcast

/** What the live host screen's stage callback (LiveViewModel.stageKey, EventHandler kind 16) is handed. */
interface BroadcastEvent

/** Nothing to do yet. */
object BroadcastIdle : BroadcastEvent

/** The broadcast can start: the screen shows its start button. */
object BroadcastReady : BroadcastEvent

/** The chat room token of the created live, as EventDispatcher kind 9 sends it. */
typealias BroadcastTokenReady = stream.RoomTokenEvent
