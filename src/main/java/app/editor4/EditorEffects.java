/*
 * Immutable value holding four effect lists: visual, time, equalizer and transitions. equals
 * compares each list with null-safe Kotlin equality, and toString prints all four.
 */
package app.editor4;

import kotlin.jvm.internal.Intrinsics;
import hashing.HashUtils;

import java.util.ArrayList;
import java.util.List;

public final class EditorEffects {
    public final List visual;

    public final List time;

    public final List equalizer;

    public final List transitions;

    /**
     * Only visual accepts any List; the other three must be ArrayLists, although all four are
     * stored as List.
     */
    public EditorEffects(List visual, ArrayList time, ArrayList equalizer, ArrayList transitions) {
        super();
        this.visual = visual;
        this.time = time;
        this.equalizer = equalizer;
        this.transitions = transitions;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof EditorEffects)) return false;
        EditorEffects that = (EditorEffects)other;
        if (!Intrinsics.areEqual(this.visual, that.visual)) return false;
        if (!Intrinsics.areEqual(this.time, that.time)) return false;
        if (!Intrinsics.areEqual(this.equalizer, that.equalizer)) return false;
        return Intrinsics.areEqual(this.transitions, that.transitions);
    }

    @Override
    public int hashCode() {
        int result = visual.hashCode() * 31;
        result = HashUtils.addHash(time, result, 31);
        result = HashUtils.addHash(equalizer, result, 31);
        return transitions.hashCode() + result;
    }

    @Override
    public String toString() {
        return "EditorEffects(visual=" + visual + ", time=" + time + ", equalizer=" + equalizer + ", transitions=" + transitions + ')';
    }
}
