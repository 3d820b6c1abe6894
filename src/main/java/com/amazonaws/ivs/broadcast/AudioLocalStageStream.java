/*
 * Wraps a local audio device as an audio stage stream without video preview; mute changes go to
 * the native stream by handle before the base class records them, and stats callbacks pass
 * straight through to the device.
 */
package com.amazonaws.ivs.broadcast;

public class AudioLocalStageStream extends LocalStageStream {
    private native void muteLocalAudioImpl(long j);

    private native void unmuteLocalAudioImpl(long j);

    public AudioLocalStageStream(Device device) {
        this(device, null);
    }

    public AudioLocalStageStream(Device device, StageAudioConfiguration configuration) {
        super(device, null, configuration, StageStream.Type.AUDIO);
    }

    /**
     * Casts the device to AudioSource, so a device of any other class throws ClassCastException
     * here.
     */
    public void setStatsCallback(AudioDevice.StatsCallback statsCallback) {
        ((AudioSource) getDevice()).setStatsCallback(statsCallback);
    }

    @Override
    public void setMuted(boolean muted) {
        if (muted) {
            muteLocalAudioImpl(getHandle());
        } else {
            unmuteLocalAudioImpl(getHandle());
        }
        super.setMutedInternal(muted);
    }

    /**
     * Audio has no image, so every preview getter returns null.
     */
    @Override
    public ImagePreviewSurfaceTarget getPreviewSurfaceTarget() {
        return null;
    }

    @Override
    public ImagePreviewSurfaceView getPreviewSurfaceView() {
        return null;
    }

    @Override
    public ImagePreviewView getPreviewTextureView() {
        return null;
    }
}
