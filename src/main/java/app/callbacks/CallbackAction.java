package app.callbacks;

/** An event's action for a target (written from app.playback.tasks.DispatchRunnable kind 17). */
public final class CallbackAction {
    public final CallbackTarget target;
    public final int kind;

    public CallbackAction(CallbackTarget target, int kind) {
        this.target = target;
        this.kind = kind;
    }
}
