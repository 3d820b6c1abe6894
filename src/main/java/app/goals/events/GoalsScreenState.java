package app.goals.events;

/**
 * Which page the live-goals screen shows (GoalsScreenUiState.state): the goal editor, the gift picker or a goal's
 * quantity editor. The first commit's page classes named their base com.bumptech.glide.c_2, a name the tree gives a
 * helper class.
 */
public abstract class GoalsScreenState {
}
