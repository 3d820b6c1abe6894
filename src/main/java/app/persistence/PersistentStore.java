package app.persistence;

/** Runs a task against the store (written from app.playback.tasks.DispatchRunnable kind 15). */
public interface PersistentStore {
    void post(Object task);
}
