package com.amazonaws.ivs.broadcast;

import java.util.List;
import java.util.Map;

/**
 * A single audio or video media stream, backed by a {@link Device}.
 */
abstract public class StageStream {
    /**
     * Type of stream for use with {@link #getStreamType()}.
     */
    public enum Type {
        /**
         * The stream type is {@code AUDIO}, meaning it only contains audio data.
         */
        AUDIO,
        /**
         * The stream type is {@code VIDEO}, meaning it only contains video data.
         */
        VIDEO
    }

    /**
     * Listener for stats and state changes.
     *
     * @see #setListener
     */
    public interface Listener {
        /**
         * Called for new audio send stats being available.
         *
         * @param stats the stats for outgoing audio
         */
        void onLocalAudioStats(LocalAudioStats stats);
        /**
         * Called for new video send stats being available.
         *
         * @param stats list of stats for any outgoing video
         */
        void onLocalVideoStats(List<LocalVideoStats> stats);
        /**
         * Called when you have called {@link #requestRTCStats()} and they are available.
         *
         * @param stats the RTC stats
         * @see #setListener(Listener)
         */
        void onRTCStats(Map<String, Map<String, String>> stats);
        /**
         * Called whenever the remote audio track receive stats get updated.
         *
         * @param stats stats for the incoming audio stream
         */
        void onRemoteAudioStats(RemoteAudioStats stats);
        /**
         * Called whenever the remote video track receive stats get updated.
         *
         * @param stats stats for the incoming video stream
         */
        void onRemoteVideoStats(RemoteVideoStats stats);
        /**
         * Called when the muted state of the stream changes.
         *
         * @see StageStream#setMutedInternal(boolean)
         */
        void onMutedChanged(boolean isMuted);
    }

    /**
     * The device and type are fixed at construction. The participant info and handle can be
     * replaced later through the setters.
     */
    private Device device;
    private ParticipantInfo participantInfo;
    private Type type;
    private Listener listener;
    private boolean muted = false;
    /**
     * Stays 0 until setHandle is called. The stats requests pass whatever value is held here.
     */
    private long handle = 0;

    public StageStream(Device device, ParticipantInfo info, Type type) {
        this.device = device;
        this.participantInfo = info;
        this.type = type;
    }

    /**
     * Retrieve the device that backs this stream.
     *
     * @return the backing device
     */
    public Device getDevice() {
        return device;
    }

    /**
     * Returns true if the stream is muted.
     *
     * @return true if muted
     */
    public boolean getMuted() {
        return muted;
    }

    /**
     * Returns the stream type.
     * @return the stream type
     */
    public Type getStreamType() {
        return this.type;
    }

    public long getHandle() {
        return handle;
    }

    public abstract ImagePreviewSurfaceTarget getPreviewSurfaceTarget();
    public abstract ImagePreviewSurfaceView getPreviewSurfaceView();
    public abstract ImagePreviewView getPreviewTextureView();

    /**
     * Creates a preview object that can be used to show a preview for this stream.
     *
     * @return an instance of the {@link ImagePreviewView}.
     */
    public ImagePreviewView getPreview() {
        // The plain preview is always the texture-view variant.
        return getPreviewTextureView();
    }

    /**
     * Pass null to detach. While no listener is set, mute changes and stats passed to the process
     * methods are dropped.
     */
    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void setHandle(long handle) {
        this.handle = handle;
    }

    public void setParticipantInfo(ParticipantInfo participant) {
        this.participantInfo = participant;
    }

    /**
     * Fires onMutedChanged only on an actual change. Repeating the current value is a no-op. The
     * listener is called synchronously on the calling thread.
     */
    public void setMutedInternal(boolean newMuted) {
        if (newMuted == muted) {
            return;
        }

        muted = newMuted;

        if(listener != null) {
            listener.onMutedChanged(muted);
        }
    }

    /**
     * Requests for RTC stats to be sent out
     *
     * @see Listener#onRTCStats(Map stats)
     */
    public void requestRTCStats() {
        // Without participant info there is no id to pass, so the request is silently skipped and
        // no callback follows.
        if (participantInfo == null)
            return;

        // Only AUDIO and VIDEO exist, so each request goes to exactly one native call.
        if (type == Type.AUDIO) {
            getAudioRTCStatsImpl(handle, participantInfo.participantId);
        } else if (type == Type.VIDEO) {
            getVideoRTCStatsImpl(handle, participantInfo.participantId);
        }
    }

    /**
     * Requests for Quality stats to be sent out
     *
     * @see Listener#onLocalAudioStats(LocalAudioStats stats)
     * @see Listener#onLocalVideoStats(List stats)
     * @see Listener#onRemoteAudioStats(RemoteAudioStats stats)
     * @see Listener#onRemoteVideoStats(RemoteVideoStats stats)
     */
    public void requestQualityStats() {
        // Same rule as requestRTCStats: no participant info means no request and no stats
        // callback.
        if (participantInfo == null)
            return;

        if (type == Type.AUDIO) {
            getAudioQualityStatsImpl(handle, participantInfo.participantId);
        } else if (type == Type.VIDEO) {
            getVideoQualityStatsImpl(handle, participantInfo.participantId);
        }
    }

    /**
     * The process methods only relay to the current listener. They do nothing else with the stats.
     */
    public void processRTCStats(Map<String, Map<String, String>> stats) {
        if (listener != null) {
            listener.onRTCStats(stats);
        }
    }

    public void processLocalAudioStats(LocalAudioStats audioStats) {
        if (listener != null) {
            listener.onLocalAudioStats(audioStats);
        }
    }

    public void processLocalVideoStats(List<LocalVideoStats> videoStats) {
        if (listener != null) {
            listener.onLocalVideoStats(videoStats);
        }
    }

    public void processRemoteAudioStats(RemoteAudioStats audioStats) {
        if (listener != null) {
            listener.onRemoteAudioStats(audioStats);
        }
    }

    public void processRemoteVideoStats(RemoteVideoStats videoStats) {
        if (listener != null) {
            listener.onRemoteVideoStats(videoStats);
        }
    }

    // JNI methods
    private native void getAudioRTCStatsImpl(long handle, String participantID);
    private native void getVideoRTCStatsImpl(long handle, String participantID);
    private native void getAudioQualityStatsImpl(long handle, String participantID);
    private native void getVideoQualityStatsImpl(long handle, String participantID);
}
