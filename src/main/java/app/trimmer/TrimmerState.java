package app.trimmer;

/** The trimmer screen's mode (sealed parent of Idle, Preview, Thumbs, Transitions, Trimmer); its file is not in the tree. */
public abstract class TrimmerState {
}
