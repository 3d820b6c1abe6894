package app.di.viewmodel;

import app.async.blocks.SuspendBlock;
import app.async.resume.Resumable;
import app.functions.TwoArgFunction;

import com.app.ellatro.EllaTroApp;

import ellatro.Loader;
import ellatro.Value;

public final class StartupCoroutine extends SuspendBlock implements TwoArgFunction {
    public final EllaTroApp app;

    // Registers the native bodies of this class
    static {
        Loader.l(-1957648131);
    }

    private static native Object[] $ellatro$B22f0398b(EllaTroApp p0, Resumable p1);

    private static native void $ellatro$E22f0398b(Object p0, Object p1);

    /**
     * Java allows only an expression before super(), so the native prepare call runs inside
     * this(...) and its result is passed on.
     */
    public StartupCoroutine(EllaTroApp app, Resumable resumable) {
        this(app, $ellatro$B22f0398b(app, resumable));
    }

    // The native prepare step supplies the arguments for the super constructor
    private StartupCoroutine(EllaTroApp app, Object[] values) {
        // The array from the prepare step must hold at least three entries: index 1 is a Value,
        // index 2 the Resumable.
        super(((Value) values[1]).i, (Resumable) values[2]);
        this.app = app;
        // Runs after app is assigned and receives the same array.
        $ellatro$E22f0398b(this, values);
    }

    @Override
    public final native Resumable create(Object p0, Resumable p1);

    @Override
    public final native Object invoke(Object p0, Object p1);

    @Override
    public final native Object invokeSuspend(Object p0);
}
