/*
 * Immutable description of one audio clip placed on a timeline. It records the URI to play, the
 * start point in the source, the duration, the start point on the timeline, the volume, the fade
 * and whether speed changes affect it. It implements MusicEffect through its getters, and equals,
 * hashCode and toString are all built over the same eight constructor arguments.
 */
package com.fenriro.sdk.playback.internal.avplayer.audio;

import app.collect.CastAndTextUtils;
import effects.MusicEffect;
import hashing.HashUtils;

import android.net.Uri;
import android.os.ParcelUuid;

import androidx.annotation.NonNull;

import com.fenriro.sdk.core.effects.FadeEffect;
import com.google.android.gms.internal.recaptcha.s4_2;

import eg.c_2;

import java.util.UUID;

public final class AudioSource implements MusicEffect {
    /**
     * DEFAULT has a UUID generated once when the class loads, an empty URI and a 1 ms duration.
     * Its timeline start is Integer.MAX_VALUE, with volume 1.0 and the default fade. Because its
     * uuid is random, no other instance built from the same values equals it.
     */
    public static final AudioSource DEFAULT = new AudioSource(new ParcelUuid(UUID.randomUUID()), Uri.EMPTY, 0, 1, Integer.MAX_VALUE, 1.0f, FadeEffect.DEFAULT, false);
    public final ParcelUuid uuid;
    public final Uri playUri;
    public final Uri sourceUri;
    public final long startOnSourceMs;
    public final long effectDurationMs;
    public final long normalSpeedEffectDurationMs;
    public final long startOnTimelineMs;
    public final float volume;
    public final FadeEffect fadeEffect;
    public final boolean isSpeedAffected;

    public AudioSource(
            @androidx.annotation.NonNull ParcelUuid parcelUuid,
            @androidx.annotation.NonNull Uri playUri,
            long startOnSourceMs,
            long effectDurationMs,
            long startOnTimelineMs,
            float volume,
            @androidx.annotation.NonNull FadeEffect fadeEffect,
            boolean isSpeedAffected
    ) {
        this.uuid = parcelUuid;
        this.playUri = playUri;
        this.startOnSourceMs = startOnSourceMs;
        this.effectDurationMs = effectDurationMs;
        this.startOnTimelineMs = startOnTimelineMs;
        this.volume = volume;
        this.fadeEffect = fadeEffect;
        this.isSpeedAffected = isSpeedAffected;
        // The only constructor copies these two from playUri and effectDurationMs, so they always
        // match those fields. Neither takes part in equals or hashCode.
        this.sourceUri = playUri;
        this.normalSpeedEffectDurationMs = effectDurationMs;
    }

    @NonNull
    public ParcelUuid getUuid() {
        return uuid;
    }

    @NonNull
    public Uri getPlayUri() {
        return playUri;
    }

    @NonNull
    public Uri getSourceUri() {
        return sourceUri;
    }

    public long getStartOnSourceMs() {
        return startOnSourceMs;
    }

    public long getEffectDurationMs() {
        return effectDurationMs;
    }

    public long getNormalSpeedEffectDurationMs() {
        return normalSpeedEffectDurationMs;
    }

    public long getStartOnTimelineMs() {
        return startOnTimelineMs;
    }

    @NonNull
    public FadeEffect getFadeEffect() {
        return fadeEffect;
    }

    public float getVolume() {
        return volume;
    }

    /**
     * Compares uuid, playUri, the three times, volume, fadeEffect and isSpeedAffected in that
     * order, returning false at the first mismatch. volume is compared with Float.compare, so NaN
     * equals NaN while 0.0f and -0.0f differ.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AudioSource)) {
            return false;
        }
        AudioSource musicEffectImpl = (AudioSource) other;
        if (!c_2.v(this.uuid, musicEffectImpl.uuid)) {
            return false;
        }
        if (!c_2.v(this.playUri, musicEffectImpl.playUri)) {
            return false;
        }
        if (this.startOnSourceMs != musicEffectImpl.startOnSourceMs) {
            return false;
        }
        if (this.effectDurationMs != musicEffectImpl.effectDurationMs) {
            return false;
        }
        if (this.startOnTimelineMs != musicEffectImpl.startOnTimelineMs) {
            return false;
        }
        if (Float.compare(this.volume, musicEffectImpl.volume) != 0) {
            return false;
        }
        if (!c_2.v(this.fadeEffect, musicEffectImpl.fadeEffect)) {
            return false;
        }
        return this.isSpeedAffected == musicEffectImpl.isSpeedAffected;
    }

    /**
     * Folds in the same eight fields as equals, with a factor of 31 at each step; the boolean adds
     * 1 or 0 last.
     */
    public int hashCode() {
        return ((this.fadeEffect.hashCode() + HashUtils.hashFloat(this.volume, HashUtils.hashLong(this.startOnTimelineMs, HashUtils.hashLong(this.effectDurationMs, HashUtils.hashLong(this.startOnSourceMs, s4_2.b(this.playUri, this.uuid.hashCode() * 31, 31), 31), 31), 31), 31)) * 31) + (this.isSpeedAffected ? 1 : 0);
    }

    /**
     * Prints the fields that equals compares and leaves out sourceUri and
     * normalSpeedEffectDurationMs.
     */
    @NonNull
    public String toString() {
        return CastAndTextUtils.appendBooleanAndClose(new StringBuilder("AudioSource(uuid=").append(this.uuid).append(", playUri=").append(this.playUri)
                .append(", startOnSourceMs=").append(this.startOnSourceMs).append(", effectDurationMs=").append(this.effectDurationMs)
                .append(", startOnTimelineMs=").append(this.startOnTimelineMs).append(", volume=").append(this.volume).append(", fadeEffect=")
                .append(this.fadeEffect).append(", isSpeedAffected="), this.isSpeedAffected, ')');
    }
}
