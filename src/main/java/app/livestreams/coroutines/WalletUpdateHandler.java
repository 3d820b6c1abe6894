/*
 * On each wallet value it is given, starts a RoseGiftCoroutine for the live streams view model; a
 * null value is ignored. create stores the value in wallet on a fresh copy bound to the same
 * fragment. invoke runs that copy at once and returns Unit without suspending.
 */
package app.livestreams.coroutines;

import androidx.lifecycle.D0_2;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import dispatchers.DispatcherProvider;
import kotlin.jvm.functions.Function2;
import app.coroutines.CoroutineLauncher;
import app.profile.ui.ComposeUiUtils;
import kotlin.Unit;
import app.live.join.RoseGiftCoroutine;

import com.app.ellatro.features.live.streams.presentation.fragments.LiveStreamsFragment;
import com.app.ellatro.features.live.streams.presentation.viewmodel.LiveStreamsViewModel;
import com.app.ellatro.features.wallet.data.CoinsWallet;

public final class WalletUpdateHandler extends SuspendLambda implements Function2<Object, Object, Object>
{
    /**
     * Only the null check reads this field; the wallet's contents are not used here.
     */
    public Object wallet;
    public final LiveStreamsFragment fragment;

    public WalletUpdateHandler(LiveStreamsFragment liveStreamsFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = liveStreamsFragment;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        WalletUpdateHandler handler = new WalletUpdateHandler(this.fragment, continuation);
        handler.wallet = object;
        return handler;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // The continuation in the second argument is only handed to the new copy. invokeSuspend
        // finishes without suspending, so the value returned is always Unit.
        WalletUpdateHandler handler = (WalletUpdateHandler) this.create(object, (Continuation) object2);
        Unit unit = Unit.INSTANCE;
        handler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        ComposeUiUtils.throwIfFailed(object);
        if ((CoinsWallet) this.wallet != null) {
            int initialValue = LiveStreamsFragment.INITIAL_VALUE;
            LiveStreamsViewModel viewModel = this.fragment.getViewModel();
            // The coroutine is launched on DispatcherProvider.ioDispatcher, so the work runs off the
            // collecting coroutine. It is started once per non-null update.
            CoroutineLauncher.launch(D0_2.f(viewModel), DispatcherProvider.ioDispatcher, null, new RoseGiftCoroutine(viewModel, null), 2);
        }
        return Unit.INSTANCE;
    }
}
