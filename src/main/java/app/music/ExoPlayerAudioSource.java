/*
 * Immutable value object describing one extra audio clip: which source URI to play, where in that
 * source it starts, where on the video timeline it starts, how long it lasts and at what volume.
 * The players in this package read it only through the MusicEffect getters. Three of the interface
 * values are derived in the constructor instead of being passed in, so an instance cannot describe
 * a speed change, a separate playback URI or a custom fade. equals and hashCode use the six
 * constructor inputs, and these also fix the derived fields.
 */
package app.music;

import android.net.Uri;
import android.os.ParcelUuid;

import com.fenriro.sdk.core.effects.FadeEffect;
import com.google.android.gms.internal.recaptcha.s4_2;

import effects.MusicEffect;

import hashing.HashUtils;

import kotlin.jvm.internal.Intrinsics;

public final class ExoPlayerAudioSource implements MusicEffect {

    public final ParcelUuid uuid;
    public final Uri sourceUri;
    public final long startOnSourceMs;
    public final long effectDurationMs;
    public final long startOnTimelineMs;
    public final float volume;
    public final FadeEffect fadeEffect;
    public final long normalSpeedEffectDurationMs;
    public final Uri playUri;

    /**
     * Both object arguments are checked for null before any field is assigned, so a null uuid or
     * sourceUri throws at once and no half-built instance exists.
     */
    public ExoPlayerAudioSource(float volume, long startOnSourceMs, long effectDurationMs, long startOnTimelineMs, Uri sourceUri, ParcelUuid uuid) {
        Intrinsics.checkNotNullParameter(uuid, "uuid");
        Intrinsics.checkNotNullParameter(sourceUri, "sourceUri");
        this.uuid = uuid;
        this.sourceUri = sourceUri;
        this.startOnSourceMs = startOnSourceMs;
        this.effectDurationMs = effectDurationMs;
        this.startOnTimelineMs = startOnTimelineMs;
        this.volume = volume;
        // This equals effectDurationMs, so the timeline-to-source ratio used by MusicEffectPlayer
        // is always 1: 1000 ms into a 4000 ms clip maps to 1000 ms past startOnSourceMs.
        this.normalSpeedEffectDurationMs = effectDurationMs;
        // The player opens exactly the URI that was given as the source.
        this.playUri = sourceUri;
        // Every instance uses FadeEffect.DEFAULT, and no constructor argument changes it.
        this.fadeEffect = FadeEffect.DEFAULT;
    }

    @Override
    public final long getEffectDurationMs() {
        return this.effectDurationMs;
    }

    @Override
    public final FadeEffect getFadeEffect() {
        return this.fadeEffect;
    }

    @Override
    public final long getNormalSpeedEffectDurationMs() {
        return this.normalSpeedEffectDurationMs;
    }

    @Override
    public final Uri getPlayUri() {
        return this.playUri;
    }

    @Override
    public final Uri getSourceUri() {
        return this.sourceUri;
    }

    @Override
    public final long getStartOnSourceMs() {
        return this.startOnSourceMs;
    }

    @Override
    public final long getStartOnTimelineMs() {
        return this.startOnTimelineMs;
    }

    @Override
    public final ParcelUuid getUuid() {
        return this.uuid;
    }

    @Override
    public final float getVolume() {
        return this.volume;
    }

    public final int hashCode() {
        // The uuid hash times 31 and sourceUri go through a helper call. Its result is folded with
        // startOnSourceMs, effectDurationMs and startOnTimelineMs through HashUtils.combineHash,
        // and the volume hash is added last. These are the fields equals compares, so equal
        // objects hash alike.
        return Float.hashCode(this.volume) + HashUtils.combineHash(this.startOnTimelineMs, HashUtils.combineHash(this.effectDurationMs, HashUtils.combineHash(this.startOnSourceMs, s4_2.b(this.sourceUri, this.uuid.hashCode() * 31, 31), 31), 31), 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("ExoPlayerAdditionalAudioSource(uuid=");
        sb.append(this.uuid);
        sb.append(", sourceUri=");
        sb.append(this.sourceUri);
        sb.append(", startOnSourceMs=");
        sb.append(this.startOnSourceMs);
        sb.append(", effectDurationMs=");
        sb.append(this.effectDurationMs);
        sb.append(", startOnTimelineMs=");
        sb.append(this.startOnTimelineMs);
        sb.append(", volume=");
        return HashUtils.appendFloatChar(sb, this.volume, ')');
    }

    @Override
    public final boolean equals(Object obj) {
        // The same reference skips all field checks and returns true.
        if (this != obj) {
            if (!(obj instanceof ExoPlayerAudioSource)) {
                return false;
            }
            ExoPlayerAudioSource exoPlayerAudioSource = (ExoPlayerAudioSource) obj;
            ParcelUuid parcelUuid = exoPlayerAudioSource.uuid;
            ParcelUuid parcelUuid2 = this.uuid;
            if (!Intrinsics.areEqual(parcelUuid2, parcelUuid)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.sourceUri, exoPlayerAudioSource.sourceUri)) {
                return false;
            }
            if (this.startOnSourceMs != exoPlayerAudioSource.startOnSourceMs) {
                return false;
            }
            if (this.effectDurationMs != exoPlayerAudioSource.effectDurationMs) {
                return false;
            }
            if (this.startOnTimelineMs != exoPlayerAudioSource.startOnTimelineMs) {
                return false;
            }
            // Float.compare is used instead of != so that NaN volumes count as equal and 0.0f
            // differs from -0.0f, which matches Float.hashCode.
            if (Float.compare(this.volume, exoPlayerAudioSource.volume) != 0) {
                return false;
            }
        }
        return true;
    }
}
