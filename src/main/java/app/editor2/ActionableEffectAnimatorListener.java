/*
 * Turns a press on an ActionableEffectView into an applied timeline effect. onTouch scales the
 * effect image down on a press and back on release, and attaches this object as the listener only
 * for the ACTION_UP animation. onAnimationStart clears the cancelled flag and onAnimationCancel
 * sets it, so onAnimationEnd acts only when the release animation runs to its end. The end handler
 * gets the effect's factory from its provider and tints the editor overlay. It then pauses the
 * player, records an EffectRequest from the current position to the total, refreshes undo
 * availability in the editor's view model, and turns on the image border.
 */
package app.editor2;

import android.animation.Animator;
import android.content.Context;
import android.os.Handler;
import android.util.Log;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.MutableLiveData;

import com.fenriro.sdk.core.effects.Effect2;
import com.fenriro.sdk.core.effects.EffectFactory;
import com.fenriro.sdk.core.effects.EffectProvider;
import com.fenriro.sdk.core.ui.widget.BorderedImageView;
import com.fenriro.sdk.veui.R;
import com.fenriro.sdk.veui.ui.widget.ActionableEffectView;
import com.fenriro.sdk.veui.ui.widget.EditorOverlayView;
import app.editor.EditorCallbacks;
import app.editor.EditorEventHandler;
import app.editor.EditorFragment;
import app.editor.EditorViewModel;
import app.editor5.PlayerIconState;
import kotlin.jvm.internal.Intrinsics;
import app.effects.mask.MaskEffect;
import app.video2.PositionIndex;
import app.effects.controller.PlaybackListener;
import app.effects.frame.TimeBundle;
import app.effects.frame.EffectRequest;
import app.editor4.EffectSnapshot;

public final class ActionableEffectAnimatorListener implements Animator.AnimatorListener {
    /**
     * Set by ACTION_CANCEL or a cancelled animation and cleared when an animation starts; while
     * true, onAnimationEnd does nothing at all, not even the border.
     */
    public boolean cancelled;
    public final ActionableEffectView actionableView;

    public ActionableEffectAnimatorListener(ActionableEffectView actionableView) {
        this.actionableView = actionableView;
    }

    /** Written from ActionableEffectView's touch listener: a press scales the image to pressScale, the release back to scaleTarget with this listener, whose end applies the effect. */
    public final boolean onTouch(android.view.MotionEvent event) {
        android.view.View image = actionableView.findCachedView(R.id.effect_image_view);
        int action = event.getActionMasked();
        if (action == android.view.MotionEvent.ACTION_DOWN) {
            // The press animation carries no listener, so finishing it never applies an effect.
            image.animate().scaleX(actionableView.getPressScale()).scaleY(actionableView.getPressScale()).setDuration(200).setListener(null).start();
        } else if (action == android.view.MotionEvent.ACTION_UP || action == android.view.MotionEvent.ACTION_CANCEL) {
            cancelled = action == android.view.MotionEvent.ACTION_CANCEL;
            // Only ACTION_UP attaches this listener, so only a real release can reach
            // onAnimationEnd; a cancel still animates back to scaleTarget without applying
            // anything.
            image.animate().scaleX(actionableView.getScaleTarget()).scaleY(actionableView.getScaleTarget()).setDuration(200).setListener(action == android.view.MotionEvent.ACTION_UP ? this : null).start();
        }
        // Returning true for every event is what keeps the view receiving the rest of the gesture
        // after ACTION_DOWN.
        return true;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
        // Android calls onAnimationEnd after onAnimationCancel as well, so this flag is what stops
        // a cancelled release from applying the effect.
        this.cancelled = true;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
        if (!this.cancelled) {
            ActionableEffectView actionableView = this.actionableView;
            EffectActionCallback callback = actionableView.getCallback();
            if (callback != null) {
                Effect2 effect = actionableView.getEffect();
                EffectFactory factory = null;
                // The effect property must be set before a release animation can end; an unset one
                // raises Kotlin's uninitialized-property error.
                if (effect == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("effect");
                    throw null;
                }
                // The callback is cast to EditorEventHandler to reach the editor fragment and,
                // through it, the view model used for the rest of the method.
                EditorFragment editorFragment = ((EditorEventHandler) callback).editor;
                EditorViewModel viewModel = editorFragment.getViewModel();
                Number exportValue = (Integer) viewModel.getVideoDuration().getValue();
                if (exportValue != null) {
                    int exportIndex = exportValue.intValue();
                    Number selectedIndex = (Integer) viewModel.getPlayerPosition().getValue();
                    // Applies only while the video duration value is greater than the player
                    // position, with a null position counting as 0. For example, 5000 against 4999
                    // applies and 5000 against 5000 does not; a null duration skips the effect
                    // entirely.
                    if (exportIndex > (selectedIndex == null ? Integer.valueOf(0) : selectedIndex).intValue()) {
                        viewModel.getPlayerIconState().postValue(PlayerIconState.PLAYING_ALONG_WITH_EFFECT);
                        // Fallback color resource, used only when the effect has neither colorInt
                        // nor colorRes.
                        int i = 2131100655;
                        final Integer colorRes2 = effect.colorRes;
                        final Integer colorInt2 = effect.colorInt;
                        final EffectProvider provider = effect.provider;
                        final int typeId = effect.typeId;
                        // Types 1001 and 2001 take the same path: the provider's result is used
                        // only if it is an EffectFactory, and any other non-null result is logged
                        // as unsupported. colorInt wins over colorRes when the overlay is tinted.
                        if (typeId == 1001) {
                            if (provider != null) {
                                final Object object2 = provider.provide();
                                if (object2 != null) {
                                    if (object2 instanceof EffectFactory) {
                                        EditorOverlayView overlayView = (EditorOverlayView) editorFragment.findViewCached(R.id.editorOverlayView);
                                        int color;
                                        if (colorInt2 != null) {
                                            color = colorInt2;
                                        } else {
                                            Context context = editorFragment.requireContext();
                                            int colorRes = colorRes2 != null ? colorRes2.intValue() : i;
                                            color = ContextCompat.getColor(context, colorRes);
                                        }
                                        // The overlay is tinted only in the branch where the
                                        // provider's result is an EffectFactory, so an unsupported
                                        // result leaves it unchanged.
                                        overlayView.applyTimelineEffect(color);
                                        factory = (EffectFactory) object2;
                                    } else {
                                        Log.w("EditorFragment", "Not supported effect " + effect);
                                    }
                                }
                            }
                        } else if (typeId == 2001) {
                            if (provider != null) {
                                final Object object3 = provider.provide();
                                if (object3 != null) {
                                    if (object3 instanceof EffectFactory) {
                                        EditorOverlayView overlayView = (EditorOverlayView) editorFragment.findViewCached(R.id.editorOverlayView);
                                        int color;
                                        if (colorInt2 != null) {
                                            color = colorInt2;
                                        } else {
                                            Context context = editorFragment.requireContext();
                                            int colorRes = colorRes2 != null ? colorRes2.intValue() : i;
                                            color = ContextCompat.getColor(context, colorRes);
                                        }
                                        overlayView.applyTimelineEffect(color);
                                        factory = (EffectFactory) object3;
                                    } else {
                                        Log.w("EditorFragment", "Not supported effect " + effect);
                                    }
                                }
                            }
                        } else if (typeId == 2002 && provider != null) {
                            if (provider.provide() != null) {
                                Log.w("EditorFragment", "Not supported effect " + effect);
                            }
                        }
                        // With no factory (another type id, a null provider or an unsupported
                        // result), nothing is recorded, but the border is still drawn afterwards.
                        if (factory != null) {
                            EditorViewModel model = editorFragment.getViewModel();
                            PlaybackListener player = model.videoPlayer;
                            if (player != null) {
                                Handler handler = player.handler;
                                if (handler != null) {
                                    // Sends message 32 with false to the player's handler before
                                    // the effect is recorded; the player is also paused directly
                                    // with setPlaying(false) after the request is stored.
                                    handler.sendMessage(handler.obtainMessage(32, Boolean.FALSE));
                                }
                            }
                            Number currentIndex = (Integer) model.getPlayerPosition().getValue();
                            // The effect starts at the current player position, or 0 when unset,
                            // and runs to positionIndex.total; locate converts both ends into
                            // TimeBundles.
                            final int position = (currentIndex == null ? Integer.valueOf(0) : currentIndex).intValue();
                            PositionIndex timeConverter = model.positionIndex;
                            final TimeBundle startBundle = timeConverter.locate(position);
                            int total = timeConverter.total;
                            final TimeBundle endBundle = timeConverter.locate(total);
                            EditorCallbacks callbacks = new EditorCallbacks(model, 6);
                            // Only mask effects are passed to the EditorCallbacks built with kind
                            // 6.
                            if (factory instanceof MaskEffect) {
                                callbacks.invoke(factory);
                            }
                            EffectRequest request = new EffectRequest(factory, startBundle, position, endBundle, total);
                            EffectSnapshot undoStack = model.getDraftState();
                            // The factory is pushed onto the draft's remainingEffects only when
                            // its type equals the draft's type; with no draft the push is skipped.
                            if (undoStack != null && factory.getType() == undoStack.type) {
                                undoStack.remainingEffects.push(factory);
                            }
                            // The same request goes to the repository and to the timelineEffects
                            // LiveData; setValue must run on the main thread.
                            model.effectsRepository.addEffect(request);
                            model.timelineEffects.setValue(request);
                            PlaybackListener playerAfter = model.videoPlayer;
                            if (playerAfter != null) {
                                playerAfter.setPlaying(false);
                            }
                            MutableLiveData undoAvailable = model.getUndoAvailable();
                            EffectSnapshot stackAfter = model.getDraftState();
                            // Undo is offered only when a draft exists and its remainingEffects
                            // stack is non-empty; postValue delivers the value later on the main
                            // thread.
                            undoAvailable.postValue(stackAfter != null ? Boolean.valueOf(!stackAfter.remainingEffects.isEmpty()) : Boolean.FALSE);
                        }
                    }
                }
            }
            ((BorderedImageView) actionableView.findCachedView(R.id.effect_image_view)).setDrawBorder(true);
        }
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
        // Resetting here means a cancel from an earlier run cannot block this run's end.
        this.cancelled = false;
    }
}
