/*
 * Coroutine lambda for a MainActivity whose create, invoke and invokeSuspend are all native
 * methods. The class's static block loads the native code with Loader.l, so it is present before
 * the constructor calls into it.
 */
package app.presentation;

import com.app.ellatro.features.home.presentation.MainActivity;

import ellatro.Loader;
import ellatro.Value;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class MainActivityRefresh
extends SuspendLambda
implements Function2<Object, Object, Object> {
    public int label;
    public final MainActivity activity;

    static {
        Loader.l(1319636084);
    }

    private static native Object[] $ellatro$B2998b6e8(MainActivity mainActivity, Continuation completion);

    private static native void $ellatro$E2998b6e8(Object lambda, Object state);

    public MainActivityRefresh(MainActivity mainActivity, Continuation completion) {
        activity = mainActivity;
        // Setup is done in two native steps around super. The first builds an array whose index 1
        // supplies the arity and index 2 the completion. The second receives this and that array
        // once the superclass is initialised.
        Object[] state = $ellatro$B2998b6e8(mainActivity, completion);
        super(((Value) state[1]).i, (Continuation) state[2]);
        MainActivityRefresh.$ellatro$E2998b6e8(this, state);
    }

    @Override
    public final native Continuation create(Object value, Continuation completion);

    @Override
    public final native Object invoke(Object scope, Object completion);

    @Override
    public final native Object invokeSuspend(Object result);
}
