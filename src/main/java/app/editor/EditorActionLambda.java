package app.editor;

import android.net.Uri;

import app.editor3.EditorSessionHelper;
import app.editor3.SessionJsonSerializer;
import app.effects.frame.VideoRangeList;
import app.effects7.MusicTrack;

import com.fenriro.sdk.ve.data.aspect.AspectSettings;
import com.fenriro.sdk.ve.flow.VideoCreationActivity;
import com.fenriro.sdk.veui.R;
import com.fenriro.sdk.veui.domain.effects.EditorMusicEffect;
import com.fenriro.sdk.veui.domain.effects.MusicEffectType;
import com.fenriro.sdk.veui.ui.widget.EditorOverlayView;

import java.util.ArrayList;
import java.util.UUID;

/**
 * Minimal form of the first commit's EditorActionLambda (the full file is in pending/: its kinds 0-3 and 6-7 read the
 * decompiled fragment's members, the activity's fragment host and back-stack helpers, nowhere yet). Here, with their
 * first-commit lines, kind 4 (the reset-effects dialog's confirm: the overlay discards the panel's changes) and kind 5
 * (the adjust-clips dialog's confirm: the editor's clips, its camera-track music and the session's aspect go back to the
 * trimmer through VideoCreationActivity.R); `effects` is the controller's `musicEffects`, `lg.r_2.g1`/`lg.u_2.C1` are the list's size and firstOrNull, the
 * callback's `FloatEncodingPredicate` is OnActionCallback; the view model's `onLeaveEditor`/`onOpenZenteTo` are
 * nowhere. The other kinds throw; the first-commit file replaces this one when it compiles.
 */
public final class EditorActionLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

    public final int kind;
    public final EditorFragment editor;

    public EditorActionLambda(EditorFragment editorFragment, int i) {
        super(0);
        this.kind = i;
        this.editor = editorFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind)
        {
            case 4:
                invoke_2();
                return kotlin.Unit.INSTANCE;
            case 5:
                invoke_2();
                return kotlin.Unit.INSTANCE;
            default:
                throw new IllegalStateException("EditorActionLambda kind " + this.kind + " is in the pending first-commit file");
        }
    }

    public final void invoke_2() {
        switch (this.kind) {
            case 4:
                ((EditorOverlayView) this.editor.findViewCached(R.id.editorOverlayView)).discardEditorChanges();
                return;

            // Reached only for kind 5, because invoke() calls this method only for kinds 1, 2, 4
            // and 5.
            default:
                int i6 = EditorFragment.NO_FLAGS;
                EditorViewModel viewModel = this.editor.getViewModel();
                MusicEffectType type = MusicEffectType.CAMERA_TRACK;
                ArrayList effects = viewModel.effectsRepository.musicEffects;
                ArrayList filteredEffects = new ArrayList<>();
                for (Object effect : effects) {
                    if (effect instanceof EditorMusicEffect) {
                        filteredEffects.add(effect);
                    }
                }
                // type is a fixed non-null constant, so only CAMERA_TRACK music effects remain.
                if (type != null) {
                    ArrayList effectsOfType = new ArrayList<>();
                    for (Object effect : filteredEffects) {
                        if (((EditorMusicEffect) effect).getType() == type) {
                            effectsOfType.add(effect);
                        }
                    }
                    filteredEffects = effectsOfType;
                }
                ArrayList mappedMusics = new ArrayList(filteredEffects.size());
                for (EditorMusicEffect editorMusicEffect : (ArrayList<EditorMusicEffect>) filteredEffects) {
                    UUID uuid = editorMusicEffect.getUuid().getUuid();
                    String sourceTitle = editorMusicEffect.getSourceTitle();
                    String sourceArtist = editorMusicEffect.getSourceArtist();
                    Uri sourceUri = editorMusicEffect.getSourceUri();
                    long startOnSourceMs = editorMusicEffect.getStartOnSourceMs();
                    long startMs = editorMusicEffect.getStartOnSourceMs();
                    // Holds the end position on the source, not a length. A start of 2000 and a
                    // duration of 5000 give 7000.
                    long effectDurationMs = editorMusicEffect.getEffectDurationMs() + startMs;
                    mappedMusics.add(new MusicTrack(uuid, sourceTitle, sourceUri, sourceArtist, startOnSourceMs, effectDurationMs));
                }
                MusicTrack mappedMusic = (MusicTrack) kotlin.collections.CollectionsKt.firstOrNull(mappedMusics);
                OnActionCallback musicCallback = this.editor.actionCallback;
                if (musicCallback != null) {
                    VideoRangeList selectedRanges = this.editor.getVideoRanges();
                    EditorSessionHelper sessionHelper = (EditorSessionHelper) viewModel.sessionHelper;
                    // Aspect settings come from the saved session file, not from in-memory state.
                    AspectSettings settings = SessionJsonSerializer.readAspectSettings(sessionHelper.getSessionFile());
                    ((VideoCreationActivity) musicCallback).R(selectedRanges, mappedMusic, settings);
                    return;
                }
                return;
        }
    }
}
