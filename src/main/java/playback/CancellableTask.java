package playback;

/** A task that can be cancelled (written from CallbackAdapter's preload progress). */
public interface CancellableTask {
    boolean cancel(boolean mayInterruptIfRunning);
}
