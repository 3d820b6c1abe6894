/*
 * Builds an audio encoder handle bound to an encoder and a muxer.
 */
package app.encoder;

public interface AudioEncoderFactory {
    AudioEncoderHandle createEncoder(AudioEncoder encoder, RecordingMuxer listener);
}
