/*
 * Holds a target and three arguments so a call can run later through Runnable.run: kind 0 hands
 * them to the Session descriptor handler with its callback, and every other kind hands them to the
 * Stage RTC stats dispatcher.
 */
package com.amazonaws.ivs.broadcast;

import java.util.Map;

/** Runs one of two deferred calls taking an object, a flag and a third value, selected by {@code kind}. */
public final class ConnectTask implements Runnable {
    public final Object target;
    public final Object first;
    public final boolean second;
    public final Object third;
    public final int kind;

    /**
     * The constructor takes the third value before the boolean, unlike the field order, so callers
     * must pass arguments in this parameter order.
     */
    public ConnectTask(int kind, Object target, Object first, Object third, boolean second) {
        this.kind = kind;
        this.target = target;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                Session.handleDescriptorWithCallback((Session) this.target, (Device.Descriptor) this.first, this.second, (TypedLambda) this.third);
                return;
            }
            // Any kind other than 0 lands here, so the casts throw ClassCastException if the
            // fields were built for the Session case.
            default: {
                Stage.dispatchRtcStats((Stage) this.target, (String) this.first, this.second, (Map) this.third);
                return;
            }
        }
    }
}
