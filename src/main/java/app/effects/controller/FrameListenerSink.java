package app.effects.controller;

/**
 * Where the SDK's video player hands its frames (nowhere in the first commit; written from app.playback2.VideoPlayer):
 * told when a frame is due, then given its output (null when the output it last had is gone).
 */
public interface FrameListenerSink {
    void onFrameReady();

    void onDecodeOutput(DecodeOutput output);
}
