package io.sentry.android.core;

import java.util.concurrent.atomic.AtomicLong;

/** Invented name for Sentry Android's app start tracker as CallbackAdapter kind 6 reads it: x the first event's time. */
public class G_2 {
    public final AtomicLong x = new AtomicLong();
}
