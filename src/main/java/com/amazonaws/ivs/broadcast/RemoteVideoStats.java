/*
 * Holds one immutable snapshot of receive-side video statistics, grouping network quality and
 * transport counters with frame and decoding counters, keyframe request, pause and freeze figures,
 * frame dimensions and rate, and a MIME type string.
 */
package com.amazonaws.ivs.broadcast;

public class RemoteVideoStats {
    public final QualityStats.NetworkQuality networkQuality;
    public final long nackCount;
    public final long packetsReceived;
    public final long packetsLost;
    public final long bytesReceived;
    public final long headerBytesReceived;
    /**
     * jitterBufferDelay, totalPausesDuration and totalFreezesDuration are boxed Double fields, but
     * the constructor takes primitive doubles and autoboxes them, so objects built here never hold
     * null in these three fields.
     */
    public final Double jitterBufferDelay;
    public final long framesReceived;
    public final long framesDecoded;
    public final long keyFramesDecoded;
    public final long framesDropped;
    public final long firCount;
    public final long pliCount;
    public final long pauseCount;
    public final Double totalPausesDuration;
    public final long freezeCount;
    public final Double totalFreezesDuration;
    /**
     * Frame width, height and frames per second are stored as long values rather than int.
     */
    public final long frameWidth;
    public final long frameHeight;
    public final long framesPerSecond;
    public final String mime;

    public RemoteVideoStats(QualityStats.NetworkQuality networkQuality, long nackCount, long packetsReceived, long packetsLost, long bytesReceived,
                     long headerBytesReceived, double jitterBufferDelay, long framesReceived, long framesDecoded, long keyFramesDecoded,
                     long framesDropped, long firCount, long pliCount, long pauseCount, double totalPausesDuration, long freezeCount,
                     double totalFreezesDuration, long frameWidth, long frameHeight, long framesPerSecond, String mime) {
        // Assigns each parameter to its matching field with no validation; networkQuality and mime
        // keep a null if one is passed.
        this.networkQuality = networkQuality;
        this.nackCount = nackCount;
        this.packetsReceived = packetsReceived;
        this.packetsLost = packetsLost;
        this.bytesReceived = bytesReceived;
        this.headerBytesReceived = headerBytesReceived;
        this.jitterBufferDelay = jitterBufferDelay;
        this.framesReceived = framesReceived;
        this.framesDecoded = framesDecoded;
        this.keyFramesDecoded = keyFramesDecoded;
        this.framesDropped = framesDropped;
        this.firCount = firCount;
        this.pliCount = pliCount;
        this.pauseCount = pauseCount;
        this.totalPausesDuration = totalPausesDuration;
        this.freezeCount = freezeCount;
        this.totalFreezesDuration = totalFreezesDuration;
        this.frameWidth = frameWidth;
        this.frameHeight = frameHeight;
        this.framesPerSecond = framesPerSecond;
        this.mime = mime;
    }
}
