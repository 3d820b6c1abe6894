/*
 * Zero-argument callback that forwards to one of two actions held by a NavigationActions instance,
 * chosen by the kind fixed at construction. It keeps no other state, so each invoke repeats the
 * same navigation call.
 */
package app.profile.form;

import app.feed.compose.NavigationActions;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Kind 0 always invokes callbacks.openFifth and any other kind invokes openSixth. The nested
 * switches test the same value, so these are the only two paths. The result is Unit.INSTANCE either way.
 */
public final class DispatchLambda extends Lambda implements Function0 {
    public final int kind;

    /**
     * Dereferenced on every invoke without a null check, so a null here throws
     * NullPointerException at the first call; openFifth and openSixth are read at call time, not
     * at construction.
     */
    public final NavigationActions callbacks;

    public DispatchLambda(NavigationActions callbacks, int kind) {
        super(0);
        this.kind = kind;
        this.callbacks = callbacks;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        NavigationActions callbacks = this.callbacks;
        int kind = this.kind;
        switch (kind) {
            case 0:
                switch (kind) {
                    case 0:
                        {
                            callbacks.openFifth.invoke();
                            break;
                        }
                    default:
                        {
                            callbacks.openSixth.invoke();
                            break;
                        }
                }
                // break inside the inner switch leaves only that switch, so this return is what
                // ends case 0; without it, case 0 would fall into default and a second action
                // would run.
                return unit;
            default:
                switch (kind) {
                    case 0:
                        {
                            callbacks.openFifth.invoke();
                            break;
                        }
                    default:
                        {
                            callbacks.openSixth.invoke();
                            break;
                        }
                }
                return unit;
        }
    }
}
