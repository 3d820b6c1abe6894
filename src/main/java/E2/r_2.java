package E2;

/** media3's RtspHeaders.Builder under an invented name (written from MultiHolder): a request's headers, starting with
 * its User-Agent, CSeq and (when there is one) Session; b adds one. */
public final class r_2 {
    public final Sd.T_2 headers = new Sd.T_2();

    public r_2(String userAgent, String sessionId, int cSeq) {
        b("User-Agent", userAgent);
        b("CSeq", String.valueOf(cSeq));
        if (sessionId != null) {
            b("Session", sessionId);
        }
    }

    public r_2 b(String name, String value) {
        headers.put(name, value);
        return this;
    }
}
