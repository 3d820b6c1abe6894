/*
 * Coroutine lambda bound to a MainActivity whose create, invoke and invokeSuspend are native. The
 * static block loads that native code through Loader.l, which has to happen before any instance is
 * built.
 */
package app.presentation;

import com.app.ellatro.features.home.presentation.MainActivity;

import ellatro.Loader;
import ellatro.Value;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class MainActivityCleanup
extends SuspendLambda
implements Function2<Object, Object, Object> {
    public int label;
    public final MainActivity activity;

    static {
        Loader.l(-1733831403);
    }

    private static native Object[] $ellatro$B29b4e5ea(MainActivity mainActivity, Continuation completion);

    private static native void $ellatro$E29b4e5ea(Object lambda, Object state);

    public MainActivityCleanup(MainActivity mainActivity, Continuation completion) {
        activity = mainActivity;
        // The native call returns setup data. Index 1 holds the arity as a Value passed to
        // SuspendLambda, and index 2 holds the completion. The second native call then finishes
        // setting up this object with the same array.
        Object[] state = $ellatro$B29b4e5ea(mainActivity, completion);
        super(((Value) state[1]).i, (Continuation) state[2]);
        MainActivityCleanup.$ellatro$E29b4e5ea(this, state);
    }

    @Override
    public final native Continuation create(Object value, Continuation completion);

    @Override
    public final native Object invoke(Object scope, Object completion);

    @Override
    public final native Object invokeSuspend(Object result);
}
