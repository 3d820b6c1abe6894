/*
 * Zero-argument supplier with two shared instances: CREATE (kind 0) builds an IntervalGate, and
 * UNIT, like any other kind, just returns Unit.
 */
package editor.session;

import app.haptics.IntervalGate;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ControllerFactory extends Lambda implements Function0 {
    public static final ControllerFactory CREATE = new ControllerFactory(0);
    public static final ControllerFactory UNIT = new ControllerFactory(1);
    public final int kind;

    public ControllerFactory(int i) {
        super(0);
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                // Nothing is cached, so every call returns a new gate.
                return new IntervalGate();
            default:
                return unit;
        }
    }
}
