package io.sentry;

/** Invented name for Sentry's OptionsConfiguration as the first commit calls it: e(options) configures them. */
public interface C0_2 {
    void e(SentryOptions options);
}
