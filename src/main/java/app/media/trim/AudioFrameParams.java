/*
 * Value type pairing the uuid of a source track with one chunk of its audio. It is what
 * AudioDecoderTrack passes to its callback, both for decoded frames and for empty end-state
 * markers.
 */
package app.media.trim;

import android.os.ParcelUuid;

import app.audio.AudioChunk;

public final class AudioFrameParams {
    public final AudioChunk data;
    public final ParcelUuid uuid;

    public AudioFrameParams(ParcelUuid parcelUuid, AudioChunk audioChunk) {
        eg.c_2.E(parcelUuid, "uuid");
        eg.c_2.E(audioChunk, "data");
        this.uuid = parcelUuid;
        this.data = audioChunk;
    }

    /**
     * Two instances are equal when both uuid and data match.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AudioFrameParams)) {
            return false;
        }
        AudioFrameParams audioFrameParams = (AudioFrameParams) obj;
        return eg.c_2.v(this.uuid, audioFrameParams.uuid) && eg.c_2.v(this.data, audioFrameParams.data);
    }

    public final int hashCode() {
        // Combines the two fields as uuid × 31 + data, consistent with equals.
        return this.data.hashCode() + (this.uuid.hashCode() * 31);
    }

    public final String toString() {
        return "AudioFrameParams(uuid=" + this.uuid + ", data=" + this.data + ')';
    }
}
