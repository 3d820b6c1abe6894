package playback2;

/**
 * Parent of the live player's states (Idle, Buffering, Playing, SizeChanged, PlayerError, PlaybackEnded, Progress),
 * the values of LiveStreamsViewModel.chatState.
 */
public abstract class BaseEffect {
}
