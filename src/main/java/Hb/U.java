package Hb;

import java.io.IOException;

/** media3's ParserException under an invented name (written from MultiHolder: what an RTSP authenticator throws). */
public class U extends IOException {
    public U(String message) {
        super(message);
    }
}
