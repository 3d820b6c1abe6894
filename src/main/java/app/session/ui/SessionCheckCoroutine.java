/*
 * Runs sessionCheckCoroutine for the held fragment as a suspend lambda. The first resume makes the
 * call and passes COROUTINE_SUSPENDED back up if the call suspended; the resume after that only
 * rethrows a failed result. invoke goes through create, so each invocation starts from a fresh
 * copy at label 0.
 */
package app.session.ui;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The block that the compose profile's sign-up click (ProfileFragmentCallback kind 0) launches while the fragment is
 * started: written from that caller, it runs sessionCheckCoroutine (the fragment's session state through
 * SessionTokenCheckAction).
 */
public final class SessionCheckCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BaseSessionFragment fragment;
    /**
     * Step of the state machine: 0 before the call, 1 once it has been made.
     */
    public int label;

    public SessionCheckCoroutine(BaseSessionFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new SessionCheckCoroutine(fragment, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SessionCheckCoroutine) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        if (label == 0) {
            ResultKt.throwOnFailure(result);
            // Set before the call so a resume after suspension takes the else branch instead of
            // calling again.
            label = 1;
            Object done = SessionCheckCoroutineKt.sessionCheckCoroutine(fragment, this);
            if (done == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return done;
            }
        } else {
            // Rethrows if the suspended call ended in failure.
            ResultKt.throwOnFailure(result);
        }
        return Unit.INSTANCE;
    }
}
