/*
 * A single Runnable carries a target object and an integer kind; on run it casts the target to the
 * type that kind expects and performs one short deferred step on it. The branches cover animation
 * progress delivery, result listener dispatch, view layout and animation work, debounced text and
 * username checks, camera and codec control, surface release, listener removal, and side sheet and
 * dropdown state. No state is shared between branches; each reads and writes only its own target.
 */
package app.playback.tasks;

import com.airbnb.lottie.utils.Logger;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.graphics.SurfaceTexture;
import android.media.MediaCodec;
import android.view.Surface;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.app.ellatro.features.live.streams.presentation.StreamLayerRecyclerView;
import com.app.ellatro.features.onboarding.presentation.register.fragments.UserNameFragment;
import com.fenriro.android.sdk.ve.timeline.music.widget.SoundWaveView;
import com.fenriro.sdk.core.ui.widget.BorderedImageView;
import com.fenriro.sdk.veui.ui.widget.ActionableEffectView;
import com.fenriro.sdk.veui.ui.widget.AutoSizeEditText;
import com.fenriro.sdk.veui.ui.widget.EditorOverlayView;
import com.fenriro.sdk.veui.ui.widget.QuizView;
import com.fenriro.sdk.veui.ui.widget.timeline.TimelineEffectsContainerView;
import com.fenriro.sdk.veui.ui.widget.timeline.TimelineVideoContainerView;
import com.google.android.material.carousel.CarouselLayoutManager;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.WeakHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Semaphore;

import collectors.Collector;

import app.camera2.CameraViewModel;

import app.onboarding.UserNameStartCoroutine;

import app.display.LazyConstants;

import app.ui3.AnimatorsKt;

import appearance.InteractionHandler;

import appearance.InteractionOnVideoFragment;

import eg.c_2;

import kotlin.collections.ArraysKt;

import app.calrolia.LayoutChangeListener;

import app.files.DebouncedTextWatcher;

import app.media.trim.VideoDecoderWorker;

import app.work3.DecodeUtils;

import app.coroutines.CoroutineLauncher;

import app.callbacks.CallbackAction;

import app.callbacks.CallbackTarget;

import app.callbacks.CallbackHost;

import composition.CompositionListener;

import composition.CompositionTask;

import composition.CompositionTaskHost;

import player.SurfaceConsumer;

import surface.VideoSurfaceHolder;

import render.RenderController;

import sheets.SideSheetController;

import dropdown.DropdownController;

import dropdown.PopupStateController;

import editorstate.EditorStateController;

import datasource.DataSourceHolder;

import app.persistence.PersistentStore;

import app.effects.listener.DispatchAdapter;

import com.airbnb.lottie.model.layer.CompositionLayer;

import androidx.customview.widget.ViewDragHelper;

import views.LottieAnimationHost;

public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object target;

    /**
     * The target's runtime type must match what the chosen kind casts it to in run, or run throws
     * ClassCastException.
     */
    public DispatchRunnable(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    // The kind selects which deferred action runs against the target.
    public final void run() {
        int i = this.kind;
        // Kinds are checked in order; any kind without its own branch, including 24, falls through
        // to the final EditorStateController branch.
        if (i == 0) {
            ModelLoaderFactory modelLoaderFactory = (ModelLoaderFactory) this.target;
            Semaphore semaphore = modelLoaderFactory.semaphore;
            CompositionLayer resultCallback = modelLoaderFactory.callback;
            // Nothing happens without a callback; otherwise the semaphore is held while the
            // animator's absolute animated value is pushed into the callback.
            if (resultCallback != null) {
                try {
                    semaphore.acquire();
                    resultCallback.setProgress(modelLoaderFactory.animator.getAnimatedValueAbsolute());
                } catch (InterruptedException unused) {
                } catch (Throwable throwable) {
                    // On any other failure, the permit is released before rethrowing, so the error
                    // does not leave the semaphore held.
                    semaphore.release();
                    throw throwable;
                }
                semaphore.release();
            }
        } else if (i == 1) {
            FrameProcessor2 frameProcessor2 = (FrameProcessor2) this.target;
            VideoCreationViewModel videoCreationViewModel = frameProcessor2.result;
            if (videoCreationViewModel != null) {
                Object obj = videoCreationViewModel.value;
                // A non-null value goes to every success listener; otherwise the stored error goes
                // to the failure listeners.
                if (obj != null) {
                    synchronized (frameProcessor2) {
                        // Listeners are iterated over a copy taken under the lock, so the loop
                        // never walks the live list.
                        Iterator it = new ArrayList(frameProcessor2.successListeners).iterator();
                        while (it.hasNext()) {
                            ((EditorScreen) it.next()).onResult(obj);
                        }
                    }
                } else {
                    Throwable error = videoCreationViewModel.error;
                    synchronized (frameProcessor2) {
                        ArrayList arrayList = new ArrayList(frameProcessor2.failureListeners);
                        if (arrayList.isEmpty()) {
                            // With no failure listener registered, the error is only logged, not
                            // rethrown.
                            Logger.warning("Lottie encountered an error but no failure listener was added:", error);
                        } else {
                            Iterator it2 = arrayList.iterator();
                            while (it2.hasNext()) {
                                ((EditorScreen) it2.next()).onResult(error);
                            }
                        }
                    }
                }
            }
        } else if (i == 2) {
            StreamLayerRecyclerView streamLayerRecyclerView = (StreamLayerRecyclerView) this.target;
            c_2.E(streamLayerRecyclerView, "this$0");
            ViewGroup.LayoutParams layoutParams = streamLayerRecyclerView.getLayoutParams();
            // Height becomes half of LazyConstants.getSecondValue() and the top margin a quarter
            // of it; for 2000 that gives height 1000 and top margin 500.
            layoutParams.height = LazyConstants.getSecondValue() / 2;
            streamLayerRecyclerView.setLayoutParams(layoutParams);
            ViewGroup.LayoutParams layoutParams2 = streamLayerRecyclerView.getLayoutParams();
            ViewGroup.MarginLayoutParams marginLayoutParams = null;
            if (layoutParams2 instanceof ViewGroup.MarginLayoutParams) {
                marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams2;
            }
            // The margin is set only when the layout params support margins; other params keep
            // only the new height.
            if (marginLayoutParams != null) {
                marginLayoutParams.setMargins(0, LazyConstants.getSecondValue() / 4, 0, 0);
            }
        } else if (i == 3) {
            UserNameFragment userNameFragment = (UserNameFragment) this.target;
            int i3 = UserNameFragment.INITIAL_STATE;
            c_2.E(userNameFragment, "this$0");
            // The coroutine launches with pendingUsername only once the debounce window is within
            // 500 ms of ending; with lastUpdatedAt 10000 and debounceDelayMillis 1000, it runs
            // only when the clock passes 10500.
            if (System.currentTimeMillis() > userNameFragment.lastUpdatedAt + userNameFragment.debounceDelayMillis - 500) {
                CoroutineLauncher.launch(DecodeUtils.lifecycleScope(userNameFragment.getViewLifecycleOwner()), null, null, new UserNameStartCoroutine(userNameFragment, userNameFragment.pendingUsername, null), 3);
            }
        } else if (i == 4) {
            SoundWaveView soundWaveView = (SoundWaveView) this.target;
            c_2.E(soundWaveView, "this$0");
            WeakHashMap weakHashMap = LottieAnimationHost.viewMap;
            // Blocks are recalculated at once only when the view already has a settled layout;
            // otherwise a layout change listener is added to do it later, and requestLayout is
            // called in both cases.
            if (soundWaveView.isLaidOut() && !soundWaveView.isLayoutRequested()) {
                SoundWaveView.recalculateBlocks(soundWaveView);
            } else {
                soundWaveView.addOnLayoutChangeListener(new LayoutChangeListener(soundWaveView, 1));
            }
            soundWaveView.requestLayout();
        } else if (i == 5) {
            CameraViewModel cameraViewModel = (CameraViewModel) this.target;
            c_2.E(cameraViewModel, "this$0");
            // State is updated and recording stopped, and only then is flagPending cleared.
            cameraViewModel.updateState();
            cameraViewModel.stopRecording();
            cameraViewModel.flagPending = false;
        } else if (i == 6) {
            DebouncedTextWatcher debouncedTextWatcher = (DebouncedTextWatcher) this.target;
            c_2.E(debouncedTextWatcher, "this$0");
            // The text is read when this runs, so the callback gets whatever the field holds when
            // the debounce fires.
            debouncedTextWatcher.onDebounce.invoke(debouncedTextWatcher.textView.getText().toString());
        } else if (i == 7) {
            ((VideoDecoderWorker) this.target).process();
        } else if (i == 8) {
            InteractionOnVideoFragment interactionOnVideoFragment = (InteractionOnVideoFragment) this.target;
            int i5 = InteractionOnVideoFragment.DEFAULT_INDEX;
            c_2.E(interactionOnVideoFragment, "this$0");
            ImageView imageView = (ImageView) interactionOnVideoFragment.findCachedView(2131362333);
            c_2.D(imageView, "editorInteractionFadeView");
            // The fade view goes to alpha 0, the container moves by the status bar height, and the
            // fragment's own hide animators join them; all play together over 250 ms, with an
            // InteractionHandler of kind 8 passed along.
            ObjectAnimator alphaAnimator = AnimatorsKt.alphaAnimator(imageView, 0.0f);
            FrameLayout frameLayout = (FrameLayout) interactionOnVideoFragment.findCachedView(2131362334);
            c_2.D(frameLayout, "editorInteractionViewContainer");
            AnimatorsKt.playTogether((Animator[]) ArraysKt.plus(new ValueAnimator[]{alphaAnimator, AnimatorsKt.translateByAnimator(frameLayout, interactionOnVideoFragment.getStatusBarHeight())}, interactionOnVideoFragment.createHideAnimators()), 250L, null, new InteractionHandler(interactionOnVideoFragment, 8), null, null, 58);
        } else if (i == 9) {
            // Turns off the border on the effect image view.
            ActionableEffectView actionableEffectView = (ActionableEffectView) this.target;
            c_2.E(actionableEffectView, "this$0");
            ((BorderedImageView) actionableEffectView.findCachedView(com.fenriro.sdk.veui.R.id.effect_image_view)).setDrawBorder(false);
        } else if (i == 10) {
            AutoSizeEditText autoSizeEditText = (AutoSizeEditText) this.target;
            c_2.E(autoSizeEditText, "this$0");
            autoSizeEditText.fitTextToHeight();
        } else if (i == 11) {
            ((EditorOverlayView) this.target).animateViewState();
        } else if (i == 12) {
            QuizView.showPopup((QuizView) this.target);
        } else if (i == 13) {
            TimelineEffectsContainerView timelineEffectsContainerView = (TimelineEffectsContainerView) this.target;
            c_2.E(timelineEffectsContainerView, "this$0");
            timelineEffectsContainerView.syncEffectViews();
        } else if (i == 14) {
            TimelineVideoContainerView timelineVideoContainerView = (TimelineVideoContainerView) this.target;
            c_2.E(timelineVideoContainerView, "this$0");
            timelineVideoContainerView.updateLayout();
        } else if (i == 15) {
            DataSourceHolder dataSourceHolder = (DataSourceHolder) this.target;
            // No work is done here: a DispatchAdapter of kind 10 for the same holder is posted to
            // the holder's store.
            DispatchAdapter dispatchAdapter = new DispatchAdapter(dataSourceHolder, 10);
            ((PersistentStore) dataSourceHolder.store).post(dispatchAdapter);
        } else if (i == 16) {
            ((Collector) this.target).collect();
        } else if (i == 17) {
            CallbackHost callbackHost = (CallbackHost) this.target;
            CallbackTarget callbackTarget = callbackHost.getTarget();
            // Event 1036 is sent to the host's current target with a CallbackAction of kind 6, and
            // the result holder is finished after that.
            callbackHost.sendEvent(callbackTarget, 1036, new CallbackAction(callbackTarget, 6));
            callbackHost.resultHolder.finish();
        } else if (i == 18) {
            CompositionListener compositionListener = (CompositionListener) this.target;
            // The removed flag makes this step run at most once: the host releases the target if a
            // host exists, the listener leaves its owner's list, and the flag is set.
            if (!compositionListener.removed) {
                CompositionTaskHost compositionTaskHost = compositionListener.host;
                if (compositionTaskHost != null) {
                    compositionTaskHost.release(compositionListener.target);
                }
                compositionListener.owner.listeners.remove(compositionListener);
                compositionListener.removed = true;
            }
        } else if (i == 19) {
            ((CompositionTask) this.target).finish(null);
        } else if (i == 20) {
            ((MediaCodec) this.target).start();
        } else if (i == 21) {
            ((RenderController) this.target).refresh();
        } else if (i == 22) {
            VideoSurfaceHolder videoSurfaceHolder = (VideoSurfaceHolder) this.target;
            Surface surface = videoSurfaceHolder.surface;
            // While a surface exists, every consumer's video output is cleared before the texture
            // and surface are released.
            if (surface != null) {
                for (SurfaceConsumer surfaceConsumer : (CopyOnWriteArrayList<SurfaceConsumer>) videoSurfaceHolder.consumers) {
                    surfaceConsumer.target.setVideoOutput(null);
                }
            }
            SurfaceTexture surfaceTexture = videoSurfaceHolder.surfaceTexture;
            if (surfaceTexture != null) {
                surfaceTexture.release();
            }
            if (surface != null) {
                surface.release();
            }
            // Both fields are nulled, so a later run finds nothing to detach or release.
            videoSurfaceHolder.surfaceTexture = null;
            videoSurfaceHolder.surface = null;
        } else if (i == 23) {
            com.google.android.material.carousel.CarouselInternals.refreshKeylineState((CarouselLayoutManager) this.target);
        } else if (i == 25) {
            SideSheetController sideSheetController = (SideSheetController) this.target;
            // The scheduled flag is cleared before deciding whether to settle again.
            sideSheetController.scheduled = false;
            ViewDragHelper viewCallback = com.google.android.material.sidesheet.SideSheetInternals.viewDragHelper((SideSheetBehavior) sideSheetController.view);
            // While the drag helper is still settling, settle is called again with the stored
            // state; otherwise, a behavior still in state 2 is set straight to that stored state.
            if (viewCallback != null && viewCallback.continueSettling(true)) {
                sideSheetController.settle(sideSheetController.state);
            } else if (((SideSheetBehavior) sideSheetController.view).getState() == 2) {
                com.google.android.material.sidesheet.SideSheetInternals.setStateInternal((SideSheetBehavior) sideSheetController.view, sideSheetController.state);
            }
        } else if (i == 26) {
            ((DropdownController) this.target).setActive(true);
        } else if (i == 27) {
            PopupStateController popupStateController = (PopupStateController) this.target;
            // The popup's showing state is read once and applied to both setActive and the showing
            // field, keeping the two equal.
            boolean popupShowing = popupStateController.popupView.isPopupShowing();
            popupStateController.setActive(popupShowing);
            popupStateController.showing = popupShowing;
        } else if (i == 28) {
            ((TextInputLayout) this.target).getEditText().requestLayout();
        } else {
            EditorStateController editorStateController = (EditorStateController) this.target;
            Object obj2 = EditorStateController.LOCK;
            editorStateController.update(false);
        }
    }
}
