package app.encoder;

/**
 * Specifies behavior for draining.
 */
public enum DrainMode {
    /**
     * For the video encoder, signal EOS before drain.
     * Continue until the input stream has ended (wait forever for EOS).
     */
    END_OF_STREAM,
    /**
     * Just poll the encoder once
     * (typically used to get MediaCodec.INFO_OUTPUT_FORMAT_CHANGED)
     */
    SINGLE_FRAME,
    /**
     * Get available buffer until it's empty.
     */
    MULTIPLE_FRAMES
}
