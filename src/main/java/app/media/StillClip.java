package app.media;

/**
 * A still (picture) clip of a session (nowhere; ComposeUiUtils.deleteDraft tells them apart from video clips to time a
 * draft: a draft of still clips only is timed by their own durations). No member of it is called.
 */
public interface StillClip extends app.audio.VideoSource {
}
