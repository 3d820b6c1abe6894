/*
 * Holds one immutable snapshot of receive-side audio statistics, grouping a network quality rating
 * with packet and byte counters, playout sample counters, the audio level and a MIME type string.
 */
package com.amazonaws.ivs.broadcast;

public class RemoteAudioStats {
    public final QualityStats.NetworkQuality networkQuality;
    public final long nackCount;
    public final long packetsReceived;
    public final long packetsLost;
    public final long bytesReceived;
    public final long headerBytesReceived;
    public final double jitterBufferDelay;
    public final long totalSamplesReceived;
    public final long concealedSamples;
    public final long insertedSamplesForDeceleration;
    public final long removedSamplesForAcceleration;
    public final double audioLevel;
    public final String mime;

    /**
     * Copies each argument into the field of the same name with no checks, so a null
     * networkQuality or mime and negative counts are stored exactly as given; since every field is
     * public and final, the values cannot change after construction.
     */
    public RemoteAudioStats(QualityStats.NetworkQuality networkQuality, long nackCount, long packetsReceived, long packetsLost,
                     long bytesReceived, long headerBytesReceived, double jitterBufferDelay, long totalSamplesReceived,
                     long concealedSamples, long insertedSamplesForDeceleration, long removedSamplesForAcceleration,
                     double audioLevel, String mime) {
        this.networkQuality = networkQuality;
        this.nackCount = nackCount;
        this.packetsReceived = packetsReceived;
        this.packetsLost = packetsLost;
        this.bytesReceived = bytesReceived;
        this.headerBytesReceived = headerBytesReceived;
        this.jitterBufferDelay = jitterBufferDelay;
        this.totalSamplesReceived = totalSamplesReceived;
        this.concealedSamples = concealedSamples;
        this.insertedSamplesForDeceleration = insertedSamplesForDeceleration;
        this.removedSamplesForAcceleration = removedSamplesForAcceleration;
        this.audioLevel = audioLevel;
        this.mime = mime;
    }
}
