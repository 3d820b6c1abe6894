package app.common;

import com.fenriro.android.sdk.ve.timeline.music.widget.SoundWaveView;

/**
 * Missing from the first commit; written from its callers: a view's posted action, by kind. Kind 4, the sound wave's
 * redraw task (posted after its samples, durations, block size or mode change): its blocks are worked out again from
 * the samples. No caller shows another kind.
 */
public final class ViewActionRunnable implements Runnable {
    public final Object view;
    public final int kind;

    public ViewActionRunnable(Object view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind != 4) {
            throw new UnsupportedOperationException("ViewActionRunnable kind " + kind);
        }
        SoundWaveView.recalculateBlocks((SoundWaveView) view);
    }
}
