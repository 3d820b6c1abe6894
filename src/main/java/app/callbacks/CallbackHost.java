package app.callbacks;

/** Sends events to its current target and finishes its result holder on release (written from app.playback.tasks.DispatchRunnable kind 17). */
public abstract class CallbackHost {
    public ResultHolder resultHolder;

    public abstract CallbackTarget getTarget();

    public abstract void sendEvent(CallbackTarget target, int event, CallbackAction action);

    public interface ResultHolder {
        void finish();
    }
}
