/*
 * Immutable description of one mixer input: a uuid key, a start time and duration in seconds as
 * Rationals, and a volume that the mixer scales by 256.
 */
package app.audio;

import android.os.ParcelUuid;

import app.haptics.Rational;

import kotlin.jvm.internal.Intrinsics;

import hashing.HashUtils;

public final class AudioSource {
    public final Rational durationSec;
    public final Rational startSec;
    public final ParcelUuid uuid;
    public final float volume;

    /**
     * Starts at 0 with duration NO_TIME, so the mixer treats the source as open-ended.
     */
    public AudioSource(ParcelUuid parcelUuid, float f) {
        this(parcelUuid, new Rational(0L, 3), AudioMixer.NO_TIME, f);
    }

    public AudioSource(ParcelUuid parcelUuid, Rational rational, Rational rational2, float f) {
        Intrinsics.checkNotNullParameter(parcelUuid, "uuid");
        Intrinsics.checkNotNullParameter(rational, "startSec");
        Intrinsics.checkNotNullParameter(rational2, "durationSec");
        this.uuid = parcelUuid;
        this.startSec = rational;
        this.durationSec = rational2;
        this.volume = f;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AudioSource)) {
            return false;
        }
        AudioSource me = (AudioSource) obj;
        if (!Intrinsics.areEqual(this.uuid, me.uuid)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.startSec, me.startSec)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.durationSec, me.durationSec)) {
            return false;
        }
        // Float.compare makes NaN equal to itself and 0.0 differ from −0.0, which matches
        // Float.hashCode below.
        return Float.compare(this.volume, me.volume) == 0;
    }

    @Override
    public int hashCode() {
        // Folds uuid, startSec, durationSec and volume in that order, with multiplier 31.
        return Float.hashCode(this.volume) + ((this.durationSec.hashCode() + ((this.startSec.hashCode() + (this.uuid.hashCode() * 31)) * 31)) * 31);
    }

    @Override
    public String toString() {
        StringBuilder x = new StringBuilder("Source(uuid=");
        x.append(this.uuid);
        x.append(", startSec=");
        x.append(this.startSec);
        x.append(", durationSec=");
        x.append(this.durationSec);
        x.append(", volume=");
        return HashUtils.appendFloatChar(x, this.volume, ')');
    }
}
