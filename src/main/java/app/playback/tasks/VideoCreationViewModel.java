package app.playback.tasks;

/** A task's result (written from app.playback.tasks.DispatchRunnable kind 1): a value, or the error when there is none. */
public final class VideoCreationViewModel {
    public final Object value;
    public final Throwable error;

    public VideoCreationViewModel(Object value, Throwable error) {
        this.value = value;
        this.error = error;
    }
}
