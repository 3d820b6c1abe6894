/*
 * Wraps a fragment and a fixed action code in a no-argument callback; invoke either returns a
 * value (codes 0 and 2) or delegates the side effect to runAction. The action cannot change after
 * construction, so one instance always does the same thing. Through runAction, codes 4 to 6 work
 * on the ExoPlayer held in the fragment's view model's player holder; other codes touch the back
 * stack, a pending result or the preview image.
 */
package app.preview;

import androidx.media3.exoplayer.ExoPlayer;
import com.app.ellatro.R;

import android.os.Bundle;
import android.os.Parcelable;
import android.widget.ImageView;

import gallery.MediaDatabaseHolder;

import app.media2.BaseImageDecoder;

/**
 * One lambda class serving several callbacks, chosen by action. Code 0 returns the preview args,
 * code 2 builds a ParametersHolder holding the fragment, and every other code runs runAction and returns
 * Unit.
 */
public final class PreviewActionLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final EffectPreviewFragment fragment;
    public final int action;

    public PreviewActionLambda(EffectPreviewFragment fragment, int action) {
        super(0);
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (this.action) {
            case 0: {
                Bundle arguments = this.fragment.requireArguments();
                // The fragment must have been created with a PreviewArgs under this key; if it is
                // missing, the call throws instead of returning null.
                Parcelable parcelable = arguments.getParcelable("EXTRA_PREVIEW_ARGS");
                if (parcelable == null) {
                    throw new IllegalArgumentException("'parcelable' data must be set!");
                }
                return (PreviewArgs) parcelable;
            }

            case 1:
                runAction();
                return kotlin.Unit.INSTANCE;

            case 2:
                // The fragment is the only parameter in the holder, so an injected object asking
                // for one parameter receives this fragment.
                return new org.koin.core.parameter.ParametersHolder(kotlin.collections.ArraysKt.toMutableList(new Object[]{this.fragment}), null);

            case 3:
                runAction();
                return kotlin.Unit.INSTANCE;

            case 4:
                runAction();
                return kotlin.Unit.INSTANCE;

            case 5: {
                runAction();
                return kotlin.Unit.INSTANCE;
            }
        }

        // Codes outside 0 to 5, such as 6, are handled here, so runAction's case 6 and default
        // branch are reached only through this line.
        runAction();
        return kotlin.Unit.INSTANCE;
    }

    public final void runAction() {

        switch (action) {
            case 1:
                this.fragment.requireActivity().getSupportFragmentManager().popBackStack();
                return;

            case 3:
                // Nothing happens if no result is pending, so running this code twice applies a
                // result at most once per pending one.
                if (EffectPreviewFragment.hasPendingResult(this.fragment)) {
                    EffectPreviewFragment.applyPendingResult(this.fragment);
                    return;
                } else {
                    return;
                }

            case 4: {
                int i = EffectPreviewFragment.REQUEST_DELAY;
                ExoPlayer player = this.fragment.getViewModel().videoPlayer.database;
                // The player is stopped before it is released, freeing its resources.
                player.stop();
                player.release();
                return;
            }

            case 5: {
                int i = EffectPreviewFragment.REQUEST_DELAY;
                this.fragment.getViewModel().videoPlayer.database.setPlayWhenReady(false);
                return;
            }

            case 6: {
                int i = EffectPreviewFragment.REQUEST_DELAY;
                MediaDatabaseHolder playerWrapper = this.fragment.getViewModel().videoPlayer;
                ExoPlayer player = playerWrapper.database;
                player.seekTo(0L);
                // In Media3, repeat mode 2 is REPEAT_MODE_ALL, so after rewinding to the start the
                // media loops while it plays.
                player.setRepeatMode(2);
                player.setPlayWhenReady(true);
                return;
            }

            default: {
                // Any code not matched above ends here and passes the cached previewImageView to
                // animateViewAlpha with false.
                ImageView imageView = (ImageView) this.fragment.findViewCached(R.id.previewImageView);
                eg.c_2.D(imageView, "previewImageView");
                BaseImageDecoder.animateViewAlpha(imageView, false);
                return;
            }
        }
    }
}
