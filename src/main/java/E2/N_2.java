package E2;

import android.net.Uri;

/** media3's RtspRequest under an invented name (written from MultiHolder): a the URI, b the method (2 DESCRIBE,
 * 4 OPTIONS, 5 PAUSE, 6 PLAY, 10 SETUP, 12 TEARDOWN), c the headers, d the body. */
public final class N_2 {
    public final Uri a;
    public final int b;
    public final s_2 c;
    public final String d;

    public N_2(Uri uri, int method, s_2 headers, String body) {
        this.a = uri;
        this.b = method;
        this.c = headers;
        this.d = body;
    }
}
