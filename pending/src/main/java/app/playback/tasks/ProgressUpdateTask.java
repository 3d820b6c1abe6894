/*
 * Deferred action that applies a float progress to a ModelLoaderFactory in one of three ways,
 * picked by kind. Kinds 0 and 2 need the factory's renderer; while it is null, the task adds a
 * copy of itself to pendingActions so it can run again later.
 */
package app.playback.tasks;

import coroutines.MathUtils;

import utils.ValueAnimatorHelper;

public final class ProgressUpdateTask implements PendingAction {
    public final int kind;
    public final ModelLoaderFactory owner;
    public final float progress;

    public ProgressUpdateTask(ModelLoaderFactory modelLoaderFactory, float f, int i) {
        this.kind = i;
        this.owner = modelLoaderFactory;
        this.progress = f;
    }

    public final void run() {
        int i = this.kind;
        float f = this.progress;
        ModelLoaderFactory modelLoaderFactory = this.owner;
        if (i == 0) {
            EffectRenderer effectRenderer = modelLoaderFactory.renderer;
            if (effectRenderer == null) {
                modelLoaderFactory.pendingActions.add(new ProgressUpdateTask(modelLoaderFactory, f, 0));
            } else {
                // Progress is interpolated between the renderer's minValue and maxValue and
                // truncated to an int start frame.
                modelLoaderFactory.setStartFrame((int) MathUtils.lerp(effectRenderer.minValue, effectRenderer.maxValue, f));
            }
        } else if (i == 1) {
            // Kind 1 needs no renderer, so it never waits on pendingActions.
            modelLoaderFactory.setProgress(f);
        } else {
            EffectRenderer effectRenderer2 = modelLoaderFactory.renderer;
            if (effectRenderer2 == null) {
                modelLoaderFactory.pendingActions.add(new ProgressUpdateTask(modelLoaderFactory, f, 2));
                return;
            }
            float d = MathUtils.lerp(effectRenderer2.minValue, effectRenderer2.maxValue, f);
            ValueAnimatorHelper valueAnimatorHelper = modelLoaderFactory.animator;
            // Only the animator's upper bound moves; its current minValue is passed back
            // unchanged.
            valueAnimatorHelper.setRange(valueAnimatorHelper.minValue, d);
        }
    }
}
