package app.effects.state;

import java.util.Stack;

import kotlin.jvm.internal.Intrinsics;

/**
 * The editor's effects as an export takes them: the visual, music and speed effects, each a stack in the order
 * they were applied. Equality is by the three stacks, as ExportTaskParams and ExportParams compare them.
 */
public final class EffectState {
    public final Stack visual;
    public final Stack music;
    public final Stack speed;

    public EffectState(Stack visual, Stack music, Stack speed) {
        this.visual = visual;
        this.music = music;
        this.speed = speed;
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
        return Intrinsics.areEqual(this.visual, other.visual) && Intrinsics.areEqual(this.music, other.music) && Intrinsics.areEqual(this.speed, other.speed);
    }

    @Override
    public final int hashCode() {
        return ((this.visual == null ? 0 : this.visual.hashCode()) * 31 + (this.music == null ? 0 : this.music.hashCode())) * 31 + (this.speed == null ? 0 : this.speed.hashCode());
    }

    @Override
    public final String toString() {
        return "EffectState(visual=" + this.visual + ", music=" + this.music + ", speed=" + this.speed + ")";
    }
}
