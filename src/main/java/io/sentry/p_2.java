package io.sentry;

import java.util.Collection;

/** Invented name for a queued Sentry envelope as CallbackAdapter reads it: U the envelope, V the queue it joins. */
public class p_2 {
    public final Object U;
    public final Collection<Object> V;

    public p_2(Object envelope, Collection<Object> queue) {
        this.U = envelope;
        this.V = queue;
    }
}
