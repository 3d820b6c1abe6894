/*
 * A Function1 whose index, fixed at construction, picks one of several fragment callbacks that
 * invoke runs. These cover bottom-margin updates, appearance changes, showing a message with a
 * shake, clicks, interest-list results, caching window insets and choosing an interest. Every
 * branch works on shared state of InteractionOnVideoFragment, chiefly interactionOnVideoCallback,
 * isInteractionVisible and lastWindowInsets. Branches that use interactionOnVideoCallback throw
 * UninitializedPropertyAccessException if it has not yet been assigned, so the fragment must set
 * it first. InteractionHandler builds indexes 1 and 7, and index 3 builds index 2 itself.
 */
package appearance;

import insets.InsetsHandler;
import app.editor2.EditorController;
import app.editor4.InterestAttachment;
import app.editor4.InterestTextParams;
import app.editor5.SimpleEffectAdapter;
import app.media2.BaseImageDecoder;
import app.ui3.AnimatorsKt;
import app.ui3.UiHelpersKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Lambda;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.view.View;
import android.view.WindowInsets;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.fenriro.sdk.veui.R;

public final class InteractionClickHandler
        extends Lambda implements Function1 {
    /**
     * Selects the invoke branch. Both 3 and 4 go through handleClick, where 3 installs callbacks
     * and any other value runs the hide animation.
     */
    public final int index;
    public final InteractionOnVideoFragment fragment;

    public InteractionClickHandler(InteractionOnVideoFragment interactionOnVideoFragment, int index) {
        super(1);
        this.index = index;
        this.fragment = interactionOnVideoFragment;
    }

    public final void handleClick(View param) {
        switch (index) {
            case 3:
                Intrinsics.checkNotNullParameter(param, "it");
                EditorController interactionOnVideoCallback = this.fragment.interactionOnVideoCallback;
                // This is Kotlin's lateinit check: an unassigned callback throws
                // UninitializedPropertyAccessException, so the following throw null is never
                // reached. The same pattern recurs below.
                if (interactionOnVideoCallback == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("interactionOnVideoCallback");
                    throw null;
                }
                // InteractionHandler index 5 releases the interaction view and posts follow-up
                // work. InteractionClickHandler index 2 shows a message with a shake.
                interactionOnVideoCallback.setCallbacks(new InteractionHandler(this.fragment, 5), new InteractionClickHandler(this.fragment, 2));
                break;
            default:
                Intrinsics.checkNotNullParameter(param, "it");
                // The flag is a guard. Only a click made while it is false starts the animation,
                // and later clicks do nothing until something sets it back to false.
                if (!this.fragment.isInteractionVisible) {
                    this.fragment.isInteractionVisible = true;
                    FrameLayout editorInteractionViewContainer = (FrameLayout) this.fragment.findCachedView(R.id.editorInteractionViewContainer);
                    Intrinsics.checkNotNullExpressionValue(editorInteractionViewContainer, "editorInteractionViewContainer");
                    ValueAnimator alphaAnimator = com.bumptech.glide.d_2.i0(editorInteractionViewContainer, 0.0f);
                    FrameLayout editorInteractionViewContainer3 = (FrameLayout) this.fragment.findCachedView(R.id.editorInteractionViewContainer);
                    Intrinsics.checkNotNullExpressionValue(editorInteractionViewContainer3, "editorInteractionViewContainer");
                    // Plays the two container animators and the fragment's createHideAnimators
                    // together over 250 ms. It also passes InteractionHandler index 6, whose
                    // performAction sets the container to GONE and calls hideInteractionViews.
                    AnimatorsKt.playTogether((Animator[]) ArraysKt.plus(new ValueAnimator[]{alphaAnimator, AnimatorsKt.alphaAnimatorRange(editorInteractionViewContainer3, 1.0f, 0.0f)}, this.fragment.createHideAnimators()), 250L, null, new InteractionHandler(this.fragment, 6), null, null, 58);
                    break;
                }
        }
    }

    @Override
    public final Object invoke(Object param) {
        Unit unit = Unit.INSTANCE;
        switch (index) {
            case 0:
                int bottomMargin = ((Number)(Object)param).intValue();
                // Until insets are cached, the margin goes through an InsetsHandler installed on
                // the root view. Once index 6 has stored lastWindowInsets, updateBottomMargins is
                // called at once.
                if (this.fragment.lastWindowInsets == null) {
                    BaseImageDecoder.setWindowInsetsHandler(this.fragment.requireView(), new InsetsHandler(this.fragment, bottomMargin, 5));
                } else {
                    this.fragment.updateBottomMargins(bottomMargin);
                }
                return unit;
            case 1:
                // InteractionHandler passes this as the AppearancePagerAdapter's onChange, so each
                // chosen appearance goes straight to the interaction view.
                InteractionOnVideoAppearanceParams iconModel = (InteractionOnVideoAppearanceParams)(Object)param;
                Intrinsics.checkNotNullParameter(iconModel, "it");
                EditorController interactionOnVideoCallback = this.fragment.interactionOnVideoCallback;
                if (interactionOnVideoCallback == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("interactionOnVideoCallback");
                    throw null;
                }
                interactionOnVideoCallback.setAppearanceParams(iconModel);
                break;
            case 2:
                String zoomInteractionOnVideoAppearanceComponent = (String)(Object)param;
                Intrinsics.checkNotNullParameter(zoomInteractionOnVideoAppearanceComponent, "message");
                Context context = this.fragment.getContext();
                // A detached fragment has no context, so the toast is skipped but the shake still
                // runs.
                if (context != null) {
                    UiHelpersKt.showToast(((TextView) this.fragment.findCachedView(R.id.interact_report_editor)).getHeight(), context, zoomInteractionOnVideoAppearanceComponent);
                }
                // shake the interaction to draw attention to the message
                ObjectAnimator ofFloat = ObjectAnimator.ofFloat((FrameLayout) this.fragment.findCachedView(R.id.editorInteractionViewContainer), View.ROTATION, 0.0f, -10.0f, 10.0f, 0.0f);
                // The rotation runs through 0, -10, 10 and 0 degrees, ending where it began. The
                // duration is read from an integer resource in milliseconds.
                ofFloat.setInterpolator(new DecelerateInterpolator());
                ofFloat.setDuration(this.fragment.getResources().getInteger(R.integer.editor_interaction_on_video_zoom_interaction_anim_timer));
                ofFloat.start();
                break;
            case 3:
            case 4:
                handleClick((View)(Object)param);
                return unit;
            case 5:
                InterestResult interestData = (InterestResult)(Object)param;
                Intrinsics.checkNotNullExpressionValue(interestData, "interestData");
                int defaultIndex = InteractionOnVideoFragment.DEFAULT_INDEX;
                // Only a success result reaches the adapter; any other InterestResult leaves the
                // current list on screen.
                if (interestData instanceof InterestsSuccess) {
                    ((SimpleEffectAdapter)this.fragment.getInterestAdapter()).submitList(((InterestsSuccess)interestData).interests);
                }
                return unit;
            case 6:
                WindowInsets windowInsets = (WindowInsets)(Object)param;
                Intrinsics.checkNotNullParameter(windowInsets, "insets");
                // Cached so that later bottom-margin updates through index 0 apply directly.
                this.fragment.lastWindowInsets = windowInsets;
                return unit;
            default:
                InterestTextParams interestTextParams = (InterestTextParams)(Object)param;
                // This branch is the click listener of the interest adapter built by
                // InteractionHandler index 10, and it makes the clicked interest the interaction's
                // attachment.
                Intrinsics.checkNotNullParameter(interestTextParams, "it");
                EditorController interactionOnVideoCallback2 = this.fragment.interactionOnVideoCallback;
                if (interactionOnVideoCallback2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("interactionOnVideoCallback");
                    throw null;
                }
                interactionOnVideoCallback2.setParams(new InterestAttachment(interestTextParams));
                break;
        }
        // Every branch returns Unit, because Function1 must return a value.
        return unit;
    }
}
