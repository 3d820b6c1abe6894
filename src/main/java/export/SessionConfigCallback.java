package export;

/**
 * The export's encoder as the frame writers see it (missing from the first commit; written from its callers: the
 * session hands its muxer encoder to each track's writer, which draws a frame into the encoder's current surface and
 * then has it encoded at the frame's output time in nanoseconds).
 */
public interface SessionConfigCallback {
    void encodeFrame(long presentationTimeNs) throws Exception;
}
