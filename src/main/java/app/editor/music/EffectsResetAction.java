/*
 * Rolls the music editor back to the effects saved when editing began, or reads the video ranges
 * from the fragment arguments, depending on index. Index 0 restores the effect list and both
 * volumes in the effects controller and sends the restored original volume to the player. It then
 * dispatches an update for each current effect whose uuid is not among the applied ones, and
 * closes the editor through discardEffects. Any other index returns the VideoRangeList parcelable,
 * or throws when it is absent. ZenteToEventObserver builds it with index 0 as the confirm action
 * of the reset dialog.
 */
package app.editor.music;

import android.os.Parcelable;

import com.fenriro.sdk.veui.domain.effects.EditorMusicEffect;
import app.editor4.EditorEffectController;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.effects.controller.PlaybackListener;
import app.effects.frame.VideoRangeList;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class EffectsResetAction extends Lambda implements Function0 {
    /**
     * Picks the branch in invoke: 0 resets the effects, and any other value reads the video
     * ranges.
     */
    public final int index;
    public final ZenteToFragment fragment;

    public EffectsResetAction(ZenteToFragment fragment, int i) {
        super(0);
        this.index = i;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        int i = this.index;
        ZenteToFragment fragment = this.fragment;
        switch (i) {
            case 0:
                int i2 = ZenteToFragment.DEFAULT_FLAG;
                ZenteToViewModel viewModel = fragment.getViewModel();
                List list = viewModel.getAppliedEffects();
                EditorEffectController editorEffectController = viewModel.effectsRepository;
                // Replaces the controller's effects with the view model's applied list, so later
                // edits are dropped.
                editorEffectController.setMusicEffects(list);
                // The restored original volume is kept in f so the same value reaches the player
                // below.
                float f = editorEffectController.originalVolume = viewModel.initialOriginalVolume;
                editorEffectController.musicVolume = viewModel.initialMusicVolume;
                PlaybackListener playbackListener = viewModel.getPlayerEvents();
                // Without player events only the controller holds the restored volume.
                if (playbackListener != null) {
                    playbackListener.setVolume(f);
                }
                Iterable currentEffects = (Iterable) viewModel.getAppliedEffects();
                // Holds the uuids of the applied effects; the capacity hint is the collection
                // size, or 10 when the size is not known.
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(currentEffects, 10));
                Iterator it = currentEffects.iterator();
                while (it.hasNext()) {
                    arrayList.add(((EditorMusicEffect) it.next()).getUuid());
                }
                // Collect effects whose uuid is not among the saved ones
                Iterable effects = (Iterable) viewModel.getEffects();
                ArrayList arrayList2 = new ArrayList();
                for (Object obj : effects) {
                    if (!arrayList.contains(((EditorMusicEffect) obj).getUuid())) {
                        arrayList2.add(obj);
                    }
                }
                // For effects A, B, C against applied A, B, only C is left here and gets one
                // update dispatched.
                Iterator it2 = arrayList2.iterator();
                while (it2.hasNext()) {
                    viewModel.dispatchEffectUpdate((EditorMusicEffect) it2.next());
                }
                ZenteToFragment.discardEffects(fragment);
                return Unit.INSTANCE;
            default:
                // Any other index: the ranges must sit in the arguments under EXTRA_VIDEO_RANGES,
                // and a missing value throws IllegalArgumentException instead of returning null.
                Parcelable parcelable = fragment.requireArguments().getParcelable("EXTRA_VIDEO_RANGES");
                if (parcelable != null) {
                    return (VideoRangeList) parcelable;
                }
                throw new IllegalArgumentException("'parcelable' data must be set!");
        }
    }
}
