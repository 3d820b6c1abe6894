/*
 * Coroutine body that shows a long toast confirming the video was posted; it never suspends, so
 * invoke finishes it in one pass on a new instance.
 */
package app.media.effects;

import android.widget.Toast;

import com.app.ellatro.EllaTroApp;

import util.ColorFilters;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

public final class PostSucceededNotifier extends SuspendLambda implements Function2<Object, Object, Object> {

    public PostSucceededNotifier(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each call gets its own instance and the scope argument is not used, so separate runs
        // keep no shared state.
        return new PostSucceededNotifier(2, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // Runs the body right away on a new instance and returns Unit.INSTANCE whatever the body produced.
        PostSucceededNotifier notifier = (PostSucceededNotifier) create((CoroutineScope) coroutineScope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        notifier.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure passed in as the resume value is thrown here, and then no toast appears.
        kotlin.ResultKt.throwOnFailure(obj);
        EllaTroApp ellaTroApp = EllaTroApp.instance;
        // Toast must be shown from a thread with a Looper, so the caller's dispatcher has to
        // provide one, as the main thread does; duration 1 is Toast.LENGTH_LONG.
        Toast.makeText(ColorFilters.getContext(), "Yay! The video has been posted.", 1).show();
        return Unit.INSTANCE;
    }
}
