package app.ui3;

import android.animation.ValueAnimator;
import android.view.View;

/** Moves the view along y as the translation animator of AnimatorsKt runs (kind 0, the one kind used). */
public final class TranslationUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final View view;
    public final int kind;

    public TranslationUpdateListener(View view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        view.setTranslationY((Float) animation.getAnimatedValue());
    }
}
