package callbacks;

/**
 * Missing from the first commit, written from its caller: the listener that the SDK music editor's TrackCutView takes
 * in setLayoutListener (and does not keep); no caller calls a member.
 */
public interface LayoutListener {
}
