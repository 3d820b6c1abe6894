/*
 * Hands a new NewFollowersLoad for the captured NewFollowersViewModel to Wd.b_2.P0. It passes
 * D0_2.f of the view model, the view model's getIoDispatcher(), null and 2 along with it. create
 * and invoke build a fresh instance each time, and invokeSuspend returns Unit straight after that
 * call.
 */
package chat;

import androidx.lifecycle.D0_2;

import com.app.ellatro.features.chat.viewmodel.NewFollowersViewModel;

import followers.NewFollowersLoad;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class NewFollowersRefresh extends SuspendLambda implements Function2<Object, Object, Object> {
    public final NewFollowersViewModel viewModel;

    public NewFollowersRefresh(NewFollowersViewModel newFollowersViewModel, Continuation publicImplementation) {
        super(2, publicImplementation);
        this.viewModel = newFollowersViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation publicImplementation) {
        return new NewFollowersRefresh(this.viewModel, publicImplementation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        NewFollowersRefresh newFollowersRefresh = (NewFollowersRefresh) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        newFollowersRefresh.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        s.a_2.e0(obj);
        NewFollowersViewModel newFollowersViewModel = this.viewModel;
        // Calling getClass() throws NullPointerException if the view model is null, before any
        // work is handed off.
        newFollowersViewModel.getClass();
        // Each run starts a separate NewFollowersLoad. Running this twice hands off two loads.
        Wd.b_2.P0(D0_2.f(newFollowersViewModel), newFollowersViewModel.getIoDispatcher(), null, new NewFollowersLoad(newFollowersViewModel, null), 2);
        return Unit.INSTANCE;
    }
}
