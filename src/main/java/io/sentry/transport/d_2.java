package io.sentry.transport;

import io.sentry.SentryOptions;

/** Invented name for Sentry's queued transport executor as CallbackAdapter reads it: R its options. */
public class d_2 {
    public final SentryOptions R;

    public d_2(SentryOptions options) {
        this.R = options;
    }
}
