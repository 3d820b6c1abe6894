package app.calrolia;

import app.dialog.BaseFragment;
import app.effects.frame.VideoRangeList;
import app.effects.frame.VideoRecordRange;
import app.effects.transition.TransitionData;
import app.effects5.BaseObjectEffect;
import app.effects5.BlurEffect;
import app.effects5.TimelineEffect;
import app.timeline.DragMode;
import app.timeline.ThumbParams;
import app.timeline.TimelineActionCallback;

import com.fenriro.sdk.core.AspectRatio;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Minimal form of the first commit's EditorTimelineCallback (in pending/). Kind 1, the music editor ZenteToFragment's,
 * as the first commit has it under the built view model's names (its onEffectEdited puts the effect back in place,
 * replaceEffect; its shortest effect the config's minAudioDurationMs; its snapSegment left null as the others). Kind 0, the object-effect editor's
 * timeline callback, as the first commit has it, under the names of the interface the timeline calls (the first
 * commit's onEffectEdited is removeSegment, a dropped block; canEditEffect is containsSegment): thumbnails for the
 * fragment's clips, a lane opened above the others when a block is dragged past the top, a moved block's timing kept,
 * a tapped block selected, the drag's vibration. Kind 2, the captions' EffectEditorFragment, as the first commit has
 * it where its view model has the members (no thumbnails or vibration: it has no collector or vibrator; the
 * shortest effect half a second). Other kinds throw.
 */
public final class EditorTimelineCallback implements TimelineActionCallback {

    public final int kind;
    public final BaseFragment host;
    public boolean allowUndo;
    public boolean allowRedo;
    public boolean allowTrim;

    public EditorTimelineCallback(BaseFragment host, int kind) {
        this.kind = kind;
        this.host = host;
        // The three flags start true here. Each getter maps them differently per kind.
        this.allowUndo = true;
        this.allowRedo = true;
        this.allowTrim = true;
    }

    private app.captions3.EffectEditorCaptionsViewModel captions() {
        return kind == 2 ? ((app.captions3.EffectEditorFragment) host).getViewModel() : null;
    }

    private app.editor.music.ZenteToViewModel music() {
        return ((app.editor.music.ZenteToFragment) host).getViewModel();
    }

    private CalroLiaViewModel viewModel() {
        if (kind != 0) {
            throw new UnsupportedOperationException("EditorTimelineCallback kind " + kind + " is in the first-commit file (pending/)");
        }
        return ((ObjectEffectEditorFragment) host).getViewModel();
    }

    @Override
    public final TimelineEffect snapSegment(TimelineEffect timelineEffect) {
        return null;
    }

    @Override
    public final long getCurrentTime() {
        // Always 0, for every kind.
        return 0L;
    }

    @Override
    public final boolean isPlaying() {
        if (kind == 1) return allowTrim;
        if (kind != 2) viewModel();
        return allowUndo;
    }

    @Override
    public final void reportTransform(ThumbParams thumbParams) {
        if (kind == 1) { music().loadThumbs(thumbParams, ((VideoRangeList) ((app.editor.music.ZenteToFragment) host).effectsState.getValue()).data); return; }
        if (kind == 2) return;
        ObjectEffectEditorFragment objectEditorFragment = (ObjectEffectEditorFragment) host;
        // Thumbnails are requested for the range list the fragment currently holds, and
        // thumbParams is forwarded unchanged.
        viewModel().loadThumbs(thumbParams, ((VideoRangeList) objectEditorFragment.editorDataLazy.getValue()).data);
    }

    @Override
    public final boolean isDragEnabled() {
        if (kind == 1) return allowRedo;
        if (kind != 2) viewModel();
        return allowTrim;
    }

    @Override
    public final boolean containsSegment(TimelineEffect timelineEffect) {
        if (kind == 1) return true;
        // Only the music kind reports effects as editable.
        if (kind != 2) viewModel();
        return false;
    }

    @Override
    public final void setPlaying(boolean z) {
        if (kind == 1) return;
        app.captions3.EffectEditorCaptionsViewModel captions = captions();
        if (captions != null) {
            captions.nextTimelineIndex++;
            if (z) {
                ArrayList<TimelineEffect> shifted = new ArrayList<>();
                for (TimelineEffect effect : captions.getEffects()) {
                    if (effect instanceof app.effects5.TextEffect) {
                        shifted.add(app.effects5.TextEffect.copy((app.effects5.TextEffect) effect, null, 0L, 0L, effect.getTimelineIndex() + 1, null, 0L, null, null, 503));
                    } else if (effect instanceof app.effects5.StickerEffect) {
                        shifted.add(app.effects5.StickerEffect.copy((app.effects5.StickerEffect) effect, 0L, 0L, effect.getTimelineIndex() + 1, null, 0L, false, 1015));
                    }
                }
                captions.effectsLiveData.setValue(shifted);
            }
            return;
        }
        CalroLiaViewModel viewModel = viewModel();
        // The counter rises on every call, whether z is true or false.
        viewModel.nextTimelineIndex++;
        // When z is true, every effect is copied with its timeline index plus one and applied.
        if (z) {
            List<BlurEffect> blurEffects = viewModel.getBlurEffects();
            ArrayList<BlurEffect> arrayList = new ArrayList<>(lg.r_2.g1(blurEffects, 10));
            for (BlurEffect blurEffect : blurEffects) {
                arrayList.add(BlurEffect.copy(blurEffect, 0L, 0L, blurEffect.timelineIndex + 1, null, 0L, 4087));
            }
            viewModel.applyEffects(arrayList, true);
        }
    }

    @Override
    public final float getAspectRatio() {
        if (kind == 0) viewModel().thumbAspectProvider.getClass();
        // The ratio is built from 1.25 for every kind, not read from the provider.
        return (float) new AspectRatio(1.25d).getAspect();
    }

    @Override
    public final String formatTime(long j) {
        if (kind == 1) return music().timelineDurationFormatter.format(j, Locale.getDefault());
        if (kind == 2) return String.format(Locale.getDefault(), "%d:%02d", j / 60_000L, (j / 1_000L) % 60L);
        return viewModel().timelineDurationFormatter.format(j, Locale.getDefault());
    }

    @Override
    public final void resetZoom() {
    }

    @Override
    public final long getDuration() {
        if (kind == 1) return music().zenteToConfig.minAudioDurationMs;
        if (kind == 2) return 500L;
        // The first commit reads the editor config's duration, in milliseconds: the shortest effect.
        return viewModel().getBlurEffectConfig().objectEffectMinDurationMs;
    }

    @Override
    public final void seekTo(long j) {
    }

    @Override
    public final boolean hasSelection() {
        if (kind == 1) return allowRedo;
        if (kind != 2) viewModel();
        return allowRedo;
    }

    @Override
    public final void setRecordRange(VideoRecordRange videoRecordRange) {
    }

    @Override
    public final void removeSegment(TimelineEffect timelineEffect) {
        if (kind == 1) { music().replaceEffect((com.fenriro.sdk.veui.domain.effects.EditorMusicEffect) timelineEffect); return; }
        if (kind == 2) { captions().updateEffect(timelineEffect); return; }
        viewModel().updateEffectTiming((BaseObjectEffect) timelineEffect);
    }

    @Override
    public final void seekWithSmoothing(long j, boolean z) {
        // The smoothing flag z is not used.
        if (kind == 1) { music().seekTo((int) j); return; }
        if (kind == 2) { captions().seekTo((int) j); return; }
        viewModel().seekTo((int) j);
    }

    @Override
    public final void setDragMode(DragMode dragMode) {
        // dragMode is only null-checked, so every mode gives the same vibration length from the config.
        eg.c_2.E(dragMode, "action");
        if (kind == 2) return;
        if (kind == 1) { music().vibrationManager.vibrate(music().zenteToConfig.zenteToVibrateActionDurationMs); return; }
        CalroLiaViewModel viewModel = viewModel();
        viewModel.vibrationManager.vibrate(viewModel.getBlurEffectConfig().objectEditorVibrateActionDurationMs);
    }

    @Override
    public final void focusSegment(TimelineEffect timelineEffect) {
        if (kind == 1) { music().toggleEffect(timelineEffect instanceof com.fenriro.sdk.veui.domain.effects.EditorMusicEffect ? (com.fenriro.sdk.veui.domain.effects.EditorMusicEffect) timelineEffect : null); return; }
        // An effect of another type passes null to toggleEffect.
        if (kind == 2) { captions().toggleEffect(timelineEffect instanceof BaseObjectEffect ? (BaseObjectEffect) timelineEffect : null); return; }
        viewModel().toggleEffect(timelineEffect instanceof BaseObjectEffect ? (BaseObjectEffect) timelineEffect : null);
    }

    @Override
    public final void addTransition(TransitionData transitionData) {
    }

    @Override
    public final void setSelection(TransitionData transitionData) {
    }

    @Override
    public final void removeTransition(TransitionData transitionData) {
    }
}
