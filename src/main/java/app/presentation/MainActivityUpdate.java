/*
 * Coroutine lambda for a MainActivity whose create, invoke and invokeSuspend are native, and which
 * carries both a value and a label field. The static block calls Loader.l so the native code is
 * loaded before any instance exists.
 */
package app.presentation;

import com.app.ellatro.features.home.presentation.MainActivity;

import ellatro.Loader;
import ellatro.Value;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class MainActivityUpdate
extends SuspendLambda
implements Function2<Object, Object, Object> {
    public Object value;
    public int label;
    public final MainActivity activity;

    static {
        Loader.l(-1150276322);
    }

    private static native Object[] $ellatro$B29d114ec(MainActivity mainActivity, Continuation completion);

    private static native void $ellatro$E29d114ec(Object lambda, Object state);

    public MainActivityUpdate(MainActivity mainActivity, Continuation completion) {
        activity = mainActivity;
        // The native call supplies what super needs: the arity from the Value at index 1 and the
        // completion at index 2. The array is then passed with this to the second native method,
        // which completes construction.
        Object[] state = $ellatro$B29d114ec(mainActivity, completion);
        super(((Value) state[1]).i, (Continuation) state[2]);
        MainActivityUpdate.$ellatro$E29d114ec(this, state);
    }

    @Override
    public final native Continuation create(Object value, Continuation completion);

    @Override
    public final native Object invoke(Object scope, Object completion);

    @Override
    public final native Object invokeSuspend(Object result);
}
