/*
 * Coroutine body that sets the view model's isFollowingState back to false. create and invoke
 * build a fresh instance around the same view model and run it at once, returning Unit. The
 * removal coroutines in this package set the same flag to true.
 */
package app.live.join;

import app.profile.ui.ComposeUiUtils;

import com.app.ellatro.features.live.streams.presentation.viewmodel.LiveStreamsViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ResetStreamFlagCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LiveStreamsViewModel viewModel;

    public ResetStreamFlagCoroutine(LiveStreamsViewModel liveStreamsViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = liveStreamsViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        // The first argument is ignored; only the view model and the completion carry over.
        return new ResetStreamFlagCoroutine(this.viewModel, completion);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object completion) {
        // The body runs synchronously, and invoke returns Unit whatever invokeSuspend returns.
        ResetStreamFlagCoroutine resetStreamFlagCoroutine = (ResetStreamFlagCoroutine) create(obj, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        resetStreamFlagCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ComposeUiUtils.throwIfFailed(obj);
        this.viewModel.isFollowingState.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
