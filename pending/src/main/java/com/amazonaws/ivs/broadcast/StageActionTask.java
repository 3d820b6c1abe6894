/*
 * Defers a Stage action that needs no argument: kind 0 dispatches leave, kind 1 dispatches
 * release, and every other kind dispatches a strategy refresh.
 */
package com.amazonaws.ivs.broadcast;

public final class StageActionTask implements Runnable {
    public final Stage stage;
    public final int kind;

    public StageActionTask(Stage stage, int kind) {
        this.kind = kind;
        this.stage = stage;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                Stage.dispatchLeave(this.stage);
                return;
            }
            case 1: {
                Stage.dispatchRelease(this.stage);
                return;
            }
            // Kinds other than 0 and 1, negatives included, refresh the strategy.
            default: {
                Stage.dispatchRefreshStrategy(this.stage);
                return;
            }
        }
    }
}
