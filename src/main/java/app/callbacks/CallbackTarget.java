package app.callbacks;

/** The target that a CallbackHost sends its events to (written from app.playback.tasks.DispatchRunnable kind 17). */
public interface CallbackTarget {
}
