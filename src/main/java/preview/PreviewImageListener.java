package preview;

import app.executor.GlideThreadFactory;

/**
 * Written from its callers: the task GlideThreadFactory (kind 17) hands its delegate factory. It runs the submitted
 * runnable and hands whatever it throws to the factory's uncaught-throwable strategy (Glide's DefaultThreadFactory).
 */
public final class PreviewImageListener implements Runnable {
    public final Object owner;
    public final int kind;
    public final Runnable task;

    public PreviewImageListener(Object owner, int kind, Runnable task) {
        this.owner = owner;
        this.kind = kind;
        this.task = task;
    }

    @Override
    public void run() {
        try {
            task.run();
        } catch (Throwable t) {
            ((GlideThreadFactory) owner).uncaughtThrowableStrategy.handle(t);
        }
    }
}
