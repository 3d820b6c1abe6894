package collectors;

/** (written from app.playback.tasks.DispatchRunnable kind 16.) */
public interface Collector {
    void collect();
}
