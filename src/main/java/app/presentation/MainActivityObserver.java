/*
 * Coroutine lambda tied to a MainActivity whose body lives in native methods: create, invoke and
 * invokeSuspend have no Java code. Loading through Loader.l in the static block makes them
 * callable before construction.
 */
package app.presentation;

import com.app.ellatro.features.home.presentation.MainActivity;

import ellatro.Loader;
import ellatro.Value;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class MainActivityObserver
extends SuspendLambda
implements Function2<Object, Object, Object> {
    public Object value;
    public final MainActivity activity;

    static {
        Loader.l(564779132);
    }

    private static native Object[] $ellatro$B29a6ce69(MainActivity mainActivity, Continuation completion);

    private static native void $ellatro$E29a6ce69(Object lambda, Object state);

    public MainActivityObserver(MainActivity mainActivity, Continuation completion) {
        activity = mainActivity;
        // Setup data comes back as an array. The Value at index 1 gives the arity and the
        // Continuation at index 2 the completion for super. The array is then passed with this to
        // the second native method.
        Object[] state = $ellatro$B29a6ce69(mainActivity, completion);
        super(((Value) state[1]).i, (Continuation) state[2]);
        MainActivityObserver.$ellatro$E29a6ce69(this, state);
    }

    @Override
    public final native Continuation create(Object value, Continuation completion);

    @Override
    public final native Object invoke(Object scope, Object completion);

    @Override
    public final native Object invokeSuspend(Object result);
}
