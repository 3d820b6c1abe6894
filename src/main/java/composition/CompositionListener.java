package composition;

/** A task's listener, removed once (written from app.playback.tasks.DispatchRunnable kind 18). */
public final class CompositionListener {
    public final CompositionTask owner;
    public final CompositionTaskHost host;
    public final Object target;
    public boolean removed;

    public CompositionListener(CompositionTask owner, CompositionTaskHost host, Object target) {
        this.owner = owner;
        this.host = host;
        this.target = target;
    }
}
