package app.work;

import kotlinx.coroutines.CoroutineScope;

import android.widget.Toast;

import util.ColorFilters;

import com.app.ellatro.EllaTroApp;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

/**
 * When run, shows the long "Failed to upload" toast once. The result is always Unit.INSTANCE.
 */
public final class ProfileUploadFailureCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public ProfileUploadFailureCoroutine(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // Each call builds a new instance through create and runs it. The scope must be a CoroutineScope, or
        // the cast throws ClassCastException.
        return ((ProfileUploadFailureCoroutine) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ProfileUploadFailureCoroutine(2, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        EllaTroApp app = EllaTroApp.instance;

        // Uses the application context, so no screen is needed. Toast.makeText needs a thread with
        // a Looper.
        Toast.makeText(
                ColorFilters.getContext(),
                "Failed to upload",
                Toast.LENGTH_LONG
        ).show();


        return Unit.INSTANCE;
    }

}
