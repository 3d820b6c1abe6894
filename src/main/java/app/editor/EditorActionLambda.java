/*
 * Fragment-scoped actions for the editor screen, each selected by kind and run through invoke.
 * Kinds 0, 3, 6 and 7 return a value: the editor arguments from the fragment bundle, a Koin
 * parameter holder with the activity's base context, and the saveDrafts or videoRanges field of
 * the current toolbar state. Kinds 1, 2, 4 and 5 run invoke_2 and return Unit; kinds 1 and 2 leave
 * the editor and navigate back, kind 4 discards overlay edits, and kind 5 collects the camera
 * music tracks and hands them with the ranges and aspect settings to the hosting
 * VideoCreationActivity. The fragment's actionCallback is assumed to be that activity.
 */
package app.editor;

import android.net.Uri;
import android.os.Parcelable;

import app.autocut2.AutoCutFragmentBase;
import app.editor3.EditorSessionHelper;
import app.editor3.SessionJsonSerializer;
import app.editor4.EditorArgs;
import app.effects.frame.VideoRangeList;
import app.effects7.MusicTrack;
import logging.ColorResources;
import app.work3.DecodeUtils;

import com.fenriro.sdk.ve.data.aspect.AspectSettings;
import com.fenriro.sdk.ve.flow.VideoCreationActivity;
import com.fenriro.sdk.veui.R;
import com.fenriro.sdk.veui.domain.effects.EditorMusicEffect;
import com.fenriro.sdk.veui.domain.effects.MusicEffectType;
import com.fenriro.sdk.veui.ui.widget.EditorOverlayView;

import java.util.ArrayList;
import java.util.UUID;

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
            case 0:
                // A missing EXTRA_EDITOR_ARGS entry throws IllegalArgumentException instead of
                // returning null; the cast also fails if the entry has another type.
                Parcelable parcelable = this.editor.requireArguments().getParcelable("EXTRA_EDITOR_ARGS");
                if (parcelable == null) {
                    throw new IllegalArgumentException("'parcelable' data must be set!");
                }
                return (EditorArgs) parcelable;

            case 1:
                invoke_2();
                return kotlin.Unit.INSTANCE;
            case 2:
                invoke_2();
                return kotlin.Unit.INSTANCE;
            case 3:
                // Wraps the activity's base context in a one-element Koin parameter list, so
                // requireActivity must succeed when this runs.
                return org.koin.core.parameter.ParametersHolderKt.parametersOf(new Object[]{
                        this.editor.requireActivity().getBaseContext()});
            case 4:
                invoke_2();
                return kotlin.Unit.INSTANCE;
            case 5:
                invoke_2();
                return kotlin.Unit.INSTANCE;
            case 6:
                int i = EditorFragment.NO_FLAGS;
                // Reads the toolbar state's current value at call time, so the result follows
                // later changes to that state.
                return ((EditorArgs) this.editor.getToolbarState().getValue()).saveDrafts;
            default:
                int i2 = EditorFragment.NO_FLAGS;
                return ((EditorArgs) this.editor.getToolbarState().getValue()).videoRanges;
        }
    }

    public final void invoke_2() {
        switch (this.kind) {
            case 1:
                // Both navigation kinds call onLeaveEditor first, even when no actionCallback is
                // set and nothing else happens.
                int i = EditorFragment.NO_FLAGS;
                this.editor.getViewModel().onLeaveEditor();
                OnActionCallback callback = this.editor.actionCallback;
                if (callback != null) {
                    VideoCreationActivity activity = (VideoCreationActivity) callback;
                    // If the visible fragment is an AutoCutFragmentBase, the stack is popped back
                    // to the "AutoCut" entry; otherwise only the top entry is popped.
                    boolean autoCutShown = DecodeUtils.findCurrentFragment(activity) instanceof AutoCutFragmentBase;
                    androidx.fragment.app.FragmentManager fragments = activity.getSupportFragmentManager();
                    if (autoCutShown) {
                        androidx.fragment.app.FragmentManager supportFragmentManager = fragments;
                        ColorResources.popBackStackTo(supportFragmentManager, "AutoCut");
                        return;
                    } else {
                        fragments.popBackStack();
                        return;
                    }
                }
                return;

            case 2:
                int i2 = EditorFragment.NO_FLAGS;
                this.editor.getViewModel().onLeaveEditor();
                OnActionCallback backCallback = this.editor.actionCallback;
                if (backCallback != null) {
                    ((VideoCreationActivity) backCallback).onBackPressed();
                    return;
                }
                return;

            case 4:
                ((EditorOverlayView) this.editor.findViewCached(R.id.editorOverlayView)).discardEditorChanges();
                return;

            default:
                // Kind 5, and any unlisted kind, reaches this default branch.
                int i6 = EditorFragment.NO_FLAGS;
                EditorViewModel viewModel = this.editor.getViewModel();
                MusicEffectType type = MusicEffectType.CAMERA_TRACK;
                ArrayList effects = viewModel.effectsRepository.musicEffects;
                ArrayList filteredEffects = new ArrayList<>();
                // Keeps only EditorMusicEffect entries from the repository list, then only those
                // of type CAMERA_TRACK.
                for (Object effect : effects) {
                    if (effect instanceof EditorMusicEffect) {
                        filteredEffects.add(effect);
                    }
                }
                if (type != null) {
                    ArrayList effectsOfType = new ArrayList<>();
                    for (Object effect : filteredEffects) {
                        if (((EditorMusicEffect) effect).getType() == type) {
                            effectsOfType.add(effect);
                        }
                    }
                    filteredEffects = effectsOfType;
                }
                ArrayList mappedMusics = new ArrayList(lg.r_2.g1(filteredEffects, 10));
                for (EditorMusicEffect editorMusicEffect : (ArrayList<EditorMusicEffect>) filteredEffects) {
                    UUID uuid = editorMusicEffect.getUuid().getUuid();
                    String sourceTitle = editorMusicEffect.getSourceTitle();
                    String sourceArtist = editorMusicEffect.getSourceArtist();
                    Uri sourceUri = editorMusicEffect.getSourceUri();
                    long startOnSourceMs = editorMusicEffect.getStartOnSourceMs();
                    long startMs = editorMusicEffect.getStartOnSourceMs();
                    // Converts the effect's duration into an end position on the source: a start
                    // of 2000 ms and a duration of 5000 ms gives 7000 ms.
                    long effectDurationMs = editorMusicEffect.getEffectDurationMs() + startMs;
                    // The track receives the source start twice, once as its start and once folded
                    // into the end position computed above.
                    mappedMusics.add(new MusicTrack(uuid, sourceTitle, sourceUri, sourceArtist, startOnSourceMs, effectDurationMs));
                }
                MusicTrack mappedMusic = (MusicTrack) lg.u_2.C1(mappedMusics);
                // Both view model calls run before the activity is checked, so they still happen
                // when no actionCallback is set.
                viewModel.onLeaveEditor();
                viewModel.onOpenZenteTo();
                OnActionCallback musicCallback = this.editor.actionCallback;
                if (musicCallback != null) {
                    VideoRangeList selectedRanges = this.editor.getVideoRanges();
                    EditorSessionHelper sessionHelper = (EditorSessionHelper) viewModel.sessionHelper;
                    // Aspect settings are read from the session file each time this action runs.
                    AspectSettings settings = SessionJsonSerializer.readAspectSettings(sessionHelper.getSessionFile());
                    ((VideoCreationActivity) musicCallback).R(selectedRanges, mappedMusic, settings);
                    return;
                }
                return;
        }
    }
}
