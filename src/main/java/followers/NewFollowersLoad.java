/*
 * Runs one coroutine body as a compiled state machine: invoke builds a fresh copy bound to the
 * same view model, and invokeSuspend collects the repository's flow, then returns Unit once
 * collection ends.
 */
package followers;

import app.dispatch.ActionDispatcher;

import com.app.ellatro.features.chat.viewmodel.NewFollowersViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Loads the new followers (NewFollowersRefresh starts it on the view model's IO dispatcher): the followers provider's
 * results go through ActionDispatcher case 3 into the view model's state.
 */
public final class NewFollowersLoad extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Resume point: 0 before the collect call, 1 after it suspended; any other value throws.
     */
    public int label;
    public final NewFollowersViewModel viewModel;

    public NewFollowersLoad(NewFollowersViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new NewFollowersLoad(this.viewModel, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invoke makes a new instance through create, so separate launches never share a
        // label.
        return ((NewFollowersLoad) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // Set before collecting so that a resume after suspension lands in case 1.
                this.label = 1;
                Object collected = this.viewModel.getRepository().invoke().collect(new ActionDispatcher(this.viewModel, 3), this);
                // When collection suspends, the marker goes up the stack and this method runs
                // again later with the result.
                if (collected == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collected;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
