/*
 * Defers a renderer change on a Stage: kind 0 removes the stored StageRenderer through the remove
 * dispatcher, and any other kind adds it.
 */
package com.amazonaws.ivs.broadcast;

public final class RendererTask implements Runnable {
    public final Stage stage;
    public final StageRenderer renderer;
    public final int kind;

    public RendererTask(Stage stage, StageRenderer renderer, int kind) {
        this.kind = kind;
        this.stage = stage;
        this.renderer = renderer;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                Stage.dispatchRemoveRenderer(this.stage, this.renderer);
                break;
            }
            // All nonzero kinds, negatives included, mean add.
            default: {
                Stage.dispatchAddRenderer(this.stage, this.renderer);
                break;
            }
        }
    }
}
