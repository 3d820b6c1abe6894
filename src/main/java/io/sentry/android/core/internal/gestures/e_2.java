package io.sentry.android.core.internal.gestures;

/** Invented name for Sentry Android's gesture listener (CallbackAdapter kind 7 hands it to a scope's callback). */
public class e_2 {
}
