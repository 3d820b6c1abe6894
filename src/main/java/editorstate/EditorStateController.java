package editorstate;

/** (written from app.playback.tasks.DispatchRunnable, its last branch.) */
public interface EditorStateController {
    Object LOCK = new Object();

    void update(boolean force);
}
