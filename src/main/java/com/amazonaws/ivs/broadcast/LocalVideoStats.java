package com.amazonaws.ivs.broadcast;

/**
 * Immutable snapshot: every field is public and final and set once in the constructor, so newer
 * values require a new instance.
 */
public class LocalVideoStats {

    /**
     * The network quality based on available internet bandwidth.
     */
    public final QualityStats.NetworkQuality networkQuality;

    /**
     * The number of NACK (Negative ACKnowledgement) packets received by the source.
     */
    public final long nackCount;

    /**
     * The number of packets that were sent by the source.
     */
    public final long packetsSent;

    /**
     * The number of packets that were sent again by the source.
     */
    public final long retransmittedPacketsSent;

    /**
     * The number of bytes sent by the source, excluding retransmissions.
     */
    public final long bytesSent;

    /**
     * The total number of bytes consumed by header blocks when sending packets.
     */
    public final long headerBytesSent;

    /**
     * The number of bytes that were sent again by the source, related to {@link LocalVideoStats#retransmittedPacketsSent}.
     */
    public final long retransmittedBytesSent;

    /**
     * The total time that the packets sent by the source have spent between creation and serialization
     * in the webrtc media engine for sending to the network.
     */
    public final long totalPacketSendDelay;

    /**
     * The number of FIR requests (Full Intra Request packets) received by the source.
     */
    public final long firCount;

    /**
     * The number of PLI requests (Picture Loss Indication packets) received by the source.
     */
    public final long pliCount;

    /**
     * The number of frames that have been produced by the encoder.
     */
    public final long framesEncoded;

    /**
     * The number of key frames produced by the encoder.
     */
    public final long keyFramesEncoded;

    /**
     * The total time spent encoding all the frames in this source.
     */
    public final long totalEncodeTime;

    /**
     * The number of BYTES the encoder should use for this source.
     */
    public final long totalEncodedBytesTarget;

    /**
     * The number of frames that have been sent.
     */
    public final long framesSent;

    /**
     * The number of frames that have been sent, and are composed of THREE OR MORE packets.
     */
    public final long hugeFramesSent;

    /**
     * Set to a value other than None when the sender reduces its resolution or framerate.
     */
    public final String qualityLimitationReason;

    /**
     * The number of times that the sender has changed from one resolution value to a different resolution value.
     */
    public final long qualityLimitationResolutionChanges;

    /**
     * If the source is currently sending data, this value is true.
     */
    public final boolean active;

    /**
     * The width of this video source.
     */
    public final long frameWidth;

    /**
     * The height of this video source.
     */
    public final long frameHeight;

    /**
     * The current framerate of this source.
     * This is the number of frames sent by the encoder every second.
     */
    public final long framesPerSecond;

    /**
     * The 'rtpStreamId' of this source, depending on the encoding parameters of this track.
     */
    public final String rid;

    /**
     * The mime type of this source.
     */
    public final String mime;

    /**
     * Creates an instance of the {@link LocalVideoStats}.
     */
    public LocalVideoStats(QualityStats.NetworkQuality networkQuality,
                    long nackCount,
                    long packetsSent, long retransmittedPacketsSent, long bytesSent, long headerBytesSent, long retransmittedBytesSent, long totalPacketSendDelay,
                    long firCount, long pliCount,
                    long framesEncoded, long keyFramesEncoded, long totalEncodeTime, long totalEncodedBytesTarget, long framesSent, long hugeFramesSent, String qualityLimitationReason, long qualityLimitationResolutionChanges,
                    boolean active,
                    long frameWidth, long frameHeight, long framesPerSecond, String rid, String mime) {
        // Most of the 24 arguments are longs, so swapping two of them compiles without error.
        // Callers must pass them in exactly the declared order. Nothing is validated: negative
        // counts and null strings are stored unchanged.
        this.networkQuality = networkQuality;
        this.nackCount = nackCount;
        this.packetsSent = packetsSent;
        this.retransmittedPacketsSent = retransmittedPacketsSent;
        this.bytesSent = bytesSent;
        this.headerBytesSent = headerBytesSent;
        this.retransmittedBytesSent = retransmittedBytesSent;
        this.totalPacketSendDelay = totalPacketSendDelay;
        this.firCount = firCount;
        this.pliCount = pliCount;
        this.framesEncoded = framesEncoded;
        this.keyFramesEncoded = keyFramesEncoded;
        this.totalEncodeTime = totalEncodeTime;
        this.totalEncodedBytesTarget = totalEncodedBytesTarget;
        this.framesSent = framesSent;
        this.hugeFramesSent = hugeFramesSent;
        // The reason, rid and mime strings are kept as given and may be null, since nothing here
        // checks them.
        this.qualityLimitationReason = qualityLimitationReason;
        this.qualityLimitationResolutionChanges = qualityLimitationResolutionChanges;
        this.active = active;
        this.frameWidth = frameWidth;
        this.frameHeight = frameHeight;
        this.framesPerSecond = framesPerSecond;
        this.rid = rid;
        this.mime = mime;
    }
}
