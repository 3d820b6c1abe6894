package app.di.viewmodel;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import com.app.ellatro.EllaTroApp;

import ellatro.Loader;
import ellatro.Value;

public final class StartupCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final EllaTroApp app;

    // Registers the native bodies of this class
    static {
        Loader.l(-1957648131);
    }

    private static native Object[] $ellatro$B22f0398b(EllaTroApp p0, Continuation p1);

    private static native void $ellatro$E22f0398b(Object p0, Object p1);

    /**
     * Java allows only an expression before super(), so the native prepare call runs inside
     * this(...) and its result is passed on.
     */
    public StartupCoroutine(EllaTroApp app, Continuation resumable) {
        this(app, $ellatro$B22f0398b(app, resumable));
    }

    // The native prepare step supplies the arguments for the super constructor
    private StartupCoroutine(EllaTroApp app, Object[] values) {
        // The array from the prepare step must hold at least three entries: index 1 is a Value,
        // index 2 the Continuation.
        super(((Value) values[1]).i, (Continuation) values[2]);
        this.app = app;
        // Runs after app is assigned and receives the same array.
        $ellatro$E22f0398b(this, values);
    }

    @Override
    public final native Continuation create(Object p0, Continuation p1);

    @Override
    public final native Object invoke(Object p0, Object p1);

    @Override
    public final native Object invokeSuspend(Object p0);
}
