package androidx.lifecycle;

import android.content.Context;
import android.util.Range;
import android.widget.TextView;
import app.editor.music.EditMusicTrackDialog;
import app.editor.music.ZenteToViewModel;
import app.zenteto.ZenteToConfig;
import app.zenteto.MusicEffectEditor;
import app.timeline2.TrimmerRangeLayoutListener;
import coroutines.MathUtils;
import com.fenriro.android.sdk.ve.timeline.music.widget.MediaTrimmerContainerView;
import com.fenriro.android.sdk.ve.timeline.music.widget.MediaTrimmerView;
import com.fenriro.android.sdk.ve.timeline.music.widget.SoundWaveView;
import com.fenriro.sdk.veui.domain.effects.EditorMusicEffect;
import com.fenriro.sdk.veui.domain.effects.MusicEffectType;
import kotlin.jvm.internal.Intrinsics;

/**
 * Minimal form of the first commit's ObserverDispatcher (the full file is in pending/: its 11 kinds name 31
 * classes that are missing). It stands in the build so that VideoCreationActivity can hold its export result
 * observer (kind 6, which ActivityStartupCoroutine attaches to the editor view model's sourceLiveData), and for
 * kind 2, the music editor's track sheet (EditMusicTrackDialog: its selected-track observer), with the first commit's
 * lines (the trimmer's, the view model's and the wave view's members under their Kotlin names); every other kind
 * throws. The first-commit file replaces this one when it compiles.
 */
public final class ObserverDispatcher implements Observer {
   /**
    * kind picks the branch in onChanged: 0 to 10 each have their own branch and any other value
    * falls to the dialog branch. receiver must have the type that branch casts to, or the first
    * change throws ClassCastException.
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
      switch (kind) {
         case 2: {
            EditMusicTrackDialog dialog = (EditMusicTrackDialog) this.receiver;
            EditorMusicEffect effect = (EditorMusicEffect) value;
            // A null effect is ignored entirely. dialog.effect is only replaced at the end, so the
            // comparisons below see the effect from the previous call.
            if (effect != null) {
               ((TextView) dialog.getCachedView(2131362297)).setText(music.MusicDescriptionKt.buildDescriptionText(effect));
               // Skipped once the container's x flag is true, which is set right after the range
               // is applied, so the range from the first effect is kept.
               if (!((MediaTrimmerContainerView) dialog.getCachedView(2131363444)).getTrimmingEnabled()) {
                  long startOnSourceMs = effect.getStartOnSourceMs();
                  long endOnSourceMs = effect.getNormalSpeedEffectDurationMs() + startOnSourceMs;
                  MediaTrimmerContainerView trimmerContainer = (MediaTrimmerContainerView) dialog.getCachedView(2131363444);
                  ZenteToViewModel viewModel = dialog.getViewModel();
                  EditorMusicEffect currentEffect = (EditorMusicEffect) viewModel.getCurrentEffect().getValue();
                  float minRangeRatio = 0.0F;
                  if (currentEffect != null) {
                     ZenteToConfig config = viewModel.zenteToConfig;
                     // The minimum is the configured duration over the source duration of the view
                     // model's current effect, and is applied only when it is shorter. Example:
                     // 2000 / 8000 gives 0.25. Otherwise 0 sets no minimum.
                     if (config.minAudioDurationMs < currentEffect.getSourceDurationMs()) {
                        minRangeRatio = (float) config.minAudioDurationMs / currentEffect.getSourceDurationMs();
                     }
                  }
                  // Example: start 1000, duration 3000, source 10000 gives [0.1, 0.4]. Range
                  // throws IllegalArgumentException when start is greater than end.
                  Float startRatio = (float) effect.getStartOnSourceMs() / effect.getSourceDurationMs();
                  Float endRatio = (float) endOnSourceMs / effect.getSourceDurationMs();
                  Range range = new Range<>(startRatio, endRatio);
                  // apply the range at once if the view is laid out, otherwise after its next layout
                  if (trimmerContainer.isLaidOut() && !trimmerContainer.isLayoutRequested()) {
                     ((MediaTrimmerView) trimmerContainer.findViewById(2131362759)).setMinRangeRatio(minRangeRatio);
                     ((MediaTrimmerView) trimmerContainer.findViewById(2131362759)).setTrimPositionsRatio(range);
                     trimmerContainer.setTrimmingEnabled(true);
                  } else {
                     trimmerContainer.addOnLayoutChangeListener(new TrimmerRangeLayoutListener(trimmerContainer, minRangeRatio, range));
                  }
               }
               EditorMusicEffect previousEffect = dialog.effect;
               // the player is reloaded only when the track or its equalizer changed
               reloadPlayer: {
                  // Same URI and same filter graph, with null counting as equal to null, keeps the
                  // player as it is. Any difference pauses it, loads the new effect and plays.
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
                  ZenteToViewModel viewModel = dialog.getViewModel();
                  ((MusicEffectEditor) viewModel.editMusicPlayer).pause();
                  MusicEffectEditor editor = (MusicEffectEditor) viewModel.editMusicPlayer;
                  androidx.media3.exoplayer.ExoPlayer player = editor.player;
                  // release runs only if the player still reports playing after pause.
                  if (player != null && player.isPlaying()) {
                     editor.release();
                  }
                  Context applicationContext = dialog.requireContext().getApplicationContext();
                  editor.load(applicationContext, effect);
                  // When the trim range was already applied, it is pushed to the view model and
                  // the playhead is restored. Example: progress 25 with duration 120000 seeks to
                  // 30000. Multiplying before dividing keeps precision.
                  if (((MediaTrimmerContainerView) dialog.getCachedView(2131363444)).getTrimmingEnabled()) {
                     viewModel.onTrimRangeChanged(((MediaTrimmerContainerView) dialog.getCachedView(2131363444)).getRangePositionsProgress());
                     int progress = MathUtils.roundToInt(((MediaTrimmerContainerView) dialog.getCachedView(2131363444))
                           .getPlayerPositionProgress());
                     MusicEffectEditor positionEditor = (MusicEffectEditor) viewModel.editMusicPlayer;
                     androidx.media3.exoplayer.ExoPlayer positionPlayer = positionEditor.player;
                     if (positionPlayer != null) {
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
                  soundWaveView.setRenderJob(waveData);
                  soundWaveView.setDuration(sourceDurationMs);
                  soundWaveView.setEndTime(sourceDurationMs);
                  soundWaveView.setStartTime(0L);
                  Runnable redrawTask = soundWaveView.getRedrawTask();
                  // Removing before posting leaves at most one pending redraw queued.
                  soundWaveView.removeCallbacks(redrawTask);
                  soundWaveView.post(redrawTask);
                  MusicEffectType type = effect.getType();
                  int backgroundResId;
                  // VOICE gets one background and every other type gets the other.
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
               dialog.effect = effect;
            }
            return;
         }
         default:
            throw new IllegalStateException("kind " + this.kind + " is in the pending first-commit file");
      }
   }
}
