/*
 * Keeps the editor's effects in one EffectState, which holds a stack of track effects and a stack
 * of effect requests, alongside a separate list of music effects. The mutators here notify
 * listeners afterwards: effect-stack changes call each Function1 in effectListeners with the
 * state, and music-list changes call each Function1 in musicListeners with the list. Adding or
 * removing a track effect rebuilds the editor music effects through DecodeUtils.applyTrackEffects,
 * so music follows the track stack. The queries scan effectRequests by effect type.
 */
package app.editor4;

import android.os.ParcelUuid;

import app.editor3.EditorEvents;
import app.editor3.EditorSessionHelper;
import app.editor3.SerializedEditorEffects;
import app.editor3.SessionJsonSerializer;
import app.work3.DecodeUtils;
import com.fenriro.sdk.core.effects.EffectFactory;
import com.fenriro.sdk.veui.domain.effects.EditorMusicEffect;
import effectstate.EffectItem;
import effectstate.EffectRequest;
import app.effects.state.EffectState;
import effectstate.TrackEffect;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.IndexedValue;
import lg.r_2;
import lg.t_2;
import effects.MusicEffect;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Stack;
import java.util.UUID;

public final class EditorEffectController {
    /**
     * Used only by loadSettings, which casts it to EditorSessionHelper; any other EditorEvents
     * implementation makes that cast throw.
     */
    public final EditorEvents session;
    /**
     * Holds Function1 callbacks that are invoked with state. A LinkedHashSet keeps registration
     * order and ignores duplicate registrations.
     */
    public final LinkedHashSet effectListeners = new LinkedHashSet();
    public final LinkedHashSet musicListeners = new LinkedHashSet();
    /**
     * Listeners receive this same object, not a snapshot, so they also see later changes.
     */
    public final EffectState state = new EffectState(null, null, 7);
    /**
     * setMusicEffects refills this list in place, so the reference music listeners receive stays
     * current.
     */
    public final ArrayList musicEffects = new ArrayList();

    /** The music effects as AutoCutThemesLoader reads them (written from that caller: the applied theme is the first one's uuid). */
    public final List<MusicEffect> getEffects() {
        return musicEffects;
    }
    public boolean hasMusic;
    /**
     * Both volumes start at -1 and are set at most once each by loadSettings. hasVolumeChange
     * counts any value other than exactly 1.0 as changed, including an unloaded -1.
     */
    public float originalVolume = -1f;
    public float musicVolume = -1f;

    public EditorEffectController(EditorEvents sessionHelper) {
        Intrinsics.checkNotNullParameter(sessionHelper, "sessionHelper");
        session = sessionHelper;
    }

    /**
     * Each element is cast to Function1, so a set holding anything else throws ClassCastException.
     */
    public static void notifyEffectListeners(LinkedHashSet listeners, EffectState effectState) {
        Iterator iterator = listeners.iterator();
        while (iterator.hasNext()) {
            ((Function1) iterator.next()).invoke(effectState);
        }
    }

    public static void notifyMusicListeners(ArrayList musicEffects, LinkedHashSet listeners) {
        Iterator iterator = listeners.iterator();
        while (iterator.hasNext()) {
            ((Function1) iterator.next()).invoke(musicEffects);
        }
    }

    /**
     * A type-0 effect first calls state.clearStickers(). The item then goes onto the stack that
     * matches its class, and a TrackEffect also rebuilds the music effects. An item of neither
     * class is dropped, but listeners are still notified.
     */
    public final void addEffect(EffectItem effect) {
        Intrinsics.checkNotNullParameter(effect, "effect");
        if (effect.effect.getType() == 0) {
            state.clearStickers();
        }
        if (effect instanceof TrackEffect) {
            state.trackEffects.push(effect);
            this.refreshMusicEffects();
        } else if (effect instanceof EffectRequest) {
            state.effectRequests.push(effect);
        }
        notifyEffectListeners(effectListeners, state);
    }

    /** TimedEffectsLiveData's name: the placed effects laid on the timeline as addEffects lays them. */
    public final void apply(java.util.List effects) {
        addEffects(new ArrayList(effects));
    }

    /**
     * Batch form of addEffect that skips the type-0 sticker clearing. It pushes every item,
     * rebuilds music at most once, and notifies the effect listeners exactly once, even for an
     * empty list.
     */
    public final void addEffects(ArrayList effects) {
        Iterator iterator = effects.iterator();
        while (iterator.hasNext()) {
            EffectItem effect = (EffectItem) iterator.next();
            if (effect instanceof TrackEffect) {
                state.trackEffects.push(effect);
            } else if (effect instanceof EffectRequest) {
                state.effectRequests.push(effect);
            }
        }

        if (effects.isEmpty()) {
            notifyEffectListeners(effectListeners, state);
            return;
        }

        Iterator iterator1 = effects.iterator();
        while (iterator1.hasNext()) {
            EffectItem effect = (EffectItem) iterator1.next();
            if (effect instanceof TrackEffect) {
                // One refresh covers the whole batch because every track effect is already pushed.
                refreshMusicEffects();
                break;
            }
        }

        notifyEffectListeners(effectListeners, state);
    }

    /**
     * Finds the first entry with the same uuid by a linear scan. For example, [A(u1), B(u2)] given
     * B'(u2) becomes [A, B'], while C(u3) makes it [A, B, C]. If two entries share a uuid, only
     * the earlier one is replaced.
     */
    public final void updateMusicEffect(MusicEffect effect) {
        Intrinsics.checkNotNullParameter(effect, "effect");
        int index = -1;
        Iterator iterator = CollectionsKt.withIndex(musicEffects).iterator();

        while (iterator.hasNext()) {
            IndexedValue indexedValue = (IndexedValue) iterator.next();
            if (Intrinsics.areEqual(((MusicEffect) indexedValue.getValue()).getUuid(), effect.getUuid())) {
                index = indexedValue.getIndex();
                break;
            }
        }

        // replace the effect with the same uuid, otherwise append it
        if (index != -1) {
            musicEffects.set(index, effect);
        } else {
            musicEffects.add(effect);
        }

        notifyMusicListeners(musicEffects, musicListeners);
    }

    public final boolean hasItems() {
        return !state.items.isEmpty();
    }

    /**
     * Scans effectRequests only, casting each request's effect to EffectFactory. The hasTypeN
     * methods below repeat this scan with other codes and stop at the first match.
     */
    public final boolean hasType6Effect() {
        for (Object item : (Iterable) state.effectRequests) {
            if (((EffectFactory) ((EffectRequest) item).effect).getType() == 6) {
                return true;
            }
        }
        return false;
    }

    public final boolean hasType10Effect() {
        for (Object item : state.effectRequests) {
            if (((EffectFactory) ((EffectRequest) item).effect).getType() == 10) {
                return true;
            }
        }
        return false;
    }

    public final boolean hasType0Effect() {
        for (Object item : (Iterable) state.effectRequests) {
            if (((EffectFactory) ((EffectRequest) item).effect).getType() == 0) {
                return true;
            }
        }
        return false;
    }

    public final boolean hasType4Effect() {
        for (Object item : (Iterable) state.effectRequests) {
            if (((EffectFactory) ((EffectRequest) item).effect).getType() == 4) {
                return true;
            }
        }
        return false;
    }

    public final boolean hasType2Effect() {
        for (Object item : (Iterable) state.effectRequests) {
            if (((EffectFactory) ((EffectRequest) item).effect).getType() == 2) {
                return true;
            }
        }
        return false;
    }

    public final boolean hasType7Effect() {
        for (Object item : (Iterable) state.effectRequests) {
            if (((EffectFactory) ((EffectRequest) item).effect).getType() == 7) {
                return true;
            }
        }
        return false;
    }

    public final boolean hasPendingRecords() {
        return !((Collection) state.trackEffects).isEmpty();
    }

    public final boolean hasType1Effect() {
        for (Object item : (Iterable) state.effectRequests) {
            if (((EffectFactory) ((EffectRequest) item).effect).getType() == 1) {
                return true;
            }
        }
        return false;
    }

    /**
     * The item's class is read before removal. Music is rebuilt only for a track effect, and
     * nothing is notified when state.removeEffect returns false.
     */
    public final void removeEffect(UUID uuid) {
        boolean isTrack = state.findEffect(uuid) instanceof TrackEffect;
        if (state.removeEffect(uuid)) {
            if (isTrack) {
                refreshMusicEffects();
            }
            notifyEffectListeners(effectListeners, state);
        }
    }

    /**
     * Music listeners are notified only when t_2.q1 returns true for the list and a uuid-matching
     * predicate.
     */
    public final void removeMusicEffect(ParcelUuid uuid) {
        Intrinsics.checkNotNullParameter(uuid, "uuid");
        if (t_2.q1(musicEffects, (Function1) item -> Intrinsics.areEqual(((MusicEffect) item).getUuid(), uuid))) {
            notifyMusicListeners(musicEffects, musicListeners);
        }
    }

    /**
     * Music listeners fire, through setMusicEffects, before the effect listeners do.
     */
    public final void clearAll() {
        state.effectRequests.clear();
        state.trackEffects.clear();
        this.setMusicEffects(EmptyList.INSTANCE);
        notifyEffectListeners(effectListeners, state);
    }

    /**
     * value must not be musicEffects itself, because clear() would empty it before addAll copies
     * anything.
     */
    public final void setMusicEffects(List value) {
        Intrinsics.checkNotNullParameter(value, "value");
        musicEffects.clear();
        musicEffects.addAll(value);
        notifyMusicListeners(musicEffects, musicListeners);
    }

    /**
     * Keeps only EditorMusicEffect entries and replaces each with DecodeUtils.applyTrackEffects of
     * it and the current track stack; any other MusicEffect is dropped. For example, [E1, M, E2]
     * becomes [E1', E2'].
     */
    public final void refreshMusicEffects() {
        ArrayList editorMusicEffects = new ArrayList();
        for (Object item : musicEffects) {
            if (item instanceof EditorMusicEffect) {
                editorMusicEffects.add(item);
            }
        }
        ArrayList updatedEffects = new ArrayList(r_2.collectionSizeOrDefault(editorMusicEffects, 10));
        for (Object item : editorMusicEffects) {
            updatedEffects.add(DecodeUtils.applyTrackEffects((EditorMusicEffect) item, state.trackEffects));
        }
        this.setMusicEffects(updatedEffects);
    }

    /**
     * Returns a new stack of the items whose effect type matches, in their stack order, and leaves
     * the source unchanged.
     */
    public static Stack filterByType(int type, Stack stack) {
        Stack filtered = new Stack();
        for (EffectItem item : (Stack<EffectItem>) stack) {
            if (item.effect.getType() == type) {
                filtered.push(item);
            }
        }
        return filtered;
    }

    /**
     * Groups requests by type in the order 7, 2, 6, 10, regardless of when they were pushed. For
     * example, requests [s(2), t(7), b(6)] give [t, s, b]. Track effects are never included.
     */
    public final Stack collectEffectsToRemove() {
        Stack stack = new Stack();
        stack.addAll(filterByType(7, state.effectRequests));
        Stack x = state.effectRequests;
        stack.addAll(filterByType(2, x));
        stack.addAll(filterByType(6, x));
        stack.addAll(filterByType(10, x));
        return stack;
    }

    // re-adds the effect only if it was present in one of the stacks
    public final void reapplyEffect(EffectItem effect) {
        // The track stack is checked, with EqualityPredicate(effect, 1), only when the
        // effectRequests call returns false; addEffect then pushes the item and notifies as usual.
        if (t_2.q1(state.effectRequests, new EqualityPredicate(effect, 0)) || t_2.q1(state.trackEffects, new EqualityPredicate(effect, 1))) {
            addEffect(effect);
        }
    }

    public final void loadSettings() {
        // Reads the session file on every call. Each volume is taken only while it is still -1, so
        // a later value survives a reload, but hasMusic is overwritten every time.
        SerializedEditorEffects settings = SessionJsonSerializer.readEffects(((EditorSessionHelper) session).getSessionFile());
        // -1 marks a volume that has not been loaded yet
        if (originalVolume == -1.0F) {
            originalVolume = settings.videoVolume;
        }

        if (musicVolume == -1.0F) {
            musicVolume = settings.additionalSourceVolume;
        }

        hasMusic = !((Collection) settings.autoCutEffects.getEffects()).isEmpty();
    }

    /**
     * Uses exact float comparison, so -1 and 0.99 both report a change.
     */
    public final boolean hasVolumeChange() {
        return originalVolume != 1.0F || musicVolume != 1.0F;
    }

    // The controller's names in the Kotlin retellings of the view model's steps (app.editor.EffectStateSync,
    // PlaybackStateJob), written from their calls as the checks above: 0 colour, 1 visual, 2 sticker, 4 mask, 6 blur,
    // 7 text, 10 captions; the track effects are the speed effects, the items the auto-cut.
    public final boolean containsColor() { return hasType0Effect(); }
    public final boolean containsTime() { return hasPendingRecords(); }
    public final boolean containsVisual() { return hasType1Effect(); }
    public final boolean containsText() { return hasType7Effect(); }
    public final boolean containsSticker() { return hasType2Effect(); }
    public final boolean containsBlur() { return hasType6Effect(); }
    public final boolean containsCaptions() { return hasType10Effect(); }
    public final boolean containsAutoCutState() { return hasItems(); }
    public final boolean hasColorEffects() { return hasType0Effect(); }
    public final boolean hasVisualEffects() { return hasType1Effect(); }
    public final boolean hasSpeedEffects() { return hasPendingRecords(); }
    public final boolean hasBlur() { return hasType6Effect(); }
    public final boolean hasMasks() { return hasType4Effect(); }
    public final boolean hasTexts() { return hasType7Effect(); }
    public final Stack getStickers() { return filterByType(2, state.effectRequests); }
    /** A GIF sticker is placed as a sticker (type 2), which getStickers counts; none is kept apart. */
    public final boolean hasGifs() { return false; }
    /** No transition effect is made anywhere in the tree. */
    public final boolean hasTransitions() { return false; }
    public final boolean hasVoiceOver() {
        for (Object item : musicEffects) {
            if (item instanceof EditorMusicEffect && ((EditorMusicEffect) item).getType() == com.fenriro.sdk.veui.domain.effects.MusicEffectType.VOICE) {
                return true;
            }
        }
        return false;
    }
    /** The voice recorder records outside the controller, which holds a voice-over only once it is made. */
    public final boolean isRecordingVoiceOver() { return false; }
}
