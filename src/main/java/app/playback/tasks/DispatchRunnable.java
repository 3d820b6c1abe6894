package app.playback.tasks;

import app.files.DebouncedTextWatcher;

import eg.c_2;

/**
 * Minimal form of the first commit's DispatchRunnable (pending/, feed part): only kind 6 (DebouncedTextWatcher's
 * debounce), kind 8 (the interaction screen's done: its sticker fades out and is committed), kind 7 (the export's decoder worker runs) and kind 14 (the timeline's video strip lays its clips out again); the other kinds wait on their parts and throw here.
 */
public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public DispatchRunnable(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    // The kind selects which deferred action runs against the target.
    public final void run() {
        int i = this.kind;
        if (i == 6) {
            DebouncedTextWatcher debouncedTextWatcher = (DebouncedTextWatcher) this.target;
            c_2.E(debouncedTextWatcher, "this$0");
            debouncedTextWatcher.onDebounce.invoke(debouncedTextWatcher.textView.getText().toString());
        } else if (i == 14) {
            com.fenriro.sdk.veui.ui.widget.timeline.TimelineVideoContainerView timelineVideoContainerView = (com.fenriro.sdk.veui.ui.widget.timeline.TimelineVideoContainerView) this.target;
            c_2.E(timelineVideoContainerView, "this$0");
            timelineVideoContainerView.updateLayout();
        } else if (i == 7) {
            ((app.media.trim.VideoDecoderWorker) this.target).process();
        } else if (i == 8) {
            appearance.InteractionOnVideoFragment interactionOnVideoFragment = (appearance.InteractionOnVideoFragment) this.target;
            int i5 = appearance.InteractionOnVideoFragment.DEFAULT_INDEX;
            c_2.E(interactionOnVideoFragment, "this$0");
            // Both cached views must exist; c_2.D checks them by name.
            android.widget.ImageView imageView = (android.widget.ImageView) interactionOnVideoFragment.findCachedView(2131362333);
            c_2.D(imageView, "editorInteractionFadeView");
            android.animation.ObjectAnimator alphaAnimator = app.ui3.AnimatorsKt.alphaAnimator(imageView, 0.0f);
            android.widget.FrameLayout frameLayout = (android.widget.FrameLayout) interactionOnVideoFragment.findCachedView(2131362334);
            c_2.D(frameLayout, "editorInteractionViewContainer");
            // The fade to alpha 0, the slide by the status bar height and the fragment's own hide
            // animators play together for 250 ms. InteractionHandler is passed along with them.
            app.ui3.AnimatorsKt.playTogether((android.animation.Animator[]) kotlin.collections.ArraysKt.plus(new android.animation.ValueAnimator[]{alphaAnimator, app.ui3.AnimatorsKt.translateByAnimator(frameLayout, interactionOnVideoFragment.getStatusBarHeight())}, interactionOnVideoFragment.createHideAnimators()), 250L, null, new appearance.InteractionHandler(interactionOnVideoFragment, 8), null, null, 58);
        } else {
            throw new UnsupportedOperationException("DispatchRunnable kind " + i + " is not in the build yet");
        }
    }
}
