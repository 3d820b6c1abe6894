package events

/**
 * Missing from the first commit: the host screen's live events (LiveStreamsViewModel.giftsState, which the screen's
 * StreamsCollector hands to BroadcastEventHandler kind 0). StreamsReloaded is what the handler sets once an event is
 * handled; AvatarClicked presses the screen's close button. The others are written from the handler's reads: a host's
 * join of another host's live (FetchSettingsRequested), its host request (PostRequestRequested), the invite-creators and
 * co-host invite dialogs, a match's team arrangement and the co-hosting kick.
 */
open class LiveEvent

object AvatarClicked : LiveEvent()

object StreamsReloaded : LiveEvent()

class FetchSettingsRequested(@JvmField val hostId: String, @JvmField val broadcastId: String) : LiveEvent()

class PostRequestRequested(@JvmField val hostId: String, @JvmField val broadcastId: String) : LiveEvent()

object CoHostInviteRequested : LiveEvent()

object CoHostAddRequested : LiveEvent()

class ArrangementSaved(@JvmField val arrangement: List<List<String>>) : LiveEvent()

object CoHostingRequested : LiveEvent()
