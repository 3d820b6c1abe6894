package playback2;

/** A player state event (parent of IdleState, BufferingState, PlayingState, ProgressState, SizeChangedState, PlaybackEndedState, PlayerErrorState); its file is not in the tree. */
public abstract class BaseEffect {
}
