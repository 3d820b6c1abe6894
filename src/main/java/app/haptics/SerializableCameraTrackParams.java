/*
 * Value object for one track: id, local Uri, title, optional artist, a fromMs to toMs window and a
 * consumed flag. equals and hashCode both cover all seven fields in declaration order.
 */
package app.haptics;

import app.collect.CastAndTextUtils;

import android.net.Uri;

import com.google.android.gms.internal.recaptcha.s4_2;

import eg.c_2;

import hashing.HashUtils;

import java.util.UUID;

public final class SerializableCameraTrackParams {
    public final String artist;
    public final boolean consumed;
    public final long fromMs;
    public final UUID id;
    public final Uri localUri;
    public final long toMs;
    public final String title;

    /**
     * id, localUri and title pass through c_2.E; artist may be null, and fromMs and toMs are
     * stored without checking them against each other.
     */
    public SerializableCameraTrackParams(UUID id, Uri localUri, String title, String artist, long fromMs, long toMs) {
        c_2.E(id, "id");
        c_2.E(localUri, "localUri");
        c_2.E(title, "title");
        this.id = id;
        this.localUri = localUri;
        this.title = title;
        this.artist = artist;
        this.fromMs = fromMs;
        this.toMs = toMs;
        // This is the only constructor and the field is final, so every instance has consumed
        // false, and the flag never changes the outcome of equals or hashCode.
        this.consumed = false;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SerializableCameraTrackParams)) {
            return false;
        }
        SerializableCameraTrackParams serializableCameraTrackParams = (SerializableCameraTrackParams) obj;
        if (!c_2.v(this.id, serializableCameraTrackParams.id)) {
            return false;
        }
        if (!c_2.v(this.localUri, serializableCameraTrackParams.localUri)) {
            return false;
        }
        if (!c_2.v(this.title, serializableCameraTrackParams.title)) {
            return false;
        }
        if (!c_2.v(this.artist, serializableCameraTrackParams.artist)) {
            return false;
        }
        if (this.fromMs != serializableCameraTrackParams.fromMs) {
            return false;
        }
        if (this.toMs != serializableCameraTrackParams.toMs) {
            return false;
        }
        if (this.consumed != serializableCameraTrackParams.consumed) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The chain begins with id.hashCode() * 31, passes localUri through s4_2.b and then title
        // through CastAndTextUtils.hashStringInt, each with multiplier 31.
        int titleHash = CastAndTextUtils.hashStringInt(this.title, s4_2.b(this.localUri, this.id.hashCode() * 31, 31), 31);
        String str = this.artist;
        // A null artist counts as 0; fromMs and toMs are then folded in with multiplier 31, and
        // consumed adds 1 or 0 at the end with no multiply.
        return ((HashUtils.hashLong(this.toMs, HashUtils.hashLong(this.fromMs, (titleHash + (str == null ? 0 : str.hashCode())) * 31, 31), 31) + (this.consumed ? 1 : 0)));
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SerializableCameraTrackParams(id=");
        sb.append(this.id);
        sb.append(", localUri=");
        sb.append(this.localUri);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", artist=");
        sb.append(this.artist);
        sb.append(", fromMs=");
        sb.append(this.fromMs);
        sb.append(", toMs=");
        sb.append(this.toMs);
        sb.append(", consumed=");
        return CastAndTextUtils.appendBoolAndChar(sb, this.consumed, ')');
    }
}
