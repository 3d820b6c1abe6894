package com.fenriro.sdk.playback.internal.avplayer.audio;

import app.haptics.Rational;

import java.util.Objects;

/**
 * Parameters to map audio to video.
 */
public final class SingleAudioParams {
    /**
     * Starting position of audio content.
     */
    public final Rational sourceStartSec;
    /**
     * Starting position of audio content used by the player. Adjusted on seek.
     */
    public final Rational playStartSec;
    /**
     * Ending position of audio content.
     */
    public final Rational sourceEndSec;
    /**
     * Start of audio on timeline. Used to indicate where the audio is supposed to be when
     * there is no speed change.
     */
    public final Rational timelineNormalStartSec;
    /**
     * Actual start of audio on timeline with applied speed.
     */
    public final Rational timelineStartSec;
    /**
     * Actual end of audio on timeline with applied speed.
     */
    public final Rational timelineEndSec;
    /**
     * Volume to apply.
     */
    public final float volume;
    /**
     * Flag indicating whether this entry's timeline is affected by speed effects.
     */
    public final boolean isSpeedAffected;

    /**
     * Values are stored as given with no checks. seekTo reads timelineNormalStartSec only for
     * speed-affected entries.
     */
    public SingleAudioParams(Rational sourceStartSec, Rational playStartSec, Rational sourceEndSec, Rational timelineNormalStartSec,
                             Rational timelineStartSec, Rational timelineEndSec, float volume, boolean isSpeedAffected) {
        this.sourceStartSec = sourceStartSec;
        this.playStartSec = playStartSec;
        this.sourceEndSec = sourceEndSec;
        this.timelineNormalStartSec = timelineNormalStartSec;
        this.timelineStartSec = timelineStartSec;
        this.timelineEndSec = timelineEndSec;
        this.volume = volume;
        this.isSpeedAffected = isSpeedAffected;
    }

    /**
     * Copies the params; bit 1 of {@code flags} keeps the source start, bit 2 keeps the play start.
     */
    public static SingleAudioParams copy$default(
            SingleAudioParams singleAudioParams,
            Rational nSourceStart,
            Rational nPlayStart,
            int flags) {
        // Fields other than the two starts are always copied from the original. Example: flags 253
        // keep sourceStartSec and take nPlayStart as given; flags 3 return an equal copy.
        if ((flags & 1) != 0) nSourceStart = singleAudioParams.sourceStartSec;
        if ((flags & 2) != 0) nPlayStart = singleAudioParams.playStartSec;

        Rational sourceEndSec = singleAudioParams.sourceEndSec;
        Rational timelineNormalStartSec = singleAudioParams.timelineNormalStartSec;
        Rational timelineStartSec = singleAudioParams.timelineStartSec;
        Rational timelineEndSec = singleAudioParams.timelineEndSec;

        return new SingleAudioParams(
                nSourceStart, nPlayStart, sourceEndSec,
                timelineNormalStartSec, timelineStartSec, timelineEndSec,
                singleAudioParams.volume, singleAudioParams.isSpeedAffected
        );
    }

    @Override
    public int hashCode() {
        int result = this.sourceStartSec.hashCode();
        result = (31 * result) + this.playStartSec.hashCode();
        result = (31 * result) + this.sourceEndSec.hashCode();
        result = (31 * result) + this.timelineNormalStartSec.hashCode();
        result = (31 * result) + this.timelineStartSec.hashCode();
        result = (31 * result) + this.timelineEndSec.hashCode();
        // Float.hashCode and Float.compare in equals both go by the bit pattern, so NaN equals NaN
        // and 0.0 differs from -0.0. This keeps hashCode consistent with equals.
        result = (31 * result) + Float.hashCode(this.volume);
        result = (31 * result) + (this.isSpeedAffected ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("SingleAudioParams(sourceStartSec=");
        sb.append(this.sourceStartSec);
        sb.append(", playStartSec=").append(this.playStartSec);
        sb.append(", sourceEndSec=").append(this.sourceEndSec);
        sb.append(", timelineNormalStartSec=").append(this.timelineNormalStartSec);
        sb.append(", timelineStartSec=").append(this.timelineStartSec);
        sb.append(", timelineEndSec=").append(this.timelineEndSec);
        sb.append(", volume=").append(this.volume);
        sb.append(", isSpeedAffected=").append(this.isSpeedAffected);
        sb.append(')');
        return sb.toString();
    }

    @Override
    public boolean equals(Object other) {
        // Two params are equal only when all eight fields match, volume and speed flag included.
        if (this == other) return true;
        if (!(other instanceof SingleAudioParams)) return false;
        SingleAudioParams that = (SingleAudioParams) other;
        Rational thatSourceStartSec = that.sourceStartSec;
        if (!Objects.equals(this.sourceStartSec, thatSourceStartSec)) return false;
        if (!Objects.equals(this.playStartSec, that.playStartSec)) return false;
        if (!Objects.equals(this.sourceEndSec, that.sourceEndSec)) return false;
        if (!Objects.equals(this.timelineNormalStartSec, that.timelineNormalStartSec)) return false;
        if (!Objects.equals(this.timelineStartSec, that.timelineStartSec)) return false;
        if (!Objects.equals(this.timelineEndSec, that.timelineEndSec)) return false;
        if (Float.compare(this.volume, that.volume) != 0) return false;
        return this.isSpeedAffected == that.isSpeedAffected;
    }
}
