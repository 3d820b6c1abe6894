/*
 * Deferred action that sets the animator's playback range from a start and an end frame, adding a
 * copy of itself to pendingActions while the factory has no renderer.
 */
package app.playback.tasks;

public final class RangeUpdateTask implements PendingAction {
    public final int end;
    public final ModelLoaderFactory owner;
    public final int start;

    public RangeUpdateTask(ModelLoaderFactory modelLoaderFactory, int i, int i2) {
        this.owner = modelLoaderFactory;
        this.start = i;
        this.end = i2;
    }

    /**
     * For start 10 and end 20, the animator range becomes 10.0 to 20.99.
     */
    public final void run() {
        ModelLoaderFactory modelLoaderFactory = this.owner;
        EffectRenderer effectRenderer = modelLoaderFactory.renderer;
        int i = this.end;
        int i2 = this.start;
        if (effectRenderer == null) {
            modelLoaderFactory.pendingActions.add(new RangeUpdateTask(modelLoaderFactory, i2, i));
            return;
        }
        // The end is widened by just under one so the whole last frame is included.
        modelLoaderFactory.animator.setRange((float) i2, ((float) i) + 0.99f);
    }
}
