package render;

/** (written from app.playback.tasks.DispatchRunnable kind 21.) */
public interface RenderController {
    void refresh();
}
