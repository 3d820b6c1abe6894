package app.codec;

/** Missing from the first commit; written from its caller (app.effects6.PlayerFactory, createSession): the crypto state a decoder gets for a DRM session. */
public class CodecSession {
    public final byte[] sessionId;

    public CodecSession(byte[] sessionId) {
        this.sessionId = sessionId;
    }
}
