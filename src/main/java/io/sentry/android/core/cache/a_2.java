package io.sentry.android.core.cache;

/** Invented name for Sentry Android's envelope cache as CallbackAdapter reads it: X a constant. */
public final class a_2 {
    public static final int X = 0;

    private a_2() {
    }
}
