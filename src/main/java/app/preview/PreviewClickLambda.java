/*
 * One click-style callback with a single argument, serving three uses picked by the fixed action
 * code. Code 0 takes a Drawable and applies the fragment's pending result if there is one. Code 1
 * takes a View and shows the preview, and any other code takes a View and hides it.
 */
package app.preview;

import android.graphics.drawable.Drawable;
import android.view.View;

public final class PreviewClickLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final EffectPreviewFragment fragment;
    public final int action;

    public PreviewClickLambda(EffectPreviewFragment fragment, int action) {
        super(1);
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {

        switch (this.action) {
            case 0: {
                // The argument is cast before use, so passing anything but a Drawable for code 0
                // throws ClassCastException.
                eg.c_2.E((Drawable) value, "it");

                if (EffectPreviewFragment.hasPendingResult(this.fragment)) {
                    EffectPreviewFragment.applyPendingResult(this.fragment);
                    return kotlin.Unit.INSTANCE;
                }
                return kotlin.Unit.INSTANCE;
            }

            case 1: {
                eg.c_2.E((View) value, "it");
                EffectPreviewFragment.setPreviewVisible(this.fragment, true);
                return kotlin.Unit.INSTANCE;
            }

            // Every code other than 0 and 1 lands here and hides the preview.
            default: {
                eg.c_2.E((View) value, "it");
                EffectPreviewFragment.setPreviewVisible(this.fragment, false);
                return kotlin.Unit.INSTANCE;
            }

        }
    }
}
