/*
 * One Function1 class serves as several editor callbacks, with callbackId choosing what each
 * invoke does. The ids cover forwarding mask events to the AR effect handler, re-adding a restored
 * effect, clearing a thumbnail or sticker job, and pushing effects or music to the video player.
 * Each id expects its own argument type, so the caller must pair the id with matching input or the
 * cast throws ClassCastException. Player work is skipped whenever videoPlayer is null or not
 * initialized, and the AppliedEffectsState rebuild happens only alongside a player update.
 */
package app.editor;

import app.editor3.ArEffectsViewModel;
import app.effects.controller.PlaybackListener;
import app.effects.event.PlaybackErrorPublisher;
import app.effects.mask.MaskEffect;
import effectstate.EffectItem;
import app.effects.state.EffectState;
import effects.MusicEffect;
import androidx.lifecycle.MutableLiveData;
import com.fenriro.sdk.veui.domain.effects.EditorMusicEffect;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class EditorCallbacks extends Lambda implements Function1 {
    /**
     * Fixed at construction; ids 0 to 6 have their own branch in invoke, and any other value falls
     * to the mask path with the canceled event.
     */
    public final int callbackId;
    public final EditorViewModel editor;

    public EditorCallbacks(EditorViewModel editor, int callbackId) {
        super(1);
        this.callbackId = callbackId;
        this.editor = editor;
    }

    /**
     * Sends the mask's file name to selectMask with an event chosen by callbackId: only id 6 sends
     * "mask_applied"; id 0 and every other id send "mask_canceled".
     */
    public final void notifyMaskEvent(MaskEffect maskEffect) {
        int callbackId = this.callbackId;
        EditorViewModel editor = this.editor;
        switch (callbackId) {
            case 0:
                {
                    Intrinsics.checkNotNullParameter(maskEffect, "it");
                    ArEffectsViewModel arEffects = editor.arEffectHandler;
                    String name = maskEffect.getFileName();
                    Intrinsics.checkNotNullExpressionValue(name, "it.name");
                    arEffects.selectMask("mask_canceled", name);
                    return;
                }
            case 6:
                {
                    Intrinsics.checkNotNullParameter(maskEffect, "it");
                    ArEffectsViewModel arEffects = editor.arEffectHandler;
                    String name = maskEffect.getFileName();
                    Intrinsics.checkNotNullExpressionValue(name, "it.name");
                    arEffects.selectMask("mask_applied", name);
                    return;
                }
            default:
                {
                    Intrinsics.checkNotNullParameter(maskEffect, "it");
                    ArEffectsViewModel arEffects = editor.arEffectHandler;
                    String name = maskEffect.getFileName();
                    Intrinsics.checkNotNullExpressionValue(name, "it.name");
                    arEffects.selectMask("mask_canceled", name);
                    return;
                }
        }
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int callbackId = this.callbackId;
        boolean trueValue = true;
        EditorViewModel editor = this.editor;
        switch (callbackId) {
            case 0:
                notifyMaskEvent((MaskEffect) obj);
                return unit;
            case 1:
                {
                    EffectItem restoredEffect = (EffectItem) obj;
                    Intrinsics.checkNotNullParameter(restoredEffect, "restoredEffect");
                    // Only the repository gets the restored effect here; no player or state update
                    // follows from this branch.
                    editor.effectsRepository.addEffect(restoredEffect);
                    return unit;
                }
            case 2:
                {
                    Throwable e = (Throwable) obj;
                    // The inner switch sees the same id as the outer one, so id 2 always clears
                    // the thumbnail job; the error value itself is not read.
                    switch (callbackId) {
                        case 2:
                            editor.setThumbJob(null);
                            break;
                        default:
                            editor.setStickerJob(null);
                            break;
                    }
                    return unit;
                }
            case 3:
                {
                    Throwable e = (Throwable) obj;
                    // Here the id is 3, which falls to default, so id 3 always clears the sticker
                    // job.
                    switch (callbackId) {
                        case 2:
                            editor.setThumbJob(null);
                            break;
                        default:
                            editor.setStickerJob(null);
                            break;
                    }
                    return unit;
                }
            case 4:
                {
                    EffectState effectState = (EffectState) obj;
                    Intrinsics.checkNotNullParameter(effectState, "effects");
                    PlaybackErrorPublisher videoPlayer = editor.videoPlayer;
                    // Effects reach the player only once it reports initialized; before that the
                    // whole update, the state rebuild included, is dropped.
                    if (videoPlayer != null && ((PlaybackListener) videoPlayer).isInitialized()) {
                        PlaybackErrorPublisher player = editor.videoPlayer;
                        // videoPlayer is read again from the field, so a null stored between the
                        // two reads skips setEffects.
                        if (player != null) {
                            ((PlaybackListener) player).setEffects(effectState);
                        }
                        // While isUpdating is set, the player still gets the effects but
                        // editorState keeps its old value.
                        if (!editor.isUpdating().get()) {
                            MutableLiveData editorState = editor.getStateData();
                            app.editor4.EditorEffectController effectsRepository = editor.effectsRepository;
                            boolean hasType0 = effectsRepository.hasType0Effect();
                            boolean hasType1 = effectsRepository.hasType1Effect();
                            boolean hasPendingRecords = effectsRepository.hasPendingRecords();
                            boolean hasMusicOrVolume = !effectsRepository.musicEffects.isEmpty() || effectsRepository.hasVolumeChange();
                            boolean hasType7 = effectsRepository.hasType7Effect();
                            boolean hasType2 = effectsRepository.hasType2Effect();
                            boolean hasAudio = editor.hasInteractionEffects();
                            boolean hasType4 = effectsRepository.hasType4Effect();
                            boolean hasType6 = effectsRepository.hasType6Effect();
                            // True only when a type-10 effect exists and the repository has no
                            // items. With hasType10Effect true and hasItems false, the condition
                            // is false and trueValue is taken; any item, or no type-10 effect,
                            // gives false.
                            boolean hasNoType10 = !effectsRepository.hasType10Effect() || effectsRepository.hasItems() ? false : trueValue;
                            boolean hasItems = effectsRepository.hasItems();
                            boolean hasMask = editor.isAutoCutAvailable();
                            // AppliedEffectsState takes its arguments in a different order from
                            // the locals above (pending records second, type 4 fourth), so a new
                            // flag must be placed by the constructor's order.
                            editorState.setValue(new AppliedEffectsState(hasType0, hasPendingRecords, hasType1, hasType4, hasMusicOrVolume, hasType7, hasType2, hasAudio, hasType6, hasNoType10, hasItems, hasMask));
                        }
                    }
                    return unit;
                }
            case 5:
                {
                    List musicEffects = (List) obj;
                    Intrinsics.checkNotNullParameter(musicEffects, "musicEffects");
                    // Only an EditorMusicEffect yields a title; any other MusicEffect or a null
                    // result leaves trackState as it was.
                    MusicEffect musicEffect = (MusicEffect) lg.u_2.C1(musicEffects);
                    if (musicEffect != null && musicEffect instanceof EditorMusicEffect) {
                        EditorMusicEffect effect = (EditorMusicEffect) musicEffect;
                        // Joins the source title and artist; for example "Intro" and "Band" give
                        // "Intro - Band".
                        String title = effect.getSourceTitle() + " - " + effect.getSourceArtist();
                        editor.trackState.setValue(title);
                    }
                    // Runs after the title step, so an empty list always ends with trackState set
                    // to null.
                    if (musicEffects.isEmpty()) {
                        editor.trackState.setValue(null);
                    }
                    PlaybackErrorPublisher videoPlayer = editor.videoPlayer;
                    // The music list goes to the player only when it is initialized; trackState is
                    // updated either way.
                    if (videoPlayer != null && ((PlaybackListener) videoPlayer).isInitialized()) {
                        PlaybackErrorPublisher player = editor.videoPlayer;
                        if (player != null) {
                            ((PlaybackListener) player).updateMusicEffects(musicEffects);
                        }
                    }
                    return unit;
                }
            case 6:
                notifyMaskEvent((MaskEffect) obj);
                return unit;
            default:
                notifyMaskEvent((MaskEffect) obj);
                return unit;
        }
    }
}
