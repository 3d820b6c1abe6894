/*
 * Value holder for an audio segment's start, end and adjusted start times, all as Rationals.
 * equals, hashCode and toString cover all three fields. The constructor accepts nulls, but
 * hashCode calls hashCode on every field, so any null field makes hashCode throw.
 */
package com.fenriro.sdk.ve.media;

import eg.c_2;
import app.haptics.Rational;

public final class SingleAudioParams {
    public final Rational startSec;

    public final Rational endSec;

    public final Rational adjustedStartSec;


    public SingleAudioParams(Rational startSec, Rational endSec, Rational adjustedStartSec) {
        this.startSec = startSec;
        this.endSec = endSec;
        this.adjustedStartSec = adjustedStartSec;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SingleAudioParams)) {
            return false;
        } else {
            SingleAudioParams params = (SingleAudioParams)other;
            if (!c_2.v(this.startSec, params.startSec)) {
                return false;
            } else if (!c_2.v(this.endSec, params.endSec)) {
                return false;
            } else {
                return c_2.v(this.adjustedStartSec, params.adjustedStartSec);
            }
        }
    }

    @Override
    public int hashCode() {
        // This combines the three hashes with multiplier 31. For example, field hashes of 1, 2 and
        // 3 give (1×31+2)×31+3 = 1026.
        return ((this.startSec.hashCode() * 31 + this.endSec.hashCode()) * 31 + this.adjustedStartSec.hashCode());
    }

    @Override
    public String toString() {
        return "SingleAudioParams(startSec=" + this.startSec + ", endSec=" + this.endSec + ", adjustedStartSec=" + this.adjustedStartSec + ")";
    }
}
