package app.streams

/**
 * Missing from the first commit: what LiveBroadcastFragment.stopBroadcast posts to the lives list
 * (LiveStreamsViewModel.streamsAction) before it reloads it.
 */
object StreamsReset
