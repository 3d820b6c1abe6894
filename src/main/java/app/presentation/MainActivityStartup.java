/*
 * Coroutine lambda over a MainActivity whose create, invoke and invokeSuspend run as native code.
 * Loader.l in the static block loads that code, and the constructor depends on it, so class
 * loading must precede construction.
 */
package app.presentation;

import com.app.ellatro.features.home.presentation.MainActivity;

import ellatro.Loader;
import ellatro.Value;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class MainActivityStartup
extends SuspendLambda
implements Function2<Object, Object, Object> {
    public int label;
    public final MainActivity activity;

    static {
        Loader.l(1621296715);
    }

    private static native Object[] $ellatro$B298a9f67(MainActivity mainActivity, Continuation completion);

    private static native void $ellatro$E298a9f67(Object lambda, Object state);

    public MainActivityStartup(MainActivity mainActivity, Continuation completion) {
        activity = mainActivity;
        // The first native helper produces the constructor arguments: index 1 holds a Value with
        // the arity and index 2 the completion. After super runs, the second helper takes this and
        // the same array to finish setup.
        Object[] state = $ellatro$B298a9f67(mainActivity, completion);
        super(((Value) state[1]).i, (Continuation) state[2]);
        MainActivityStartup.$ellatro$E298a9f67(this, state);
    }

    @Override
    public final native Continuation create(Object value, Continuation completion);

    @Override
    public final native Object invoke(Object scope, Object completion);

    @Override
    public final native Object invokeSuspend(Object result);
}
