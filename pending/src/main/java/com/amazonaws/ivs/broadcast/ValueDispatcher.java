/*
 * Serves as a TypedLambda callback that unboxes the received value and routes it by kind: Boolean
 * values go to Session.checkCurrentThread, Double values to a Session or DeviceDiscovery handler.
 */
package com.amazonaws.ivs.broadcast;

/** Passes a received value to the target selected by {@code kind}. */
public final class ValueDispatcher implements TypedLambda {
    public final int kind;
    public final Object target;

    public ValueDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void op(Object value) {
        switch (this.kind) {
            // Kinds 0 and 1 make the same call; a null value throws NullPointerException on
            // unboxing.
            case 0: {
                ((Session) this.target).checkCurrentThread(((Boolean) value).booleanValue());
                return;
            }
            case 1: {
                ((Session) this.target).checkCurrentThread(((Boolean) value).booleanValue());
                return;
            }
            case 2: {
                Session.handleValue((Session) this.target, (Double) value);
                return;
            }
            // Kind 3 and any other value treat the target as a DeviceDiscovery.
            default: {
                DeviceDiscovery.handleValue((DeviceDiscovery) this.target, (Double) value);
                return;
            }
        }
    }
}
