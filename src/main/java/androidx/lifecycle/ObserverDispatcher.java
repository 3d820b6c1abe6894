/*
 * Single LiveData observer whose integer kind picks which receiver type and handling onChanged
 * runs. The cases cover timeline position limits, the music trim dialog, caption playback
 * segments, AR effect lists, camera picture-in-picture overlays, export results, cover selection,
 * trimmer preview size, label text and dialog dismissal. The receiver is cast to the type that its
 * kind expects, so a mismatched pair fails with ClassCastException on the first value. Each branch
 * reads the new value, updates the receiver's state or views, and often forwards work to view
 * models, players or render handlers through messages.
 */
package androidx.lifecycle;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.util.Log;
import android.util.Range;
import android.util.Size;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.live.actions.ActionLambda;
import app.album.ArEffectHandler;
import app.album.EffectNameSelector;
import app.album.PipViewState;
import app.camera2.CameraViewModel;
import app.captions3.EffectEditorCaptionsViewModel;
import app.coroutines.CoroutineLauncher;
import app.cover.ExtendedCoverFragment;
import app.dialog.OneShotValue;
import app.editor.music.EditMusicTrackDialog;
import app.editor.music.ZenteToViewModel;
import app.editor3.ArEffectsViewModel;
import app.editor3.EditorSessionApi;
import app.editor4.Result;
import app.editor4.CancelledResult;
import app.editor4.DialogType;
import app.editor4.EmptyResult;
import app.editor4.LoadingResult;
import app.editor4.SuccessResult;
import app.editor5.EditorCallbacks;
import app.effects.controller.PlaybackListener;
import app.effects.event.PlaybackErrorPublisher;
import app.effects.frame.ResolutionSizeCalculator;
import app.result2.EffectsLoadingResult;
import app.result2.Error;
import app.result2.Success;
import app.effects6.Resolution;
import app.effects7.CheckableData;
import app.effects7.EffectListViewModel;
import app.export2.ExportConfig;
import app.export2.ExportController;
import app.export2.ExportError;
import app.export2.ExportIdle;
import app.export2.ExportProgress;
import app.export2.ExportResult;
import app.export2.ExportStopped;
import app.export2.ExportSuccess2;
import app.export2.ExportTaskParams;
import app.export2.StopReason;
import app.license.LicenseReporter;
import app.messagedialog.Dialog;
import app.messagedialog.Label;
import app.zenteto.ZenteToConfig;
import app.zenteto.MusicEffectEditor;
import app.playback.tasks.DispatchRunnable;
import app.profile.ui.ComposeUiUtils;
import app.sticker.flow.TimelineBaseViewModel;
import app.timeline2.TrimmerRangeLayoutListener;
import app.trimmer.VideoTrimmerViewModel;
import app.ui3.UiHelpersKt;
import coroutines.MathUtils;
import app.work3.DecodeUtils;
import camera.CameraCallback;
import camera.CameraSdkHolder;
import captions.PlayableCaptionSegment;
import captions2.CaptionsData;
import com.fenriro.android.sdk.ve.timeline.music.widget.MediaTrimmerContainerView;
import com.fenriro.android.sdk.ve.timeline.music.widget.MediaTrimmerView;
import com.fenriro.android.sdk.ve.timeline.music.widget.SoundWaveView;
import com.fenriro.sdk.arcloud.data.source.model.ArEffect;
import com.fenriro.sdk.core.AspectRatio;
import com.fenriro.sdk.ve.data.aspect.AspectSettings;
import com.fenriro.sdk.ve.flow.VideoCreationActivity;
import com.fenriro.sdk.veui.domain.effects.EditorMusicEffect;
import com.fenriro.sdk.veui.domain.effects.MusicEffectType;
import editor.session.ActivityActionLambda;
import editor.session.EditorViewModel;
import editor.session.EditorEvent;
import editor.session.ImportIdle;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import pip.PipParamsComposition;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/** Observer that runs one of several callbacks, selected by {@code kind}, on its receiver. */
public final class ObserverDispatcher implements Observer {
   /**
    * Kinds 0 to 10 each have a case. Any other value falls to the default branch, which treats the
    * receiver as a Dialog.
    */
   public final int kind;
   public final Object receiver;

   public ObserverDispatcher(Object receiver, int kind) {
      this.kind = kind;
      this.receiver = receiver;
   }

   @Override
   public final void onChanged(Object value) {
      int kind = this.kind;
      // These are shared defaults for the branches: an empty list, position 0, unchecked, and no
      // match found. Cases read only the ones they need.
      List items = CollectionsKt.emptyList();
      long position = 0L;
      boolean checked = false;
      Object found = null;
      switch (kind) {
         case 0: {
            ((h0_2) this.receiver).l(value);
            return;
         }
         case 1: {
            TimelineBaseViewModel viewModel = (TimelineBaseViewModel) this.receiver;
            Integer newPosition = (Integer) value;
            // A null value leaves the position at 0.
            if (newPosition != null) {
               position = newPosition.intValue();
            }
            // Example: maxPositionMs 15000, resetPositionMs 0 and a new value of 15200 write 0
            // back. The write is skipped when the position already equals the reset value.
            if (position >= viewModel.maxPositionMs) {
               long resetPositionMs = viewModel.resetPositionMs;
               if (position != resetPositionMs) {
                  viewModel.timelinePosition.setValue((int) resetPositionMs);
               }
            }
            // This runs on every change, whether or not the position was reset.
            viewModel.updateRemovable();
            return;
         }
         case 2: {
            EditMusicTrackDialog dialog = (EditMusicTrackDialog) this.receiver;
            EditorMusicEffect effect = (EditorMusicEffect) value;
            // A null effect is ignored completely, and the stored dialog.effect is left as it was.
            if (effect != null) {
               ((TextView) dialog.getCachedView(2131362297)).setText(music.MusicDescriptionKt.buildDescriptionText(effect));
               // The initial trim range is applied only while trimming is off.
               if (!((MediaTrimmerContainerView) dialog.getCachedView(2131363444)).getTrimmingEnabled()) {
                  long startOnSourceMs = effect.getStartOnSourceMs();
                  // The end on the source is the start plus the effect's duration at normal speed.
                  long endOnSourceMs = effect.getNormalSpeedEffectDurationMs() + startOnSourceMs;
                  MediaTrimmerContainerView trimmerContainer = (MediaTrimmerContainerView) dialog.getCachedView(2131363444);
                  ZenteToViewModel viewModel = dialog.getViewModel();
                  EditorMusicEffect currentEffect = (EditorMusicEffect) viewModel.getCurrentEffect().getValue();
                  float minRangeRatio = 0.0F;
                  if (currentEffect != null) {
                     ZenteToConfig config = viewModel.zenteToConfig;
                     // The minimum range is the configured minimum audio length as a fraction of
                     // the current effect's source length, taken from the view model rather than
                     // the new value. It stays 0 when the source is no longer than that minimum.
                     // Example: 3000 ms over 20000 ms gives 0.15.
                     if (config.minAudioDurationMs < currentEffect.getSourceDurationMs()) {
                        minRangeRatio = (float) config.minAudioDurationMs / currentEffect.getSourceDurationMs();
                     }
                  }
                  // Example: a start of 2000 ms, a normal-speed duration of 5000 ms and a source
                  // of 20000 ms give the range 0.1 to 0.35.
                  Float startRatio = (float) effect.getStartOnSourceMs() / effect.getSourceDurationMs();
                  Float endRatio = (float) endOnSourceMs / effect.getSourceDurationMs();
                  Range range = new Range<>(startRatio, endRatio);
                  // apply the range at once if the view is laid out, otherwise after its next layout
                  if (trimmerContainer.isLaidOut() && !trimmerContainer.isLayoutRequested()) {
                     ((MediaTrimmerView) trimmerContainer.findViewById(2131362759)).setMinRangeRatio(minRangeRatio);
                     ((MediaTrimmerView) trimmerContainer.findViewById(2131362759)).setTrimPositionsRatio(range);
                     // Enabling trimming makes the check above skip this block on later values
                     // while it stays enabled.
                     trimmerContainer.setTrimmingEnabled(true);
                  } else {
                     trimmerContainer.addOnLayoutChangeListener(new TrimmerRangeLayoutListener(trimmerContainer, minRangeRatio, range));
                  }
               }
               EditorMusicEffect previousEffect = dialog.effect;
               // the player is reloaded only when the track or its equalizer changed
               reloadPlayer: {
                  // The comparisons are null-safe. With no previous effect, both old values count
                  // as null.
                  if (Intrinsics.areEqual(previousEffect != null ? previousEffect.getPlayUri() : null, effect.getPlayUri())) {
                     EditorMusicEffect lastEffect = dialog.effect;
                     com.fenriro.sdk.core.effects.FilterGraphSource equalizerEffect;
                     String filterGraph;
                     if (lastEffect != null && (equalizerEffect = lastEffect.getEqualizerEffect()) != null) {
                        filterGraph = equalizerEffect.getFilterGraph();
                     } else {
                        filterGraph = null;
                     }
                     com.fenriro.sdk.core.effects.FilterGraphSource newEqualizerEffect = effect.getEqualizerEffect();
                     if (Intrinsics.areEqual(filterGraph,
                           newEqualizerEffect != null ? newEqualizerEffect.getFilterGraph() : null)) {
                        break reloadPlayer;
                     }
                  }
                  // The player is paused, then released only if it still reports playing, and then
                  // the new effect is loaded into the same editor.
                  ZenteToViewModel viewModel = dialog.getViewModel();
                  ((MusicEffectEditor) viewModel.editMusicPlayer).pause();
                  MusicEffectEditor editor = (MusicEffectEditor) viewModel.editMusicPlayer;
                  androidx.media3.exoplayer.ExoPlayer player = editor.player;
                  if (player != null && player.isPlaying()) {
                     editor.release();
                  }
                  Context applicationContext = dialog.requireContext().getApplicationContext();
                  editor.load(applicationContext, effect);
                  if (((MediaTrimmerContainerView) dialog.getCachedView(2131363444)).getTrimmingEnabled()) {
                     // With trimming on, the view model receives the current range and the player
                     // seeks to the playhead's percentage of the source length.
                     viewModel.onTrimRangeChanged(((MediaTrimmerContainerView) dialog.getCachedView(2131363444)).getRangePositionsProgress());
                     int progress = MathUtils.roundToInt(((MediaTrimmerContainerView) dialog.getCachedView(2131363444))
                           .getPlayerPositionProgress());
                     MusicEffectEditor positionEditor = (MusicEffectEditor) viewModel.editMusicPlayer;
                     androidx.media3.exoplayer.ExoPlayer positionPlayer = positionEditor.player;
                     if (positionPlayer != null) {
                        // Example: a progress of 25 with sourceDurationMs 20000 seeks to 5000 ms.
                        // The progress is rounded to a whole percent first.
                        positionPlayer.seekTo(progress * positionEditor.sourceDurationMs / 100);
                     }
                  }
                  editor.play();
               }
               if (effect.getWaveData() != null) {
                  MediaTrimmerContainerView trimmerContainer = (MediaTrimmerContainerView) dialog.getCachedView(2131363444);
                  app.haptics.AudioSampleData waveData = effect.getWaveData();
                  long sourceDurationMs = effect.getSourceDurationMs();
                  SoundWaveView soundWaveView = (SoundWaveView) trimmerContainer.findViewById(2131361962);
                  // The wave view shows the full source, with a start of 0 and both the end and
                  // the duration set to sourceDurationMs.
                  soundWaveView.setRenderJob(waveData);
                  soundWaveView.setDuration(sourceDurationMs);
                  soundWaveView.setEndTime(sourceDurationMs);
                  soundWaveView.setStartTime(0L);
                  Runnable redrawTask = soundWaveView.getRedrawTask();
                  // Removing the pending redraw before posting leaves at most one queued copy of
                  // this task.
                  soundWaveView.removeCallbacks(redrawTask);
                  soundWaveView.post(redrawTask);
                  MusicEffectType type = effect.getType();
                  int backgroundResId;
                  // VOICE effects get one background drawable, and every other type gets the
                  // other.
                  switch (type) {
                     case VOICE:
                        backgroundResId = 2131231617;
                        break;
                     default:
                        backgroundResId = 2131231616;
                        break;
                  }
                  ((MediaTrimmerContainerView) dialog.getCachedView(2131363444)).setCustomBackground(backgroundResId);
               }
               // This is stored last, so the next value compares its URI and equalizer against
               // this effect.
               dialog.effect = effect;
            }
            return;
         }
         case 3: {
            EffectEditorCaptionsViewModel viewModel = (EffectEditorCaptionsViewModel) this.receiver;
            Integer positionMs = (Integer) value;
            // A null position does nothing.
            if (positionMs != null) {
               int intValue = positionMs;
               CaptionsData selectedCaption = viewModel.selectedCaption;
               // Without a selected caption, this branch finds the caption under the playhead.
               // With one, it only stops playback at that caption's end.
               if (selectedCaption == null) {
                  LiveData captionsLiveData = viewModel.captionsLiveData;
                  List captions = (List) captionsLiveData.getValue();
                  if (captions != null) {
                     items = captions;
                  }
                  // An empty or missing caption list leaves found null, so nothing is published.
                  if (!((Collection) items).isEmpty()) {
                     // Position 0 maps straight to segment 0, unchecked, without searching.
                     if (intValue != 0) {
                        int index = 0;
                        for (Object item : items) {
                           int nextIndex = index + 1;
                           // The index can only go negative after int overflow, and that case
                           // throws instead of wrapping.
                           if (index < 0) {
                              CollectionsKt.throwIndexOverflow();
                              throw null;
                           }
                           CaptionsData caption = (CaptionsData) ((CheckableData) item).data;
                           long startTime = caption.startTime;
                           long currentPosition = intValue;
                           // Both ends are inclusive, so a position on a shared boundary matches
                           // the earlier caption. Example: captions 0–1000 and 1000–2000 at
                           // position 1000 give index 0.
                           if (startTime <= currentPosition && caption.endTime >= currentPosition) {
                              List currentCaptions = (List) captionsLiveData.getValue();
                              if (currentCaptions != null) {
                                 CheckableData firstCaption = (CheckableData) CollectionsKt.firstOrNull(currentCaptions);
                                 if (firstCaption != null) {
                                    // The flag comes from the first caption in the list, not the
                                    // matched one, and it is inverted: an unchecked first caption
                                    // yields true.
                                    checked = firstCaption.checked;
                                 }
                              }
                              found = new PlayableCaptionSegment(index, !checked);
                              break;
                           }
                           index = nextIndex;
                        }
                     } else {
                        found = new PlayableCaptionSegment(0, false);
                     }
                  }
                  MutableLiveData segmentLiveData = viewModel.playableSegmentLiveData;
                  PlayableCaptionSegment previous = (PlayableCaptionSegment) segmentLiveData.getValue();
                  // A segment is published only when a match exists and differs from the current
                  // segment. No match keeps the previous segment.
                  if (found != null && !Intrinsics.areEqual(previous, found)) {
                     Log.d("CaptionsProcessor",
                           "Playable segment is changed: position = " + intValue + " ms, new = " + found
                           + ", previous = " + previous);
                     segmentLiveData.setValue(found);
                  }
               } else {
                  // The end time is narrowed to int so it can be compared with the position.
                  int endTime = (int) selectedCaption.endTime;
                  if (intValue == endTime) {
                     viewModel.playCaptions(false);
                  }
                  // Overshoot is pulled back. Example: an end of 3000 and a position of 3040 stop
                  // playback and seek to 3000.
                  if (intValue > endTime) {
                     viewModel.playCaptions(false);
                     viewModel.seekToCaption(endTime);
                  }
               }
            }
            return;
         }
         case 4: {
            ArEffectHandler handler = (ArEffectHandler) this.receiver;
            EffectsLoadingResult result = (EffectsLoadingResult) value;
            // Result types other than Success and Error are ignored.
            if (result instanceof Success) {
               Success success = (Success) result;
               handler.setEffects((List) success.data);
               Iterable effects = (Iterable) (List) success.data;
               Iterator iterator = effects.iterator();
               String arEffectsKey;
               while (true) {
                  boolean hasNext = iterator.hasNext();
                  arEffectsKey = handler.arEffectsKey;
                  if (!hasNext) {
                     break;
                  }
                  Object next = iterator.next();
                  // The first effect whose name equals arEffectsKey is kept as lastEffect, or null
                  // if none matches.
                  if (Intrinsics.areEqual(((ArEffect) next).getName(), arEffectsKey)) {
                     found = next;
                     break;
                  }
               }
               handler.lastEffect = (ArEffect) found;
               ArrayList colorFilterEffects = handler.colorFilterEffects;
               // The color filter list is rebuilt from scratch on each success, with the default
               // effect always first.
               colorFilterEffects.clear();
               colorFilterEffects.add(handler.getDefaultEffect());
               ArrayList maskEffects = new ArrayList<>();
               for (Object item : effects) {
                  ArEffect effect = (ArEffect) item;
                  // Effects with type id 1001 are collected, except the key effect. One named
                  // Background is kept only when the editor license supports background
                  // separation.
                  if (effect.getTypeId() == 1001 && !Intrinsics.areEqual(effect.getName(), arEffectsKey)) {
                     if (Intrinsics.areEqual(effect.getName(), "Background")) {
                        if (!LicenseReporter.getEditorLicense().supportsBgSeparation) {
                           continue;
                        }
                     }
                     maskEffects.add(item);
                  }
               }
               // items is still the empty default list here, and it is passed as the second
               // argument along with the name selector.
               colorFilterEffects.addAll((Collection) CoroutineLauncher.combine(maskEffects, items, EffectNameSelector.INSTANCE));
               handler.refreshSortedEffects();
               return;
            }
            if (result instanceof Error) {
               MutableLiveData errorLiveData = handler.errorLiveData;
               Exception exception = ((Error) result).exception;
               errorLiveData.setValue(new OneShotValue(exception));
               // Both branches end by refreshing the sorted effects, so an error also triggers a
               // refresh.
               handler.refreshSortedEffects();
            }
            return;
         }
         case 5: {
            CameraViewModel viewModel = (CameraViewModel) this.receiver;
            // Iterating a null list throws NullPointerException, so the source must post a
            // non-null list.
            List list = (List) value;
            boolean videoMode = viewModel.isVideoMode();
            CameraSdkHolder sdkManagerProvider = viewModel.getSdkManagerProvider();
            // In video mode, the checked item's overlay composition is used. Otherwise the default
            // composition is sent.
            if (videoMode) {
               for (Object item : list) {
                  if (((CheckableData) item).checked) {
                     found = item;
                     break;
                  }
               }
               CheckableData selected = (CheckableData) found;
               // No checked item, or one with null data, leaves the current composition unchanged.
               if (selected != null) {
                  PipViewState pipViewState = (PipViewState) selected.data;
                  if (pipViewState != null) {
                     PipParamsComposition composition = pipViewState.buildOverlays();
                     com.fenriro.android.sdk.camera.RenderController sdkManager = sdkManagerProvider.getSdkManager();
                     // The composition is stored on the manager first and then read back for the
                     // message, so a manager without a callback still keeps the latest value.
                     sdkManager.qualityMode = composition;
                     CameraCallback callback = sdkManager.b();
                     if (callback != null) {
                        PipParamsComposition params = sdkManager.qualityMode;
                        Handler sessionHandler = (com.fenriro.android.sdk.camera.RenderHandler) callback;
                        // Message 23 carries the composition to the render handler, where it is
                        // handled on that handler's looper. Nothing is sent while the manager has
                        // no callback.
                        sessionHandler.sendMessage(sessionHandler.obtainMessage(23, params));
                     }
                     return;
                  }
               }
               return;
            }
            com.fenriro.android.sdk.camera.RenderController sdkManager = sdkManagerProvider.getSdkManager();
            sdkManager.qualityMode = PipParamsComposition.DEFAULT;
            CameraCallback callback = sdkManager.b();
            if (callback != null) {
               PipParamsComposition params = sdkManager.qualityMode;
               Handler sessionHandler = (com.fenriro.android.sdk.camera.RenderHandler) callback;
               sessionHandler.sendMessage(sessionHandler.obtainMessage(23, params));
            }
            return;
         }
         case 6: {
            VideoCreationActivity activity = (VideoCreationActivity) this.receiver;
            ExportResult result = (ExportResult) value;
            // The callbacks are the current fragment only when it implements EditorCallbacks,
            // otherwise null. Each use of them is null-checked.
            Fragment fragment = lookup.FragmentUtils.currentFragment(activity);
            EditorCallbacks callbacks;
            if (fragment instanceof EditorCallbacks) {
               callbacks = (EditorCallbacks) fragment;
            } else {
               callbacks = null;
            }
            EditorEvent flowState = activity.flowState;
            // This action is built up front but invoked only for error, stop and idle results.
            ActionLambda onExportFinished = new ActionLambda(flowState, 16, callbacks);
            if (result instanceof ExportProgress) {
               int progress = ((ExportProgress) result).percentage;
               activity.M(new editor.session.ExportProgress(progress));
               // N0 still holds the previous result here, so onCancel fires only on the first
               // progress value after a non-progress result.
               if (!(activity.N0 instanceof ExportProgress) && callbacks != null) {
                  callbacks.onCancel();
               }
            } else {
               boolean success = result instanceof ExportSuccess2;
               ImportIdle idleState = ImportIdle.INSTANCE;
               if (success) {
                  activity.M(idleState);
                  // creates the lazily initialized result handler
                  ExportSuccess2 exportSuccess = (ExportSuccess2) result;
                  if (exportSuccess == null) {
                     activity.finish();
                  } else {
                     Intent intent = new Intent();
                     intent.putExtra("EXTRA_EXPORTED_SUCCESS", exportSuccess);
                     // Result code -1 is Activity.RESULT_OK. The export result travels back as the
                     // EXTRA_EXPORTED_SUCCESS extra.
                     activity.setResult(-1, intent);
                     activity.finish();
                  }
                  // flowState was captured at the start of onChanged, before M ran.
                  if (flowState instanceof editor.session.ExportProgress) {
                     EditorViewModel viewModel = activity.viewModel;
                     ExportConfig exportConfig;
                     // The activity finishes when the export flow manager is an ExportController
                     // whose export has started. Otherwise editing continues through onApply.
                     if (result instanceof ExportSuccess2 && (exportConfig = viewModel.exportFlowManager) instanceof ExportController
                           && ((ExportController) exportConfig).exportStarted) {
                        Log.d("VideoCreationActivity", "Export completed successfully - finish");
                        activity.finish();
                     } else {
                        Log.d("VideoCreationActivity", "Export completed successfully - proceed editing");
                        if (callbacks != null) {
                           callbacks.onApply();
                        }
                     }
                  }
               } else if (result instanceof ExportError) {
                  activity.M(idleState);
                  FrameLayout layout = (FrameLayout) activity.t(2131363474);
                  // The snackbar text comes from the error type's message resource.
                  UiHelpersKt.showSnackbar(layout, ((ExportError) result).type.getMessageResId());
                  onExportFinished.invoke();
               } else if (result instanceof ExportStopped) {
                  activity.M(idleState);
                  onExportFinished.invoke();
                  // Only an INTERRUPT stop shows the export-interrupted confirmation dialog, and
                  // the activity is held there through a WeakReference.
                  if (((ExportStopped) result).reason == StopReason.INTERRUPT) {
                     EditorViewModel viewModel = activity.viewModel;
                     WeakReference reference = new WeakReference<>(activity);
                     FragmentManager fragmentManager = activity.getSupportFragmentManager();
                     DialogType dialogType = DialogType.EXPORT_INTERRUPTED;
                     ActivityActionLambda action = new ActivityActionLambda(activity, 17);
                     ComposeUiUtils.launchWithDefaults(viewModel.confirmationDialogProvider, reference, fragmentManager, dialogType, action, null, null, 104);
                  }
               } else if (result instanceof ExportIdle) {
                  activity.M(idleState);
                  onExportFinished.invoke();
               }
            }
            // This is saved for every result, including ones no branch handled, so the next
            // progress check compares against it.
            activity.N0 = result;
            return;
         }
         case 7: {
            EffectListViewModel viewModel = (ArEffectsViewModel) this.receiver;
            EffectsLoadingResult result = (EffectsLoadingResult) value;
            // Success hands its data list to the view model, Error only republishes state, and
            // anything else is ignored.
            if (result instanceof Success) {
               viewModel.setEffects((List) ((Success) result).data);
            } else if (result instanceof Error) {
               viewModel.publishState();
            }
            return;
         }
         case 8: {
            ExtendedCoverFragment fragment = (ExtendedCoverFragment) this.receiver;
            OneShotValue event = (OneShotValue) value;
            // A null result taken from the event is logged as unhandled rather than treated as a
            // state.
            Result result = (Result) event.take();
            if (result instanceof SuccessResult) {
               fragment.setWaitDialogVisible(false);
               app.editor3.CoverActionCallback actionCallback = fragment.actionCallback;
               // actionCallback is cast to VideoCreationActivity, so any other implementation
               // fails here.
               if (actionCallback != null) {
                  Uri coverUri = ((SuccessResult) result).uri;
                  VideoCreationActivity activity = (VideoCreationActivity) actionCallback;
                  EditorViewModel viewModel = activity.viewModel;
                  ExportTaskParams taskParams = viewModel.exportParamsHolder.controller;
                  // The cover URI is stored only when task params exist, and the activity call
                  // below runs even when they do not.
                  if (taskParams != null) {
                     taskParams.coverUri = coverUri;
                  }
                  activity.L();
               }
            } else if (result instanceof LoadingResult) {
               fragment.setWaitDialogVisible(true);
            } else if (result instanceof CancelledResult) {
               fragment.setWaitDialogVisible(false);
            } else if (result instanceof EmptyResult) {
               fragment.setWaitDialogVisible(false);
               ConstraintLayout layout = (ConstraintLayout) fragment.findCachedView(2131362480);
               UiHelpersKt.showSnackbar(layout, 2132017569);
            } else if (result == null) {
               Log.w("ExtendedCoverImageFragm", "Unhandled state - null");
            }
            return;
         }
         case 9: {
            VideoTrimmerViewModel viewModel = (VideoTrimmerViewModel) this.receiver;
            List list = (List) value;
            for (Object item : list) {
               // The first checked aspect wins. If none is checked, or its settings are null,
               // nothing is sent.
               if (((CheckableData) item).checked) {
                  found = item;
                  break;
               }
            }
            CheckableData selected = (CheckableData) found;
            if (selected != null) {
               AspectSettings aspectSettings = (AspectSettings) selected.data;
               if (aspectSettings != null) {
                  Resolution optimalResolution = viewModel.getMediaResolutionProvider().performanceClass.getOptimalResolution();
                  AspectRatio aspectRatio = aspectSettings.getAspectRatio();
                  // The preview size comes from the optimal resolution of the provider's
                  // performance class and the chosen aspect ratio.
                  Size size = ((ResolutionSizeCalculator) viewModel.getSizeCalculator()).getPreviewSize(optimalResolution, aspectRatio);
                  PlaybackErrorPublisher playerController = viewModel.playerController;
                  if (playerController != null) {
                     PlaybackListener listener = (PlaybackListener) playerController;
                     Handler handler = listener.handler;
                     if (handler != null) {
                        // Message 6 carries the size to the player handler, and it is skipped when
                        // there is no controller or handler.
                        handler.sendMessage(handler.obtainMessage(6, size));
                     }
                  }
               }
            }
            return;
         }
         case 10: {
            TextView textView = (TextView) this.receiver;
            Label label = (Label) value;
            // A null label throws NullPointerException when its text field is read.
            textView.setText(label.text);
            return;
         }
         default: {
            DialogFragment dialog = (Dialog) this.receiver;
            Boolean dismiss = (Boolean) value;
            // Unboxing a null value throws NullPointerException, and false leaves the dialog open.
            if (dismiss) {
               dialog.dismiss();
            }
            return;
         }
      }
   }
}
