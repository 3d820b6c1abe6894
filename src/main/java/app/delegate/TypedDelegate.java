package app.delegate;

import android.util.Log;

import com.fenriro.sdk.core.effects.RenderParamsProvider;

import java.nio.FloatBuffer;

import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Minimal form of the first commit's TypedDelegate (the full file is in pending/): one class serves many
 * interfaces, its id picking the behaviour. This form holds the HTTP logging sink (app.logging.Logger2, a copy of
 * OkHttp's HttpLoggingInterceptor.Logger) that the captions client's logging interceptor is built with; the
 * other interfaces come with their callers.
 */
public final class TypedDelegate implements HttpLoggingInterceptor.Logger, RenderParamsProvider {
    public final int id;

    public TypedDelegate(int id) {
        this.id = id;
    }

    @Override
    public void log(String message) {
        // Id 0 logs under the CaptionsApi tag. Every other id logs under Giphy.
        switch (this.id) {
            case 0:
                Log.d("CaptionsApi", message);
                return;
            default:
                Log.d("Giphy", message);
                return;
        }
    }

    /**
     * The render parameters of an effect that has none (the first commit's ids 1, 2, 3 and 6): no buffer. Only ids
     * 4 and 5 give one, and nothing creates those.
     */
    @Override
    public FloatBuffer getBuffer() {
        return null;
    }
}
