/*
 * Handles five callbacks of EditTrackDialog, picked by variant: a tap on an equalizer item, a
 * change of the selected music effect, a new effect list, and two view clicks that both close the
 * dialog. Variant 0 gets the EqualizerEffectData that EffectListAdapter reads from a tapped row's
 * tag. It updates the catalog selection and restarts the preview coroutine on the view model.
 * Variant 1 reloads the shared MusicEffectEditor player with the effect and its trim window, and
 * variant 2 refreshes the adapter and scrolls to the selected item.
 */
package app.editor.music;

import androidx.media3.exoplayer.ExoPlayer;

import app.zenteto.EffectsCatalog;
import app.zenteto.MusicEffectEditor;

import effects.EqualizerEffectData;
import effects.ErrorStatus;

import android.content.Context;
import android.util.Range;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.D0_2;
import androidx.recyclerview.widget.RecyclerView;

import com.fenriro.sdk.veui.domain.effects.EditorMusicEffect;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;

import app.effects6.ConfigHolder;
import app.effects6.EffectsConfig;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

public final class EffectEditorLambda extends Lambda implements Function1 {
    public final int variant;
    public final EditTrackDialog this$0;

    public EffectEditorLambda(EditTrackDialog editTrackDialog, int i10) {
        super(1);
        this.variant = i10;
        this.this$0 = editTrackDialog;
    }

    @Override
    public final Object invoke(Object obj) {
        int i10 = this.variant;
        Unit unit = Unit.INSTANCE;
        Object obj2 = null;
        switch (i10) {
            case 0:
                EqualizerEffectData equalizerEffectData = (EqualizerEffectData) obj;
                eg.c_2.E(equalizerEffectData, "data");
                EditTrackDialog editTrackDialog = this.this$0;
                int i11 = EditTrackDialog.NO_REQUEST;
                ZenteToViewModel viewModel = editTrackDialog.getViewModel();
                com.fenriro.sdk.core.effects.CheckableEffect checkableEffect = equalizerEffectData.effect;
                eg.c_2.E(checkableEffect, "checkableEffect");
                // Nothing happens unless the view model has a selected music effect; otherwise the
                // tapped data is ignored.
                EditorMusicEffect editorMusicEffect = (EditorMusicEffect) viewModel.selectedEffect();
                if (editorMusicEffect != null) {
                    com.fenriro.sdk.core.effects.FilterGraphSource filterGraphSource = null;
                    // Tapping an effect that is already checked leaves filterGraphSource null, so
                    // the match below is looked up with null. Only an unchecked effect supplies
                    // its provider's result, and only when that result is a FilterGraphSource.
                    if (!checkableEffect.checked) {
                        com.fenriro.sdk.core.effects.EffectProvider effectProvider = checkableEffect.effect.provider;
                        Object provide = effectProvider != null ? effectProvider.provide() : null;
                        if (provide instanceof com.fenriro.sdk.core.effects.FilterGraphSource) {
                            filterGraphSource = (com.fenriro.sdk.core.effects.FilterGraphSource) provide;
                        }
                    }
                    EffectsCatalog effectsCatalog = viewModel.equalizerEffectsHandler;
                    com.fenriro.sdk.core.effects.Effect2 checkableEffect2 = effectsCatalog.findMatchingEffect(filterGraphSource);
                    // The catalog's selection is replaced by items built from all of its effects
                    // plus the match, rather than being edited in place.
                    effectsCatalog.selection.setValue(EffectsCatalog.toPresentationItems(effectsCatalog.effects, null, checkableEffect2));
                    kotlinx.coroutines.Job job = viewModel.previewJob;
                    // Any earlier preview job is cancelled before the new one is stored, so
                    // previewJob refers to at most one job at a time.
                    if (job != null) {
                        job.cancel(null);
                    }
                    EffectsConfig config = ConfigHolder.defaultConfig;
                    // The new TransformAudioEffectCoroutine gets the selected effect, the filter
                    // source (which may be null) and the view model, and its job replaces
                    // previewJob.
                    viewModel.previewJob = Wd.b_2.P0(D0_2.f(viewModel), ConfigHolder.defaultConfig.resourceProvider, null, (Function2) new TransformAudioEffectCoroutine(editorMusicEffect, filterGraphSource, viewModel), 2);
                }
                return unit;
            case 1:
                EditorMusicEffect editorMusicEffect2 = (EditorMusicEffect) obj;
                // A null effect is ignored and leaves the player as it is.
                if (editorMusicEffect2 != null) {
                    EditTrackDialog editTrackDialog2 = this.this$0;
                    ((TextView) editTrackDialog2.getCachedView(2131362297)).setText(editorMusicEffect2.getSourceTitle());
                    MusicEffectEditor musicEffectEditor = (MusicEffectEditor) editTrackDialog2.getViewModel().editMusicPlayer;
                    ExoPlayer mediaPlayer = musicEffectEditor.player;
                    // The player is paused and released only when it is playing at this moment,
                    // before load() takes the new effect.
                    if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                        musicEffectEditor.pause();
                        musicEffectEditor.release();
                    }
                    // load() receives the application context rather than the dialog's own
                    // context.
                    Context applicationContext = editTrackDialog2.requireContext().getApplicationContext();
                    eg.c_2.D(applicationContext, "requireContext().applicationContext");
                    musicEffectEditor.load(applicationContext, editorMusicEffect2);
                    long startOnSourceMs = editorMusicEffect2.getStartOnSourceMs();
                    // End of the trimmed part on the source, in ms: the start plus the effect's
                    // normal-speed duration.
                    long normalSpeedEffectDurationMs = editorMusicEffect2.getNormalSpeedEffectDurationMs() + startOnSourceMs;
                    // Both ends become percentages of the source duration. With a 200000 ms
                    // source, a start of 50000 ms and a duration of 100000 ms, the range is 25 to
                    // 75. Because this is float division, a zero source duration gives non-finite
                    // values instead of an exception.
                    musicEffectEditor.setTrimRange(new Range(Float.valueOf(((float) editorMusicEffect2.getStartOnSourceMs()) / ((float) editorMusicEffect2.getSourceDurationMs()) * 100.0f), Float.valueOf((((float) normalSpeedEffectDurationMs) / ((float) editorMusicEffect2.getSourceDurationMs())) * 100.0f)));
                    // The fade setting is set on the player before play() starts playback.
                    musicEffectEditor.fadeEffect = editorMusicEffect2.getFadeEffect();
                    musicEffectEditor.play();
                }
                return unit;
            case 2:
                List<EqualizerEffectData> list = (List) obj;
                eg.c_2.E(list, "effects");
                int i12 = EditTrackDialog.NO_REQUEST;
                EditTrackDialog editTrackDialog3 = this.this$0;
                RecyclerView recyclerView = (RecyclerView) editTrackDialog3.getCachedView(2131362296);
                eg.c_2.D(recyclerView, "editTrackEqualizerRecyclerView");
                boolean z10 = true;
                // An empty list hides the recycler view (8, GONE), and any other list shows it (0,
                // VISIBLE).
                if (list.isEmpty()) {
                    z10 = false;
                }
                recyclerView.setVisibility(z10 ? 0 : 8);
                ((EffectListAdapter) editTrackDialog3.getEffectsAdapter()).y(list);
                // first effect that is selected or not supported
                Iterator it = list.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    }
                    Object next = it.next();
                    EqualizerEffectData equalizerEffectData2 = (EqualizerEffectData) next;
                    // Example: for [A unchecked, B checked, C not supported] the loop stops at B.
                    // If no element matches, obj2 stays null.
                    if (equalizerEffectData2.effect.checked || eg.c_2.v(equalizerEffectData2.status, ErrorStatus.notSupported)) {
                        obj2 = next;
                        break;
                    }
                }
                // indexOf finds the first element equal to the match, and the list scrolls to
                // position 0 when nothing matched.
                EqualizerEffectData equalizerEffectData3 = (EqualizerEffectData) obj2;
                ((RecyclerView) editTrackDialog3.getCachedView(2131362296)).scrollToPosition(equalizerEffectData3 != null ? list.indexOf(equalizerEffectData3) : 0);
                return unit;
            case 3:
                // Variant 3 and every other variant run the same code: a click on the view closes
                // the dialog.
                eg.c_2.E((View) obj, "it");
                this.this$0.dismiss();
                return unit;
            default:
                eg.c_2.E((View) obj, "it");
                this.this$0.dismiss();
                return unit;
        }
    }
}
