package app.playback.tasks;

/** A task's listener (written from app.playback.tasks.DispatchRunnable kind 1). */
public interface EditorScreen {
    void onResult(Object result);
}
