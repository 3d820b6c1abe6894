package app.live.broadcast;

/**
 * What the broadcast manager tells its owner (ParticipantController's owner, onBroadcastEvent): the broadcast
 * started (LiveBroadStart), failed (LiveBroadError) or its chat room is there (CreateChatRoom).
 */
public abstract class LiveBroadEvent {
}
