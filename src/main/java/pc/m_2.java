package pc;

/** media3's RtspHeaders.Builder under an invented name (written from MultiHolder): a request's headers, starting with
 * its User-Agent, CSeq and (when there is one) Session; a adds one. */
public final class m_2 {
    public final Sd.T_2 headers = new Sd.T_2();

    public m_2(String userAgent, String sessionId, int cSeq) {
        a("User-Agent", userAgent);
        a("CSeq", String.valueOf(cSeq));
        if (sessionId != null) {
            a("Session", sessionId);
        }
    }

    public m_2 a(String name, String value) {
        headers.put(name, value);
        return this;
    }
}
