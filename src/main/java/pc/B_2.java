package pc;

import android.net.Uri;

/** media3's RtspRequest under an invented name (written from MultiHolder): a the URI, b the method (2 DESCRIBE,
 * 4 OPTIONS, 5 PAUSE, 6 PLAY, 10 SETUP, 12 TEARDOWN), c the headers, d the body. */
public final class B_2 {
    public final Uri a;
    public final int b;
    public final n_2 c;
    public final String d;

    public B_2(Uri uri, int method, n_2 headers, String body) {
        this.a = uri;
        this.b = method;
        this.c = headers;
        this.d = body;
    }
}
