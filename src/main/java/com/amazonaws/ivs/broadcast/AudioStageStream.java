/*
 * Audio stage stream for a remote participant, built from a user id only and offering no preview.
 */
package com.amazonaws.ivs.broadcast;

public class AudioStageStream extends StageStream {
    private AudioStageStream(Device device, String userId) {
        // The participant info carries only the user id; its other fields are an empty string and
        // false flags.
        super(device, new ParticipantInfo(userId, "", false, false, false), StageStream.Type.AUDIO);
    }

    /**
     * Casts the device to ParticipantAudioSource, so any other device class throws
     * ClassCastException.
     */
    public void setStatsCallback(AudioDevice.StatsCallback callback) {
        ((ParticipantAudioSource) getDevice()).setStatsCallback(callback);
    }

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
