package composition;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** A task with its listeners (written from app.playback.tasks.DispatchRunnable kinds 18, 19). */
public abstract class CompositionTask {
    public final List<CompositionListener> listeners = new CopyOnWriteArrayList<>();

    public abstract void finish(Object result);
}
