package app.album;

/**
 * Missing from the first commit: what the camera overlay is given to follow the countdown (OverlayAnimatorListener
 * reads it on each timer event, and calls nothing on it).
 */
public interface TimerUpdateProvider {
}
