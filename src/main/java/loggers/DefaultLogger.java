package loggers;

import android.util.Log;

import app.logging.Logger2;

/** Logger2's shared default (OkHttp's HttpLoggingInterceptor.Logger.DEFAULT): each message to the log at info level. */
public final class DefaultLogger implements Logger2 {
    @Override
    public void log(String message) {
        Log.i("OkHttp", message);
    }
}
