package io.sentry.hints;

/** Invented name for Sentry's Flushable hint: d() waits for the flush and tells whether it finished. */
public interface f_2 {
    boolean d();
}
