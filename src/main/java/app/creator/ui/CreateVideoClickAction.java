/*
 * A suspend lambda that runs LiveConfigLauncher once with its fragment and the scope it was
 * launched in, then finishes with Unit. create binds that scope to a fresh copy, and invoke
 * creates one and starts it. invokeSuspend is the state machine: label 0 makes the call, and label
 * 1 resumes after it.
 */
package app.creator.ui;

import com.app.mizmiz.features.creator.presentation.fragments.CreateVideoFragment;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Missing from the first commit, written from its caller (CreateVideoUiObserver kind 0, the go-live button's click
 * (DebouncedClickListener), launched on the screen's launch context): the live's config is read, then GoLiveAction
 * checks the profile against it (LiveConfigLauncher).
 */
public final class CreateVideoClickAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CreateVideoFragment fragment;
    private int label;
    private Object scope;

    public CreateVideoClickAction(CreateVideoFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        CreateVideoClickAction action = new CreateVideoClickAction(fragment, completion);
        // The launching scope arrives as create's value and is kept so invokeSuspend can pass it
        // on.
        action.scope = value;
        return action;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((CreateVideoClickAction) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Label becomes 1 before the call, so a resume after suspension takes the else branch
        // instead of calling again.
        if (label == 0) {
            ResultKt.throwOnFailure(result);
            label = 1;
            if (LiveConfigLauncherKt.LiveConfigLauncher(fragment, (kotlinx.coroutines.CoroutineScope) scope, this) == suspended) {
                return suspended;
            }
        } else {
            // This branch runs on resume; a failure handed back is rethrown here.
            ResultKt.throwOnFailure(result);
        }
        return Unit.INSTANCE;
    }
}
