package stream

import com.ellatro.data.local.live.RoomToken

/** The chat room token of a created live (EventDispatcher kind 9), handed to the screen's stageKey callback. */
class RoomTokenEvent(@JvmField val roomToken: RoomToken) : broadcast.BroadcastEvent
