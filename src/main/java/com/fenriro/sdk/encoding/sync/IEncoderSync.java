package com.fenriro.sdk.encoding.sync;

/**
 * Told by the SDK's encoders after each block they encode (written from its callers, AudioEncoder and
 * VideoEncoder).
 */
public interface IEncoderSync {
    void setAudioEncoded();

    void setVideoEncoded();
}
