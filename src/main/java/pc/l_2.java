package pc;

import android.net.Uri;
import android.util.Log;
import android.util.SparseArray;

import java.util.List;

/**
 * media3's RtspClient under an invented name, written from its message sender (MultiHolder kind 15) with only what
 * that reads: c0 the state (-1 unset, 0 init, 1 ready, 2 playing), R the user agent, Z the session id,
 * b0 the authenticator with Y its credentials, U the requests waiting for a reply by CSeq, X the message
 * channel, k(client, error) hands a failed request to the error listener,
 * n(client, lines) logs a message when debug logging is on.
 */
public class l_2 implements java.io.Closeable {
    public int c0 = -1;
    public String R;
    public String Z;
    public Authenticator b0;
    public Object Y;
    public final SparseArray<Object> U = new SparseArray<>();
    public Channel X;
    
    public boolean debugLogging;
    public ErrorListener errorListener;

    /** RtspAuthenticationInfo: the Authorization header of a request. */
    public interface Authenticator {
        String b(Object credentials, Uri uri, int method) throws Hb.U;
    }

    /** RtspMessageChannel: sends the lines of one message. */
    public interface Channel extends java.io.Closeable {
        void k(List<String> lines);
    }

    public interface ErrorListener {
        void onError(A2.s_2 error);
    }

    public static void k(l_2 client, A2.s_2 error) {
        if (client.errorListener != null) {
            client.errorListener.onError(error);
        }
    }

    public static void n(l_2 client, List<String> lines) {
        if (client.debugLogging) {
            Log.d("RtspClient", android.text.TextUtils.join("\n", lines));
        }
    }

    /** Closes the message channel (MultiHolder keeps the client as a Closeable). */
    @Override
    public void close() throws java.io.IOException {
        if (X != null) {
            X.close();
        }
    }
}
