package app.profile.form;

import A6.NavigationActions;

import kg.w_2;

import functions2.a_2;

import yg.l_2;

/**
 * Kind 0 always invokes callbacks.openFifth and any other kind invokes openSixth. The nested
 * switches test the same value, so these are the only two paths. The result is w_2.a either way.
 */
public final class DispatchLambda extends l_2 implements a_2 {
    public final int kind;

    public final NavigationActions callbacks;

    public DispatchLambda(NavigationActions callbacks, int kind) {
        super(0);
        this.kind = kind;
        this.callbacks = callbacks;
    }

    @Override
    public final Object invoke() {
        w_2 unit = w_2.a;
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
