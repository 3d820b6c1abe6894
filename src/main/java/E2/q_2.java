package E2;

import android.net.Uri;
import android.util.Log;
import android.util.SparseArray;

import java.util.List;

/**
 * media3's RtspClient under an invented name, written from its message sender (MultiHolder kind 4) with only what
 * that reads: d0 the state (-1 unset, 0 init, 1 ready, 2 playing), R the user agent, a0 the session id,
 * c0 the authenticator with Z its credentials, V the requests waiting for a reply by CSeq, Y the message
 * channel, g0 a pause asked for, q0(client, error) hands a failed request to the error listener,
 * u0(client, lines) logs a message when debug logging is on.
 */
public class q_2 implements java.io.Closeable {
    public int d0 = -1;
    public String R;
    public String a0;
    public Authenticator c0;
    public Object Z;
    public final SparseArray<Object> V = new SparseArray<>();
    public Channel Y;
    public boolean g0;
    public boolean debugLogging;
    public ErrorListener errorListener;

    /** RtspAuthenticationInfo: the Authorization header of a request. */
    public interface Authenticator {
        String e(Object credentials, Uri uri, int method) throws j2.U;
    }

    /** RtspMessageChannel: sends the lines of one message. */
    public interface Channel extends java.io.Closeable {
        void k(List<String> lines);
    }

    public interface ErrorListener {
        void onError(A2.s_2 error);
    }

    public static void q0(q_2 client, A2.s_2 error) {
        if (client.errorListener != null) {
            client.errorListener.onError(error);
        }
    }

    public static void u0(q_2 client, List<String> lines) {
        if (client.debugLogging) {
            Log.d("RtspClient", android.text.TextUtils.join("\n", lines));
        }
    }

    /** Closes the message channel (MultiHolder keeps the client as a Closeable). */
    @Override
    public void close() throws java.io.IOException {
        if (Y != null) {
            Y.close();
        }
    }
}
