/*
 * Deferred action that applies one integer frame value to a ModelLoaderFactory; the kind given at
 * construction decides which setter run calls.
 */
package app.playback.tasks;

public final class IntCallTask implements PendingAction {
    public final int kind;
    public final ModelLoaderFactory owner;
    public final int value;

    public IntCallTask(ModelLoaderFactory modelLoaderFactory, int i, int i2) {
        this.kind = i2;
        this.owner = modelLoaderFactory;
        this.value = i;
    }

    public final void run() {
        int i = this.kind;
        int i2 = this.value;
        ModelLoaderFactory modelLoaderFactory = this.owner;
        // Kind 0 sets the frame, kind 1 sets the end frame, and every other kind sets the start
        // frame.
        if (i == 0) {
            modelLoaderFactory.setFrame(i2);
        } else if (i != 1) {
            modelLoaderFactory.setStartFrame(i2);
        } else {
            modelLoaderFactory.setEndFrame(i2);
        }
    }
}
