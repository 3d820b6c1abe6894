/*
 * Refreshes a timeline view when the effect bound to it changes, with variant picking the kind.
 * Variant 0 handles music effects on a SoundWaveView, and any other value handles text effects on
 * a TextView. bindView compares the new effect with a second one and touches the view only when
 * the wave data or text, or the duration, differ. A type mismatch throws IllegalArgumentException,
 * except that a non-text effect in the text variant is ignored.
 */
package app.zenteto;

import app.haptics.AudioSampleData;

import android.view.View;
import android.widget.TextView;

import com.fenriro.android.sdk.ve.timeline.music.widget.SoundWaveView;
import com.fenriro.sdk.veui.domain.effects.EditorMusicEffect;

import app.editor4.TimelineViewProvider;

import app.common.ViewActionRunnable;

import app.effects5.TextEffect;

import app.effects5.TimelineEffect;

import text.overlay.TextOnVideoAppearanceParams;

import kotlin.jvm.internal.Intrinsics;

public final class EffectViewBinder implements TimelineViewProvider {
    /**
     * Set once at construction: 0 selects the sound-wave branch and every other value the text
     * branch.
     */
    public final int variant;

    public EffectViewBinder(int i) {
        this.variant = i;
    }

    public final void bindView(View view, TimelineEffect timelineEffect, TimelineEffect timelineEffect2, double d) {
        switch (this.variant) {
            case 0: {
                Intrinsics.checkNotNullParameter(view, "view");
                Intrinsics.checkNotNullParameter(timelineEffect, "newEffect");
                if (!(view instanceof SoundWaveView)) {
                    throw new IllegalArgumentException("Failed requirement.".toString());
                }
                // The second effect is checked too; a null there fails instanceof and throws.
                if (!(timelineEffect instanceof EditorMusicEffect) || !(timelineEffect2 instanceof EditorMusicEffect)) {
                    throw new IllegalArgumentException("Failed requirement.".toString());
                }
                EditorMusicEffect editorMusicEffect = (EditorMusicEffect) timelineEffect;
                EditorMusicEffect editorMusicEffect2 = (EditorMusicEffect) timelineEffect2;
                // Nothing is redrawn when both the wave data (compared with equals) and the effect
                // duration match.
                if (!Intrinsics.areEqual(editorMusicEffect.getWaveData(), editorMusicEffect2.getWaveData()) || timelineEffect.getEffectDurationMs() != timelineEffect2.getEffectDurationMs()) {
                    SoundWaveView soundWaveView = (SoundWaveView) view;
                    // Block duration is block width divided by d; a block 120 wide with d of 0.5
                    // gives 240.
                    soundWaveView.setBlockDurationMs(soundWaveView.getBlockWidth() / ((float) d));
                    AudioSampleData waveData = editorMusicEffect.getWaveData();
                    long sourceDurationMs = editorMusicEffect.getSourceDurationMs();
                    long effectDurationMs = timelineEffect.getEffectDurationMs();
                    long startOnSourceMs = editorMusicEffect.getStartOnSourceMs();
                    soundWaveView.setRenderJob(waveData);
                    soundWaveView.setDuration(sourceDurationMs);
                    soundWaveView.setEndTime(effectDurationMs);
                    soundWaveView.setStartTime(startOnSourceMs);
                    ViewActionRunnable dispatchRunnable = soundWaveView.getRedrawTask();
                    // Any pending copy of the redraw task is dropped before it is posted, so
                    // back-to-back binds here leave only one redraw queued.
                    soundWaveView.removeCallbacks(dispatchRunnable);
                    soundWaveView.post(dispatchRunnable);
                }
                return;
            }
            default:
                Intrinsics.checkNotNullParameter(view, "view");
                Intrinsics.checkNotNullParameter(timelineEffect, "newEffect");
                // An effect that is not a TextEffect is left alone, whatever the view type.
                if (timelineEffect instanceof TextEffect) {
                    if (!(view instanceof TextView)) {
                        throw new IllegalArgumentException("Failed requirement.".toString());
                    }
                    if (!(timelineEffect2 instanceof TextEffect)) {
                        throw new IllegalArgumentException("Failed requirement.".toString());
                    }
                    TextOnVideoAppearanceParams appearanceParams = ((TextEffect) timelineEffect).appearanceParams;
                    // The new effect's text is set when its text or duration differs from the
                    // other effect; equal text and duration leave the view as it is.
                    if (!Intrinsics.areEqual(appearanceParams.text, ((TextEffect) timelineEffect2).appearanceParams.text) || timelineEffect.getEffectDurationMs() != timelineEffect2.getEffectDurationMs()) {
                        ((TextView) view).setText(appearanceParams.text);
                    }
                }
                return;
        }
    }
}
