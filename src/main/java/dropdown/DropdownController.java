package dropdown;

/** (written from app.playback.tasks.DispatchRunnable kind 26.) */
public interface DropdownController {
    void setActive(boolean active);
}
