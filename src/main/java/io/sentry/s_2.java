package io.sentry;

/** Invented name for Sentry's envelope sender as CallbackAdapter kind 2 reads it: g its logger. */
public class s_2 {
    public final ILogger g;

    public s_2(ILogger logger) {
        this.g = logger;
    }
}
