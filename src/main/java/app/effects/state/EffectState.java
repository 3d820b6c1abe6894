package app.effects.state;

import java.util.Iterator;
import java.util.Stack;
import java.util.UUID;

import effectstate.EffectItem;
import kotlin.jvm.internal.Intrinsics;

/**
 * The editor's effects (the editor's effect controller holds one; an export takes it): the effects placed on the
 * timeline (effect requests), the track effects that change the timing (speed) and the auto-cut items, each a stack
 * in the order they were applied. Equality is by the three stacks, as ExportTaskParams and ExportParams compare them.
 * The (Stack, Stack, int) form is the one its callers make with defaults: a stack not given is a new empty one.
 */
public final class EffectState {
    public final Stack effectRequests;
    public final Stack trackEffects;
    public final Stack items;
    /** The effects of the auto-cut theme chosen for the clips, for the editor that the auto-cut's done opens (AutoCutClickAction). */
    public final java.util.ArrayList pendingEffects = new java.util.ArrayList();

    public EffectState(Stack effectRequests, Stack trackEffects, Stack items) {
        this.effectRequests = effectRequests;
        this.trackEffects = trackEffects;
        this.items = items;
    }

    /**
     * The defaults form its callers make: bits 1, 2 and 4 of the mask leave the effect requests, the track effects
     * and the items empty; the given stacks fill the others in order (AutoCutViewModel's mask 3 gives the items).
     */
    public EffectState(Stack first, Stack second, int defaults) {
        this(pick(defaults, 1, first, second, 0), pick(defaults, 2, first, second, (defaults & 1) == 0 ? 1 : 0),
                pick(defaults, 4, first, second, ((defaults & 1) == 0 ? 1 : 0) + ((defaults & 2) == 0 ? 1 : 0)));
    }

    private static Stack pick(int defaults, int bit, Stack first, Stack second, int index) {
        Stack given = index == 0 ? (first != null ? first : second) : second;
        return (defaults & bit) != 0 || given == null ? new Stack() : given;
    }

    /** The effect request or track effect whose effect has this uuid, or null. */
    public final EffectItem findEffect(UUID uuid) {
        for (Object item : effectRequests) {
            if (((EffectItem) item).effect.getUuid().equals(uuid)) return (EffectItem) item;
        }
        for (Object item : trackEffects) {
            if (((EffectItem) item).effect.getUuid().equals(uuid)) return (EffectItem) item;
        }
        return null;
    }

    /** Removes the items whose effect has this uuid; true when one was removed. */
    public final boolean removeEffect(UUID uuid) {
        boolean removed = false;
        for (Stack stack : new Stack[]{effectRequests, trackEffects}) {
            Iterator iterator = stack.iterator();
            while (iterator.hasNext()) {
                if (((EffectItem) iterator.next()).effect.getUuid().equals(uuid)) {
                    iterator.remove();
                    removed = true;
                }
            }
        }
        return removed;
    }

    private java.util.List seen = java.util.Collections.emptyList();

    /** A copy of the three stacks, as an export takes them. */
    public final EffectState snapshot() {
        Stack requests = new Stack();
        requests.addAll(effectRequests);
        Stack tracks = new Stack();
        tracks.addAll(trackEffects);
        Stack autoCut = new Stack();
        autoCut.addAll(items);
        return new EffectState(requests, tracks, autoCut);
    }

    /**
     * Whether the items differ from those seen when last asked (EditorViewModel notifies the effect listeners only
     * then); an entry placed on the timeline counts as changed when it moves.
     */
    public final boolean isChanged() {
        java.util.ArrayList now = new java.util.ArrayList();
        for (Stack stack : new Stack[]{effectRequests, trackEffects, items}) {
            for (Object item : stack) {
                now.add(item);
                if (item instanceof app.effects.frame.EffectRequest) {
                    app.effects.frame.EffectRequest entry = (app.effects.frame.EffectRequest) item;
                    now.add(java.util.Arrays.asList(entry.getStartMs(), entry.getStartIndex(), entry.getStartOffset()));
                }
            }
        }
        boolean changed = !now.equals(seen);
        seen = now;
        return changed;
    }

    /** Removes the sticker effects (type 2) from the effect requests. */
    public final void clearStickers() {
        effectRequests.removeIf(item -> ((EffectItem) item).effect.getType() == 2);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EffectState)) {
            return false;
        }
        EffectState other = (EffectState) obj;
        return Intrinsics.areEqual(this.effectRequests, other.effectRequests) && Intrinsics.areEqual(this.trackEffects, other.trackEffects) && Intrinsics.areEqual(this.items, other.items);
    }

    @Override
    public final int hashCode() {
        return ((this.effectRequests == null ? 0 : this.effectRequests.hashCode()) * 31 + (this.trackEffects == null ? 0 : this.trackEffects.hashCode())) * 31 + (this.items == null ? 0 : this.items.hashCode());
    }

    @Override
    public final String toString() {
        return "EffectState(effectRequests=" + this.effectRequests + ", trackEffects=" + this.trackEffects + ", items=" + this.items + ")";
    }
}
