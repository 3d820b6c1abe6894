/*
 * Immutable value for one voice recording: an id, start and stop positions in milliseconds, and a
 * file path. equals checks all four fields, and hashCode folds them with multiplier 31 through
 * HashUtils.
 */
package app.editor4;

import android.os.ParcelUuid;

import kotlin.jvm.internal.Intrinsics;
import hashing.HashUtils;

public final class VoiceRecord {
    public final ParcelUuid id;
    /**
     * No ordering between start and stop is enforced here.
     */
    public final long startPositionMs;
    public final long stopPositionMs;
    public final String voiceRecordingFilepath;

    /**
     * No argument is checked, yet hashCode dereferences id and voiceRecordingFilepath, so both
     * must be non-null for hashing.
     */
    public VoiceRecord(ParcelUuid id, long startPositionMs, long stopPositionMs, String voiceRecordingFilepath) {
        this.id = id;
        this.startPositionMs = startPositionMs;
        this.stopPositionMs = stopPositionMs;
        this.voiceRecordingFilepath = voiceRecordingFilepath;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;

        if (!(other instanceof VoiceRecord)) return false;

        VoiceRecord that = (VoiceRecord) other;

        if (!Intrinsics.areEqual(id, that.id)) return false;
        if (startPositionMs != that.startPositionMs) return false;
        if (stopPositionMs != that.stopPositionMs) return false;
        if (!Intrinsics.areEqual(voiceRecordingFilepath, that.voiceRecordingFilepath)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // id's hash times 31 seeds the fold; the path's hash is added last with no further
        // multiply.
        int result = id.hashCode() * 31;
        result = HashUtils.addLongHash(startPositionMs, result, 31);
        result = HashUtils.addLongHash(stopPositionMs, result, 31);
        return voiceRecordingFilepath.hashCode() + result;
    }

    @Override
    public String toString() {
        return "VoiceRecord(id=" + id + ", startPositionMs=" + startPositionMs + ", stopPositionMs=" + stopPositionMs + ", voiceRecordingFilepath=" + voiceRecordingFilepath + ')';
    }
}
