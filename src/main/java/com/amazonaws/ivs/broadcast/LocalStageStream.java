package com.amazonaws.ivs.broadcast;

import androidx.annotation.Nullable;

/**
 * A LocalStageStream handles streaming local device video and audio configuration to send to the stage.
 * Extend the LocalStageStream to handle {@link ImageDevice} or {@link AudioDevice} stream configurations.
 */
public abstract class LocalStageStream extends StageStream {
    /**
     * Get the stream's {@link StageAudioConfiguration}.
     *
     * @return Audio stream configuration.
     */
    @Nullable
    public StageAudioConfiguration getAudioConfiguration() { return audioConfiguration; }

    /**
     * Get the stream's {@link StageVideoConfiguration}.
     *
     * @return Video stream configuration.
     */
    @Nullable
    public StageVideoConfiguration getVideoConfiguration() { return videoConfiguration; }

    /**
     * Set whether the {@link StageStream} is muted.
     *
     * @param mute Boolean true if muted.
     */
    public abstract void setMuted(boolean mute);

    /**
     * Set the stream's audio configuration.
     *
     * @param config Configuration to apply
     */
    public void setAudioConfiguration(@Nullable StageAudioConfiguration config) {
        // Ignored for non-audio streams, so the getter keeps returning its initial default.
        if (getStreamType() != StageStream.Type.AUDIO) {
            return;
        }
        // Null resets to a new default rather than keeping the previous config. Native code
        // therefore always receives a non-null config.
        if (config != null) {
            audioConfiguration = config;
        } else {
            audioConfiguration = new StageAudioConfiguration();
        }
        setAudioConfigurationImpl(getHandle(), audioConfiguration);
    }

    /**
     * Set the stream's video configuration.
     *
     * @param videoConfig StageVideoConfig with parameters to apply to the current stream.
     */
    public void setVideoConfiguration(@Nullable StageVideoConfiguration videoConfig) {
        // Ignored for non-video streams, so the getter keeps returning its initial default.
        if (getStreamType() != StageStream.Type.VIDEO) {
            return;
        }
        if (videoConfig != null) {
            videoConfiguration = videoConfig;
        } else {
            videoConfiguration = new StageVideoConfiguration();
        }
        setVideoConfigurationImpl(getHandle(), videoConfiguration);
    }

    /**
     * Create the LocalStageStream instance.
     * @param device {@link Device} stream
     */
    public LocalStageStream(@Nullable Device device, @Nullable StageVideoConfiguration videoConfig, Type streamType) {
        // No audio config is given; the audio setter turns null into a default.
        this(device, videoConfig, null, streamType);
    }

    /**
     * Create the LocalStageStream instance.
     *
     * @param device  A device providing either {@link ImagePreviewSurfaceTarget} or {@link AudioDevice}.
     * @param streamType {@link StageStream.Type} of stream.
     */
    public LocalStageStream(@Nullable Device device, @Nullable StageVideoConfiguration videoConfig, @Nullable StageAudioConfiguration audioConfig, Type streamType) {
        // Both setters run, but only the one matching streamType has an effect. Field initializers
        // have already run here. A subclass override of either setter, however, runs before that
        // subclass's own fields are initialized.
        super(device, null, streamType);
        setVideoConfiguration(videoConfig);
        setAudioConfiguration(audioConfig);
    }

    private native void setAudioConfigurationImpl(long handle, StageAudioConfiguration config);
    private native void setVideoConfigurationImpl(long handle, StageVideoConfiguration config);

    // Config
    private StageVideoConfiguration videoConfiguration = new StageVideoConfiguration();
    private StageAudioConfiguration audioConfiguration = new StageAudioConfiguration();

}
