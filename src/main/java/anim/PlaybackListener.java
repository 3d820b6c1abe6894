package anim;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import kotlin.jvm.functions.Function0;

/**
 * The listener of CoinsScreenKt.playTranslateSequence's set: the view slides in, so it is shown when the set starts
 * (a scale-out before it leaves it GONE); onStart runs then, onEnd when the set ends.
 */
public final class PlaybackListener extends AnimatorListenerAdapter {
    public final Function0 onStart;
    public final View view;
    public final Function0 onEnd;

    public PlaybackListener(Function0 onStart, View view, Function0 onEnd) {
        this.onStart = onStart;
        this.view = view;
        this.onEnd = onEnd;
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        this.view.setVisibility(View.VISIBLE);
        this.onStart.invoke();
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        this.onEnd.invoke();
    }
}
