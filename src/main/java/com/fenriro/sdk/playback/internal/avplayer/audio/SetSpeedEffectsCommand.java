/*
 * Player-queue command carrying an iterable of speed effects to the music thread. Equality and
 * hash follow the iterable itself, so they depend on whether that iterable's class defines value
 * equality.
 */
package com.fenriro.sdk.playback.internal.avplayer.audio;

import eg.c_2;

public final class SetSpeedEffectsCommand extends PlayerCommand {
    public final Iterable effects;

    public SetSpeedEffectsCommand(Iterable iterable) {
        this.effects = iterable;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SetSpeedEffectsCommand)) {
            return false;
        }
        SetSpeedEffectsCommand setSpeedEffectsCommand = (SetSpeedEffectsCommand) obj;
        if (!c_2.v(this.effects, setSpeedEffectsCommand.effects)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.effects.hashCode();
    }

    public final String toString() {
        return "SetSpeedEffects(effects=" + this.effects + ')';
    }
}
