/*
 * Swaps the fragment's preview image on every second repeat of an animation. It alternates between
 * the given image and the source of the first clip in the view model's trackEffects. It counts the
 * repeats itself; start, end and cancel only check their argument for null.
 */
package app.autocut2;

import android.animation.Animator;
import android.net.Uri;

import com.google.android.material.imageview.ShapeableImageView;

import app.coins.CoinsScreenKt;

import app.binding.PlayerLayoutBinding;

import app.effects.frame.VideoRecordRange;

import app.haptics.ImageLoader;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class PreviewAnimationListener implements Animator.AnimatorListener {
    public final AutoCutFragmentBase fragment;
    public final Uri imageUri;
    /**
     * Counts every repeat; the even counts 0, 2, 4 trigger a swap, so the picture changes on the
     * first, third and fifth repeat.
     */
    public int repeatCount = 0;

    /**
     * Selects the image for the next swap; it flips after each swap.
     */
    public boolean showOriginal = true;

    public PreviewAnimationListener(AutoCutFragmentBase autoCutFragmentBase, Uri uri) {
        this.fragment = autoCutFragmentBase;
        this.imageUri = uri;
    }

    public final void onAnimationCancel(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animation");
    }

    public final void onAnimationEnd(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animation");
    }

    public final void onAnimationRepeat(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animation");
        if (this.repeatCount % 2 == 0) {
            boolean showOriginal = this.showOriginal;
            ImageLoader imageLoader = (ImageLoader) this.fragment.imageLoaderFlow.getValue();
            PlayerLayoutBinding binding = this.fragment.binding;
            // The fragment's binding must exist whenever the animation repeats, or checkNotNull
            // throws.
            Intrinsics.checkNotNull(binding);
            ShapeableImageView shapeableImageView = binding.imagePreview;
            Intrinsics.checkNotNullExpressionValue(shapeableImageView, "binding.imagePreview");
            // Traced: the first repeat shows imageUri, the third shows the first clip's source,
            // and the fifth shows imageUri again. first throws NoSuchElementException if
            // trackEffects is empty.
            Uri effectUri = showOriginal ? this.imageUri : ((VideoRecordRange) CollectionsKt.first((List) this.fragment.getViewModel().trackEffects.getValue())).sourceUri;
            CoinsScreenKt.loadImageInto(imageLoader, shapeableImageView, effectUri, null, null, null, null, 252);
            this.showOriginal = !showOriginal;
        }
        this.repeatCount++;
    }

    public final void onAnimationStart(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animation");
    }
}
