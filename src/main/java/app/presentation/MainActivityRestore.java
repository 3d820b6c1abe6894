/*
 * Coroutine lambda holding a MainActivity, with create, invoke and invokeSuspend declared native.
 * The static block runs Loader.l so these methods and the constructor's native helpers are bound
 * before first use.
 */
package app.presentation;

import com.app.ellatro.features.home.presentation.MainActivity;

import ellatro.Loader;
import ellatro.Value;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class MainActivityRestore
extends SuspendLambda
implements Function2<Object, Object, Object> {
    public int label;
    public final MainActivity activity;

    static {
        Loader.l(473263805);
    }

    private static native Object[] $ellatro$B29c2fd6b(MainActivity mainActivity, Continuation completion);

    private static native void $ellatro$E29c2fd6b(Object lambda, Object state);

    public MainActivityRestore(MainActivity mainActivity, Continuation completion) {
        activity = mainActivity;
        // The array from the first native call feeds the superclass: the arity comes from the
        // Value at index 1 and the completion from index 2. The second native call then completes
        // setup with this and the array.
        Object[] state = $ellatro$B29c2fd6b(mainActivity, completion);
        super(((Value) state[1]).i, (Continuation) state[2]);
        MainActivityRestore.$ellatro$E29c2fd6b(this, state);
    }

    @Override
    public final native Continuation create(Object value, Continuation completion);

    @Override
    public final native Object invoke(Object scope, Object completion);

    @Override
    public final native Object invokeSuspend(Object result);
}
