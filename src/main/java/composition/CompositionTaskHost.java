package composition;

/** Releases what a listener held (written from app.playback.tasks.DispatchRunnable kind 18). */
public interface CompositionTaskHost {
    void release(Object target);
}
