/*
 * Value object describing one recorded clip: its uri, applied effects, picture-in-picture flag,
 * source type, audio flag and an extra audio source Uri. equals compares all six fields, and
 * hashCode folds them in the same order with multiplier 31.
 */
package app.haptics;

import android.net.Uri;

import eg.c_2;

import hashing.HashUtils;

import java.util.List;

public final class SerializableCameraRecording {
    public final Uri additionalAudioSourceUri;
    public final boolean containsAudio;
    public final List effects;
    public final boolean pipApplied;
    public final String uri;
    public final RecordingSource type;

    public SerializableCameraRecording(String uri, List effects, boolean pipApplied, RecordingSource type, boolean containsAudio, Uri additionalAudioSourceUri) {
        // Only type and additionalAudioSourceUri go through c_2.E; uri and effects are stored as
        // given.
        c_2.E(type, "type");
        c_2.E(additionalAudioSourceUri, "additionalAudioSourceUri");
        this.uri = uri;
        this.effects = effects;
        this.pipApplied = pipApplied;
        this.type = type;
        this.containsAudio = containsAudio;
        this.additionalAudioSourceUri = additionalAudioSourceUri;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SerializableCameraRecording)) {
            return false;
        }
        SerializableCameraRecording serializableCameraRecording = (SerializableCameraRecording) obj;
        if (!c_2.v(this.uri, serializableCameraRecording.uri)) {
            return false;
        }
        if (!c_2.v(this.effects, serializableCameraRecording.effects)) {
            return false;
        }
        if (this.pipApplied != serializableCameraRecording.pipApplied) {
            return false;
        }
        if (this.type != serializableCameraRecording.type) {
            return false;
        }
        if (this.containsAudio != serializableCameraRecording.containsAudio) {
            return false;
        }
        if (!c_2.v(this.additionalAudioSourceUri, serializableCameraRecording.additionalAudioSourceUri)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The chain starts from uri.hashCode() * 31, so hashing an instance whose uri is null
        // throws NullPointerException.
        int effectsHash = HashUtils.hashList(this.effects, this.uri.hashCode() * 31, 31);
        // Booleans add 1 or 0 before the multiply; pipApplied true makes this step exactly 31
        // larger than false.
        int pipHash = (effectsHash + (this.pipApplied ? 1 : 0)) * 31;
        int typeHash = (this.type.hashCode() + pipHash) * 31;
        // containsAudio follows the same pattern; the Uri hash is then added last with no further
        // multiply.
        int audioHash = (typeHash + (this.containsAudio ? 1 : 0)) * 31;
        return this.additionalAudioSourceUri.hashCode() + audioHash;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SerializableCameraRecording(uri=");
        sb.append(this.uri);
        sb.append(", effects=");
        sb.append(this.effects);
        sb.append(", pipApplied=");
        sb.append(this.pipApplied);
        sb.append(", type=");
        sb.append(this.type);
        sb.append(", containsAudio=");
        sb.append(this.containsAudio);
        sb.append(", additionalAudioSourceUri=");
        sb.append(this.additionalAudioSourceUri);
        sb.append(')');
        return sb.toString();
    }
}
