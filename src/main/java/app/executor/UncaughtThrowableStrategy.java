/*
 * Contract for handling a Throwable, plus one shared default instance held as a constant.
 */
package app.executor;

import app.effects7.MediaHelper;

public interface UncaughtThrowableStrategy {
    public static final MediaHelper DEFAULT_STRATEGY = new MediaHelper();

    void handle(Throwable throwable);
}
