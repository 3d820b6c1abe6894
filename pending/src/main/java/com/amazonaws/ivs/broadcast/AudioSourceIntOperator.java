/*
 * Adapts two static int reducers on AudioSource to IntBinaryOperator, with each instance fixed to
 * one reducer by the integer code given at construction.
 */
package com.amazonaws.ivs.broadcast;

import java.util.function.IntBinaryOperator;

public final class AudioSourceIntOperator implements IntBinaryOperator {
    public final int opcode;

    public AudioSourceIntOperator(int i) {
        this.opcode = i;
    }

    @Override
    public final int applyAsInt(final int a, final int b) {
        // Code 0 picks reduceValues, and any other code, including negative ones, falls to
        // reduceValuesAlt.
        switch (this.opcode) {
            default: {
                return AudioSource.reduceValuesAlt(a, b);
            }
            case 0: {
                return AudioSource.reduceValues(a, b);
            }
        }
    }
}
