/*
 * Drives the auto-cut screen's views from collected flow values, picked by id. Id 0 takes the
 * screen state and switches between four layouts. LOADING shows the loading group with a looping
 * preview animation and launches an ObserveErrorJob. ERROR stops that animation and shows the
 * error group with a restart button. The two content states show the presenting group and submit
 * their items to the theme adapter. Any other id takes a number and formats it into the error
 * text. Every step rereads the fragment's binding and checks it is non-null, so values must only
 * arrive while the view exists.
 */
package app.autocut2;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.Button;

import androidx.constraintlayout.widget.Group;
import androidx.lifecycle.Lifecycle;

import com.google.android.material.imageview.ShapeableImageView;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

import app.binding.PlayerLayoutBinding;
import app.coins.CoinsScreenKt;
import app.effects.frame.VideoRecordRange;
import app.haptics.ImageLoader;
import app.media2.BaseImageDecoder;
import app.ui3.AnimatorsKt;
import app.work3.DecodeUtils;
import app.coroutines.CoroutineLauncher;

import checks.RuntimeChecks;
import kotlin.collections.CollectionsKt;
import kotlin.Unit;

public final class AutoCutScreenStateCollector implements FlowCollector {
    // Selects which collected value this instance handles.
    public final int id;
    /**
     * Fragment whose binding, view model, animator set and loading job these handlers read and
     * replace.
     */
    public final AutoCutFragmentBase fragment;

    public AutoCutScreenStateCollector(AutoCutFragmentBase autoCutFragmentBase, int i) {
        this.id = i;
        this.fragment = autoCutFragmentBase;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        int i3 = this.id;
        AutoCutFragmentBase autoCutFragmentBase = this.fragment;
        switch (i3) {
            case 0:
                EditorFragment editorFragment = (EditorFragment) obj;
                Log.d("AutoCut", "Fragment: collect screen state = " + editorFragment);
                // LOADING hides the error and content groups and shows the loading group, its
                // background and the back view.
                if (RuntimeChecks.areEqual(editorFragment, StartSignal.LOADING)) {
                    PlayerLayoutBinding playerLayoutBinding = autoCutFragmentBase.binding;
                    RuntimeChecks.checkNotNull(playerLayoutBinding);
                    Group group = playerLayoutBinding.autoCutErrorGroup;
                    RuntimeChecks.checkExpression(group, "binding.autoCutErrorGroup");
                    group.setVisibility(8);
                    PlayerLayoutBinding playerLayoutBinding2 = autoCutFragmentBase.binding;
                    RuntimeChecks.checkNotNull(playerLayoutBinding2);
                    Group group2 = playerLayoutBinding2.presentingGroup;
                    RuntimeChecks.checkExpression(group2, "binding.presentingGroup");
                    group2.setVisibility(8);
                    PlayerLayoutBinding playerLayoutBinding3 = autoCutFragmentBase.binding;
                    RuntimeChecks.checkNotNull(playerLayoutBinding3);
                    Group group3 = playerLayoutBinding3.autocutLoadingGroup;
                    RuntimeChecks.checkExpression(group3, "binding.autocutLoadingGroup");
                    group3.setVisibility(0);
                    PlayerLayoutBinding playerLayoutBinding4 = autoCutFragmentBase.binding;
                    RuntimeChecks.checkNotNull(playerLayoutBinding4);
                    View view = playerLayoutBinding4.autocutLoadingBackground;
                    RuntimeChecks.checkExpression(view, "binding.autocutLoadingBackground");
                    view.setVisibility(0);
                    PlayerLayoutBinding playerLayoutBinding5 = autoCutFragmentBase.binding;
                    RuntimeChecks.checkNotNull(playerLayoutBinding5);
                    View view2 = playerLayoutBinding5.autocutBackView;
                    RuntimeChecks.checkExpression(view2, "binding.autocutBackView");
                    view2.setVisibility(0);
                    // A new AnimatorSet replaces the fragment's field; the ERROR branch cancels
                    // and clears whatever set is stored there.
                    autoCutFragmentBase.animatorSet = new AnimatorSet();
                    ImageLoader imageLoader = (ImageLoader) autoCutFragmentBase.imageLoaderFlow.getValue();
                    PlayerLayoutBinding playerLayoutBinding6 = autoCutFragmentBase.binding;
                    RuntimeChecks.checkNotNull(playerLayoutBinding6);
                    ShapeableImageView shapeableImageView = playerLayoutBinding6.imagePreview;
                    RuntimeChecks.checkExpression(shapeableImageView, "binding.imagePreview");
                    // first throws NoSuchElementException on an empty list, so LOADING requires at
                    // least one range; its source URI fills the preview image.
                    CoinsScreenKt.loadImageInto(imageLoader, shapeableImageView, ((VideoRecordRange) CollectionsKt.first((List) autoCutFragmentBase.getViewModel().trackEffects.getValue())).sourceUri, null, null, null, null, 252);
                    PlayerLayoutBinding playerLayoutBinding7 = autoCutFragmentBase.binding;
                    RuntimeChecks.checkNotNull(playerLayoutBinding7);
                    // Rotation runs 0→360° over 1300 ms (2 × 650) with a linear rate and restarts
                    // forever.
                    ObjectAnimator ofFloat = ObjectAnimator.ofFloat(playerLayoutBinding7.imagePreview, View.ROTATION, 0.0f, 360.0f);
                    ofFloat.setDuration(2 * 650L);
                    ofFloat.setInterpolator(new LinearInterpolator());
                    ofFloat.setRepeatMode(1);
                    ofFloat.setRepeatCount(-1);
                    PlayerLayoutBinding playerLayoutBinding8 = autoCutFragmentBase.binding;
                    RuntimeChecks.checkNotNull(playerLayoutBinding8);
                    // Scale X and Y shrink 1→0.4 over 650 ms and reverse forever, so one
                    // shrink-and-grow cycle lasts 1300 ms, the length of one full turn.
                    ObjectAnimator ofFloat2 = ObjectAnimator.ofFloat(playerLayoutBinding8.imagePreview, View.SCALE_X, 1.0f, 0.4f);
                    ofFloat2.setDuration(650L);
                    ofFloat2.setInterpolator(new LinearInterpolator());
                    ofFloat2.setRepeatMode(2);
                    ofFloat2.setRepeatCount(-1);
                    PlayerLayoutBinding playerLayoutBinding9 = autoCutFragmentBase.binding;
                    RuntimeChecks.checkNotNull(playerLayoutBinding9);
                    ObjectAnimator ofFloat3 = ObjectAnimator.ofFloat(playerLayoutBinding9.imagePreview, View.SCALE_Y, 1.0f, 0.4f);
                    ofFloat3.setDuration(650L);
                    ofFloat3.setInterpolator(new LinearInterpolator());
                    ofFloat3.setRepeatMode(2);
                    ofFloat3.setRepeatCount(-1);
                    List list = (List) autoCutFragmentBase.getViewModel().trackEffects.getValue();
                    // Only a cut with at least two ranges yields a second URI: size 1 → list
                    // nulled → no listener; size 3 → the range at index 1 is used. The listener on
                    // the scale-Y animator gets that URI.
                    if (list.size() <= 1) {
                        list = null;
                    }
                    VideoRecordRange secondRange = list != null ? (VideoRecordRange) list.get(1) : null;
                    Uri uri = secondRange != null ? secondRange.sourceUri : null;
                    if (uri != null) {
                        ofFloat3.addListener(new PreviewAnimationListener(autoCutFragmentBase, uri));
                    }
                    PlayerLayoutBinding playerLayoutBinding10 = autoCutFragmentBase.binding;
                    RuntimeChecks.checkNotNull(playerLayoutBinding10);
                    // Alpha fades 1→0 over 650 ms on an accelerating curve and reverses forever,
                    // in step with the scale.
                    ObjectAnimator ofFloat4 = ObjectAnimator.ofFloat(playerLayoutBinding10.imagePreview, View.ALPHA, 1.0f, 0.0f);
                    ofFloat4.setDuration(650L);
                    ofFloat4.setInterpolator(new AccelerateInterpolator());
                    ofFloat4.setRepeatMode(2);
                    ofFloat4.setRepeatCount(-1);
                    AnimatorSet animatorSet = autoCutFragmentBase.animatorSet;
                    if (animatorSet != null) {
                        // All four animators run together and repeat until the set is cancelled.
                        animatorSet.playTogether(ofFloat, ofFloat2, ofFloat3, ofFloat4);
                    }
                    AnimatorSet animatorSet2 = autoCutFragmentBase.animatorSet;
                    if (animatorSet2 != null) {
                        animatorSet2.start();
                    }
                    // The ObserveErrorJob coroutine is launched in the view lifecycle's scope and
                    // stored on the fragment as loadingJob.
                    autoCutFragmentBase.loadingJob = CoroutineLauncher.launch(DecodeUtils.lifecycleScope(autoCutFragmentBase.getViewLifecycleOwner()), null, null, (kotlin.jvm.functions.Function2<Object, Object, Object>) (s, c) -> new ObserveErrorJob(autoCutFragmentBase).run((Continuation) c), 3);
                    return unit;
                }
                // ERROR cancels every animator in the loading set and drops it, so a later LOADING
                // builds a fresh one.
                boolean v = RuntimeChecks.areEqual(editorFragment, StartSignal.ERROR);
                if (v) {
                    AnimatorSet animatorSet3 = autoCutFragmentBase.animatorSet;
                    if (animatorSet3 != null) {
                        AnimatorsKt.cancelAll(animatorSet3);
                    }
                    autoCutFragmentBase.animatorSet = null;
                    // The loading background stays visible behind the error group while the
                    // spinner group and the content are hidden.
                    PlayerLayoutBinding playerLayoutBinding11 = autoCutFragmentBase.binding;
                    RuntimeChecks.checkNotNull(playerLayoutBinding11);
                    Group group4 = playerLayoutBinding11.autocutLoadingGroup;
                    RuntimeChecks.checkExpression(group4, "binding.autocutLoadingGroup");
                    group4.setVisibility(8);
                    PlayerLayoutBinding playerLayoutBinding12 = autoCutFragmentBase.binding;
                    RuntimeChecks.checkNotNull(playerLayoutBinding12);
                    Group group5 = playerLayoutBinding12.presentingGroup;
                    RuntimeChecks.checkExpression(group5, "binding.presentingGroup");
                    group5.setVisibility(8);
                    PlayerLayoutBinding playerLayoutBinding13 = autoCutFragmentBase.binding;
                    RuntimeChecks.checkNotNull(playerLayoutBinding13);
                    View view3 = playerLayoutBinding13.autocutLoadingBackground;
                    RuntimeChecks.checkExpression(view3, "binding.autocutLoadingBackground");
                    view3.setVisibility(0);
                    PlayerLayoutBinding playerLayoutBinding14 = autoCutFragmentBase.binding;
                    RuntimeChecks.checkNotNull(playerLayoutBinding14);
                    Group group6 = playerLayoutBinding14.autoCutErrorGroup;
                    RuntimeChecks.checkExpression(group6, "binding.autoCutErrorGroup");
                    group6.setVisibility(0);
                    PlayerLayoutBinding playerLayoutBinding15 = autoCutFragmentBase.binding;
                    RuntimeChecks.checkNotNull(playerLayoutBinding15);
                    View view4 = playerLayoutBinding15.autocutBackView;
                    RuntimeChecks.checkExpression(view4, "binding.autocutBackView");
                    view4.setVisibility(0);
                    PlayerLayoutBinding playerLayoutBinding16 = autoCutFragmentBase.binding;
                    RuntimeChecks.checkNotNull(playerLayoutBinding16);
                    Button button = playerLayoutBinding16.autocutErrorButton;
                    RuntimeChecks.checkExpression(button, "binding.autocutErrorButton");
                    // The error button restarts processing through AutoCutClickAction id 1, which
                    // calls startProcessing on the view model.
                    BaseImageDecoder.setOnClick(button, new AutoCutClickAction(autoCutFragmentBase, 1));
                    autoCutFragmentBase.refreshContent();
                    return unit;
                }
                // The AudioFrameProcessor state hides every loading and error view, shows the
                // content group and fills the theme adapter.
                if (editorFragment instanceof AudioFrameProcessor) {
                    PlayerLayoutBinding playerLayoutBinding17 = autoCutFragmentBase.binding;
                    RuntimeChecks.checkNotNull(playerLayoutBinding17);
                    View view5 = playerLayoutBinding17.autocutLoadingBackground;
                    RuntimeChecks.checkExpression(view5, "binding.autocutLoadingBackground");
                    view5.setVisibility(8);
                    PlayerLayoutBinding playerLayoutBinding18 = autoCutFragmentBase.binding;
                    RuntimeChecks.checkNotNull(playerLayoutBinding18);
                    Group group7 = playerLayoutBinding18.autocutLoadingGroup;
                    RuntimeChecks.checkExpression(group7, "binding.autocutLoadingGroup");
                    group7.setVisibility(8);
                    PlayerLayoutBinding playerLayoutBinding19 = autoCutFragmentBase.binding;
                    RuntimeChecks.checkNotNull(playerLayoutBinding19);
                    Group group8 = playerLayoutBinding19.autoCutErrorGroup;
                    RuntimeChecks.checkExpression(group8, "binding.autoCutErrorGroup");
                    group8.setVisibility(8);
                    PlayerLayoutBinding playerLayoutBinding20 = autoCutFragmentBase.binding;
                    RuntimeChecks.checkNotNull(playerLayoutBinding20);
                    View view6 = playerLayoutBinding20.autocutBackView;
                    RuntimeChecks.checkExpression(view6, "binding.autocutBackView");
                    view6.setVisibility(8);
                    PlayerLayoutBinding playerLayoutBinding21 = autoCutFragmentBase.binding;
                    RuntimeChecks.checkNotNull(playerLayoutBinding21);
                    Group group9 = playerLayoutBinding21.presentingGroup;
                    RuntimeChecks.checkExpression(group9, "binding.presentingGroup");
                    group9.setVisibility(0);
                    // The warning subtitle is hidden only when the screen was not opened from the
                    // editor; otherwise its visibility is left as it was.
                    if (!autoCutFragmentBase.openedFromEditor) {
                        PlayerLayoutBinding playerLayoutBinding22 = autoCutFragmentBase.binding;
                        RuntimeChecks.checkNotNull(playerLayoutBinding22);
                        View view7 = playerLayoutBinding22.autocutWarningSubtitle;
                        RuntimeChecks.checkExpression(view7, "binding.autocutWarningSubtitle");
                        view7.setVisibility(8);
                    }
                    ((AutoCutThemeAdapter) autoCutFragmentBase.themeAdapter.getValue()).submitList(((AudioFrameProcessor) editorFragment).items);
                    // After the items are submitted, playback starts only if the fragment is at
                    // least RESUMED, so a state collected before resume does not play.
                    if (autoCutFragmentBase.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
                        autoCutFragmentBase.getViewModel().play(true);
                    }
                    // refreshContent runs at the end of the ERROR branch and both content
                    // branches, but not after LOADING.
                    autoCutFragmentBase.refreshContent();
                    return unit;
                }
                // Any other state value is ignored.
                if (!(editorFragment instanceof ModelLoaderFactory)) {
                    return unit;
                }
                // The ModelLoaderFactory state makes the same view switch as the other content
                // state, without the subtitle change or the playback start.
                PlayerLayoutBinding playerLayoutBinding23 = autoCutFragmentBase.binding;
                RuntimeChecks.checkNotNull(playerLayoutBinding23);
                View view8 = playerLayoutBinding23.autocutLoadingBackground;
                RuntimeChecks.checkExpression(view8, "binding.autocutLoadingBackground");
                view8.setVisibility(8);
                PlayerLayoutBinding playerLayoutBinding24 = autoCutFragmentBase.binding;
                RuntimeChecks.checkNotNull(playerLayoutBinding24);
                Group group10 = playerLayoutBinding24.autocutLoadingGroup;
                RuntimeChecks.checkExpression(group10, "binding.autocutLoadingGroup");
                group10.setVisibility(8);
                PlayerLayoutBinding playerLayoutBinding25 = autoCutFragmentBase.binding;
                RuntimeChecks.checkNotNull(playerLayoutBinding25);
                Group group11 = playerLayoutBinding25.autoCutErrorGroup;
                RuntimeChecks.checkExpression(group11, "binding.autoCutErrorGroup");
                group11.setVisibility(8);
                PlayerLayoutBinding playerLayoutBinding26 = autoCutFragmentBase.binding;
                RuntimeChecks.checkNotNull(playerLayoutBinding26);
                View view9 = playerLayoutBinding26.autocutBackView;
                RuntimeChecks.checkExpression(view9, "binding.autocutBackView");
                view9.setVisibility(8);
                PlayerLayoutBinding playerLayoutBinding27 = autoCutFragmentBase.binding;
                RuntimeChecks.checkNotNull(playerLayoutBinding27);
                Group group12 = playerLayoutBinding27.presentingGroup;
                RuntimeChecks.checkExpression(group12, "binding.presentingGroup");
                group12.setVisibility(0);
                ((AutoCutThemeAdapter) autoCutFragmentBase.themeAdapter.getValue()).submitList(((ModelLoaderFactory) editorFragment).items);
                autoCutFragmentBase.refreshContent();
                return unit;
            default:
                // Other ids receive a Number, whose int value is the format argument of the error
                // text string resource.
                int intValue = ((Number) obj).intValue();
                PlayerLayoutBinding playerLayoutBinding28 = autoCutFragmentBase.binding;
                RuntimeChecks.checkNotNull(playerLayoutBinding28);
                playerLayoutBinding28.errorText.setText(autoCutFragmentBase.getString(2132017279, Integer.valueOf(intValue)));
                return unit;
        }
    }
}
