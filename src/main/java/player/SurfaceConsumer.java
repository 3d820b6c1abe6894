package player;

/** A consumer of a surface holder's video output (written from app.playback.tasks.DispatchRunnable kind 22). */
public final class SurfaceConsumer {
    public final Output target;

    public SurfaceConsumer(Output target) {
        this.target = target;
    }

    public interface Output {
        void setVideoOutput(Object output);
    }
}
