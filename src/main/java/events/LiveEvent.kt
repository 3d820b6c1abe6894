package events

/**
 * Missing from the first commit: the host screen's live events (LiveStreamsViewModel.giftsState, which the screen's
 * StreamsCollector hands to BroadcastEventHandler kind 0). StreamsReloaded is what the handler sets once an event is
 * handled; AvatarClicked presses the screen's close button. The other events that the first-commit handler reads
 * (settings, post request, co-host invites, arrangement) wait with it in pending/.
 */
open class LiveEvent

object AvatarClicked : LiveEvent()

object StreamsReloaded : LiveEvent()
