package player;

/** The state of FenlaNexPlayer (parent of IdleState, BufferingState, PlayingState, EndedState, PlayerErrorState); its file is not in the tree. */
public abstract class PlayerState {
}
