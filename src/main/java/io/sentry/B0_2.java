package io.sentry;

/**
 * Invented name for Sentry's Scope as CallbackAdapter reads it (written from that caller): b the transaction name,
 * d the span, l the session; c(callback) hands the transaction to a callback.
 */
public class B0_2 implements L_2 {
    public Object b;
    public Object d;
    public x1_2 l;
    public final java.util.List<Object> callbacks = new java.util.ArrayList<>();

    public void c(Object callback) {
        callbacks.add(callback);
    }
}
