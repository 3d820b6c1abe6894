/*
 * Adapts timeline widget callbacks to three editor screens. Each call casts host to the fragment
 * that kind selects, fetches that fragment's view model and forwards to it. Seeking, thumbnails,
 * time formatting, durations, haptics, effect focus and effect updates all take this path, while
 * several transition and selection calls have empty bodies. Three public boolean flags answer the
 * timeline's state queries, in a different combination per kind. setPlaying bumps the view model's
 * nextTimelineIndex and, when asked, re-emits supported effects with their timelineIndex raised by
 * one.
 */
package app.calrolia;

import app.timeline.DragMode;
import app.timeline.ThumbParams;
import app.timeline.TimelineActionCallback;

import app.editor.music.ZenteToViewModel;
import app.editor.music.ZenteToFragment;

import app.sticker.flow.TimelineBaseViewModel;

import app.dialog.BaseFragment;

import app.captions3.EffectEditorCaptionsViewModel;
import app.captions3.EffectEditorFragment;

import app.effects5.BaseObjectEffect;
import app.effects5.BlurEffect;
import app.effects5.InteractionEffect;
import app.effects5.StickerEffect;
import app.effects5.TextEffect;
import app.effects5.TimelineEffect;

import app.effects.frame.VideoRangeList;
import app.effects.frame.VideoRecordRange;

import app.util2.CommonUtils;

import app.effects.transition.TransitionData;

import app.work3.DecodeUtils;

import collections.CollectionSizes;

import com.fenriro.sdk.core.AspectRatio;
import com.fenriro.sdk.veui.domain.effects.EditorMusicEffect;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import runtime.RuntimeChecks;

/**
 * Timeline callbacks for three editors, chosen by kind: 0 is ObjectEffectEditorFragment, 1 is
 * ZenteToFragment, and any other value is EffectEditorFragment. host must have the type that
 * matches kind, or the casts throw ClassCastException.
 */
public final class EditorTimelineCallback implements TimelineActionCallback {

    /**
     * Every switch reads this field. Only 0 and 1 have dedicated branches, and every other value
     * takes the default branch.
     */
    public final int kind;
    public final BaseFragment host;
    /**
     * These flags are public and mutable, and each query reads one of them depending on kind. For
     * kind 0, isPlaying reads allowUndo, isDragEnabled reads allowTrim and hasSelection reads
     * allowRedo. For kind 1 they read allowTrim, allowRedo and allowUndo. For other kinds they
     * read allowRedo, allowTrim and allowUndo.
     */
    public boolean allowUndo;
    public boolean allowRedo;
    public boolean allowTrim;


    /**
     * Starts with all three flags true.
     */
    public EditorTimelineCallback(BaseFragment host, int kind) {
        this.kind = kind;
        this.host = host;
        this.allowUndo = true;
        this.allowRedo = true;
        this.allowTrim = true;
    }

    /**
     * Only the music editor adjusts a segment: it casts the segment to EditorMusicEffect and fits
     * it to the view model's total duration. Every other kind returns null.
     */
    @Override
    public final TimelineEffect snapSegment(TimelineEffect timelineEffect) {
        switch (kind) {
            case 1:
                ZenteToFragment zenteToFragment = (ZenteToFragment) host;
                int i = ZenteToFragment.DEFAULT_FLAG;
                TimelineBaseViewModel viewModel = zenteToFragment.getViewModel();
                return app.effects.timing.EffectTimingKt.fitToDuration((EditorMusicEffect) timelineEffect, viewModel.getTotalDurationMs());
            default:
                return null;
        }
    }

    /**
     * Returns 0 for every kind, and no view model is consulted.
     */
    @Override
    public final long getCurrentTime() {
        return 0L;
    }

    @Override
    public final boolean isPlaying() {
        switch (kind) {
            case 0:
                return allowUndo;
            case 1:
                return allowTrim;
            default:
                return allowRedo;
        }
    }

    @Override
    public final void reportTransform(ThumbParams thumbParams) {
        int kind = this.kind;
        BaseFragment host = this.host;
        switch (kind) {
            case 0:
                ObjectEffectEditorFragment objectEditorFragment = (ObjectEffectEditorFragment) host;
                int i = ObjectEffectEditorFragment.editorType;
                // editorDataLazy must hold a VideoRangeList, or the cast throws. Its data goes to
                // loadThumbs together with the requested thumb parameters.
                objectEditorFragment.getViewModel().loadThumbs(thumbParams, ((VideoRangeList) objectEditorFragment.editorDataLazy.getValue()).data);
                return;
            case 1:
                ZenteToFragment zenteToFragment = (ZenteToFragment) host;
                int i1 = ZenteToFragment.DEFAULT_FLAG;
                // Kind 1 and the default read effectsState instead, with the same VideoRangeList
                // requirement.
                zenteToFragment.getViewModel().loadThumbs(thumbParams, ((VideoRangeList) zenteToFragment.effectsState.getValue()).data);
                return;
            default:
                EffectEditorFragment effectEditorFragment = (EffectEditorFragment) host;
                int i2 = EffectEditorFragment.ZERO_FLAG;
                effectEditorFragment.getViewModel().loadThumbs(thumbParams, ((VideoRangeList) effectEditorFragment.effectsState.getValue()).data);
                return;
        }
    }

    @Override
    public final boolean isDragEnabled() {
        switch (kind) {
            case 1:
                return allowRedo;
            default:
                return allowTrim;
        }
    }

    /**
     * Returns true only for the music editor, whatever segment is passed.
     */
    @Override
    public final boolean containsSegment(TimelineEffect timelineEffect) {
        switch (kind) {
            case 1:
                return true;
            default:
                return false;
        }
    }

    @Override
    public final void setPlaying(boolean z) {
        int kind = this.kind;
        BaseFragment host = this.host;
        switch (kind) {
            case 0:
                ObjectEffectEditorFragment objectEditorFragment = (ObjectEffectEditorFragment) host;
                int i = ObjectEffectEditorFragment.editorType;
                CalroLiaViewModel viewModel = objectEditorFragment.getViewModel();
                // The counter rises even when z is false, so every call for this kind advances it.
                viewModel.nextTimelineIndex++;
                if (z) {
                    List<BlurEffect> blurEffects = viewModel.getBlurEffects();
                    ArrayList<BlurEffect> arrayList = new ArrayList<>(CollectionSizes.sizeOrDefault(blurEffects, 10));
                    for (BlurEffect blurEffect : blurEffects) {
                        // Example: a blur effect at timelineIndex 4 is copied with timelineIndex
                        // 5. The copies go into a new list, and applyEffects receives that list
                        // with true.
                        arrayList.add(BlurEffect.copy(blurEffect, 0L, 0L, blurEffect.timelineIndex + 1, null, 0L, 4087));
                    }
                    viewModel.applyEffects(arrayList, true);
                    break;
                }
                break;
            case 1:
                // The music editor ignores setPlaying entirely, including the counter.
                break;
            default:
                EffectEditorFragment effectEditorFragment = (EffectEditorFragment) host;
                int i2 = EffectEditorFragment.ZERO_FLAG;
                EffectEditorCaptionsViewModel viewModel2 = effectEditorFragment.getViewModel();
                viewModel2.nextTimelineIndex++;
                if (z) {
                    Iterable effects = (Iterable) viewModel2.getEffects();
                    ArrayList arrayList2 = new ArrayList();
                    Iterator it = effects.iterator();
                    while (it.hasNext()) {
                        BaseObjectEffect baseObjectEffect = (BaseObjectEffect) it.next();
                        // Only TextEffect, StickerEffect and InteractionEffect get a copy with a
                        // raised index. Any other BaseObjectEffect maps to null and is left out of
                        // the list passed to applyEffects.
                        TimelineEffect interactionEffectCopy = baseObjectEffect instanceof TextEffect ? TextEffect.copy((TextEffect) baseObjectEffect, null, 0L, 0L, baseObjectEffect.getTimelineIndex() + 1, null, 0L, null, null, 503) : baseObjectEffect instanceof StickerEffect ? StickerEffect.copy((StickerEffect) baseObjectEffect, 0L, 0L, baseObjectEffect.getTimelineIndex() + 1, null, 0L, false, 1015) : baseObjectEffect instanceof InteractionEffect ? InteractionEffect.copy((InteractionEffect) baseObjectEffect, baseObjectEffect.getTimelineIndex() + 1, null, 0L, 247) : null;
                        if (interactionEffectCopy != null) {
                            arrayList2.add(interactionEffectCopy);
                        }
                    }
                    viewModel2.applyEffects(arrayList2, true);
                    break;
                }
                break;
        }
    }

    /**
     * Every kind returns the aspect of an AspectRatio built from 1.25. The provider is only
     * touched through getClass(), which throws NullPointerException if it is null.
     */
    @Override
    public final float getAspectRatio() {
        int kind = this.kind;
        BaseFragment host = this.host;
        switch (kind) {
            case 0:
                ObjectEffectEditorFragment objectEditorFragment = (ObjectEffectEditorFragment) host;
                int i = ObjectEffectEditorFragment.editorType;
                objectEditorFragment.getViewModel().thumbAspectProvider.getClass();
                return (float) new AspectRatio(1.25d).getAspect();
            case 1:
                ZenteToFragment zenteToFragment = (ZenteToFragment) host;
                int i2 = ZenteToFragment.DEFAULT_FLAG;
                zenteToFragment.getViewModel().thumbAspectProvider.getClass();
                return (float) new AspectRatio(1.25d).getAspect();
            default:
                EffectEditorFragment effectEditorFragment = (EffectEditorFragment) host;
                int i3 = EffectEditorFragment.ZERO_FLAG;
                effectEditorFragment.getViewModel().thumbAspectProvider.getClass();
                return (float) new AspectRatio(1.25d).getAspect();
        }
    }

    /**
     * Every kind makes the same formatting call; only the view model that owns
     * timelineDurationFormatter differs.
     */
    @Override
    public final String formatTime(long j) {
        int kind = this.kind;
        BaseFragment host = this.host;
        switch (kind) {
            case 0:
                ObjectEffectEditorFragment objectEditorFragment = (ObjectEffectEditorFragment) host;
                int i = ObjectEffectEditorFragment.editorType;
                return CommonUtils.formatLocalized(objectEditorFragment.getViewModel().timelineDurationFormatter, j);
            case 1:
                ZenteToFragment zenteToFragment = (ZenteToFragment) host;
                int i2 = ZenteToFragment.DEFAULT_FLAG;
                return CommonUtils.formatLocalized(zenteToFragment.getViewModel().timelineDurationFormatter, j);
            default:
                EffectEditorFragment effectEditorFragment = (EffectEditorFragment) host;
                int i3 = EffectEditorFragment.ZERO_FLAG;
                return CommonUtils.formatLocalized(effectEditorFragment.getViewModel().timelineDurationFormatter, j);
        }
    }

    /**
     * resetZoom, seekTo, addTransition, setRecordRange, setSelection and removeTransition have
     * empty bodies for every kind.
     */
    @Override
    public final void resetZoom() {
    }

    @Override
    public final long getDuration() {
        int kind = this.kind;
        BaseFragment host = this.host;
        switch (kind) {
            case 0:
                ObjectEffectEditorFragment objectEditorFragment = (ObjectEffectEditorFragment) host;
                int i = ObjectEffectEditorFragment.editorType;
                // Kind 0 and the default read objectEditorConfig, while music reads
                // zenteToConfig. The value is in milliseconds.
                return objectEditorFragment.getViewModel().getBlurEffectConfig().objectEffectMinDurationMs;
            case 1:
                ZenteToFragment zenteToFragment = (ZenteToFragment) host;
                int i2 = ZenteToFragment.DEFAULT_FLAG;
                return zenteToFragment.getViewModel().zenteToConfig.minAudioDurationMs;
            default:
                EffectEditorFragment effectEditorFragment = (EffectEditorFragment) host;
                int i3 = EffectEditorFragment.ZERO_FLAG;
                return effectEditorFragment.getViewModel().objectEditorConfig.durationMs;
        }
    }

    @Override
    public final void seekTo(long j) {
    }

    @Override
    public final void addTransition(TransitionData transitionData) {
    }

    @Override
    public final void setRecordRange(VideoRecordRange videoRecordRange) {
    }

    /**
     * Kind 0 answers from allowRedo, and every other kind answers from allowUndo.
     */
    @Override
    public final boolean hasSelection() {
        switch (kind) {
            case 0:
                return allowRedo;
            default:
                return allowUndo;
        }
    }

    @Override
    public final void setSelection(TransitionData transitionData) {
    }

    /**
     * Forwards the segment to the view model: updateEffectTiming for kind 0, replaceEffect for
     * music and updateEffect otherwise. Each branch casts the segment, so a segment of the wrong
     * type throws ClassCastException.
     */
    @Override
    public final void removeSegment(TimelineEffect timelineEffect) {
        int kind = this.kind;
        BaseFragment host = this.host;
        switch (kind) {
            case 0:
                ObjectEffectEditorFragment objectEditorFragment = (ObjectEffectEditorFragment) host;
                int i = ObjectEffectEditorFragment.editorType;
                objectEditorFragment.getViewModel().updateEffectTiming((BaseObjectEffect) timelineEffect);
                return;
            case 1:
                ZenteToFragment zenteToFragment = (ZenteToFragment) host;
                int i2 = ZenteToFragment.DEFAULT_FLAG;
                zenteToFragment.getViewModel().replaceEffect((EditorMusicEffect) timelineEffect);
                return;
            default:
                EffectEditorFragment effectEditorFragment = (EffectEditorFragment) host;
                int i3 = EffectEditorFragment.ZERO_FLAG;
                effectEditorFragment.getViewModel().updateEffect((BaseObjectEffect) timelineEffect);
                return;
        }
    }

    /**
     * The smoothing flag z is unused. Every kind calls seekTo on its view model.
     */
    @Override
    public final void seekWithSmoothing(long j, boolean z) {
        int kind = this.kind;
        BaseFragment host = this.host;
        switch (kind) {
            case 0:
                ObjectEffectEditorFragment objectEditorFragment = (ObjectEffectEditorFragment) host;
                int i = ObjectEffectEditorFragment.editorType;
                // j is narrowed to int, so positions above Integer.MAX_VALUE wrap: 3,000,000,000
                // becomes -1,294,967,296.
                objectEditorFragment.getViewModel().seekTo((int) j);
                return;
            case 1:
                ZenteToFragment zenteToFragment = (ZenteToFragment) host;
                int i2 = ZenteToFragment.DEFAULT_FLAG;
                zenteToFragment.getViewModel().seekTo((int) j);
                return;
            default:
                EffectEditorFragment effectEditorFragment = (EffectEditorFragment) host;
                int i3 = EffectEditorFragment.ZERO_FLAG;
                effectEditorFragment.getViewModel().seekTo((int) j);
                return;
        }
    }

    @Override
    public final void removeTransition(TransitionData transitionData) {
    }

    /**
     * Every kind validates dragMode with checkParameter and then vibrates for a duration taken
     * from its own config. The mode's value does not change the duration.
     */
    @Override
    public final void setDragMode(DragMode dragMode) {
        int kind = this.kind;
        BaseFragment host = this.host;
        switch (kind) {
            case 0:
                RuntimeChecks.checkParameter(dragMode, "action");
                ObjectEffectEditorFragment objectEditorFragment = (ObjectEffectEditorFragment) host;
                int i = ObjectEffectEditorFragment.editorType;
                CalroLiaViewModel viewModel = objectEditorFragment.getViewModel();
                viewModel.vibrationManager.vibrate(viewModel.getBlurEffectConfig().objectEditorVibrateActionDurationMs);
                return;
            case 1:
                RuntimeChecks.checkParameter(dragMode, "action");
                ZenteToFragment zenteToFragment = (ZenteToFragment) host;
                int i2 = ZenteToFragment.DEFAULT_FLAG;
                ZenteToViewModel viewModel2 = zenteToFragment.getViewModel();
                viewModel2.vibrationManager.vibrate(viewModel2.zenteToConfig.zenteToVibrateActionDurationMs);
                return;
            default:
                RuntimeChecks.checkParameter(dragMode, "action");
                EffectEditorFragment effectEditorFragment = (EffectEditorFragment) host;
                int i3 = EffectEditorFragment.ZERO_FLAG;
                EffectEditorCaptionsViewModel viewModel3 = effectEditorFragment.getViewModel();
                viewModel3.vibrationManager.vibrate(viewModel3.objectEditorConfig.vibrationDurationMs);
                return;
        }
    }

    /**
     * A segment of a type the view model does not handle becomes null before toggleEffect instead
     * of causing a cast failure.
     */
    @Override
    public final void focusSegment(TimelineEffect timelineEffect) {
        int kind = this.kind;
        BaseObjectEffect baseObjectEffect = null;
        BaseFragment host = this.host;
        switch (kind) {
            case 0:
                ObjectEffectEditorFragment objectEditorFragment = (ObjectEffectEditorFragment) host;
                int i = ObjectEffectEditorFragment.editorType;
                CalroLiaViewModel viewModel = objectEditorFragment.getViewModel();
                if (timelineEffect instanceof BaseObjectEffect) {
                    baseObjectEffect = (BaseObjectEffect) timelineEffect;
                }
                viewModel.toggleEffect(baseObjectEffect);
                return;
            case 1:
                ZenteToFragment zenteToFragment = (ZenteToFragment) host;
                int i2 = ZenteToFragment.DEFAULT_FLAG;
                ZenteToViewModel viewModel2 = zenteToFragment.getViewModel();
                viewModel2.toggleEffect(timelineEffect instanceof EditorMusicEffect ? (EditorMusicEffect) timelineEffect : null);
                return;
            default:
                EffectEditorFragment effectEditorFragment = (EffectEditorFragment) host;
                int i3 = EffectEditorFragment.ZERO_FLAG;
                EffectEditorCaptionsViewModel viewModel3 = effectEditorFragment.getViewModel();
                if (timelineEffect instanceof BaseObjectEffect) {
                    baseObjectEffect = (BaseObjectEffect) timelineEffect;
                }
                viewModel3.toggleEffect(baseObjectEffect);
                return;
        }
    }

    /**
     * Hard-wires kind 1 and leaves allowUndo, allowRedo and allowTrim at false. For objects built
     * this way, isPlaying, isDragEnabled and hasSelection all return false until the flags are
     * set.
     */
    public EditorTimelineCallback(ZenteToFragment zenteToFragment) {
        this.kind = 1;
        this.host = zenteToFragment;
    }
}
