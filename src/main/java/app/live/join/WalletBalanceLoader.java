/*
 * Runs once per wallet API result, which create stores in response. Only a success changes
 * anything: its body's result is mapped to a CoinsWallet that goes into both walletState and
 * userState on the view model. Errors, loading and empty results are ignored.
 */
package app.live.join;

import app.media2.BaseImageDecoder;
import auth.result.ApiResult;
import auth.result.ApiResultEmpty;
import auth.result.ApiResultError;
import auth.result.ApiResultSuccess;
import auth.result.LoadingState;
import com.app.ellatro.features.live.streams.presentation.viewmodel.LiveStreamsViewModel;
import com.app.ellatro.features.wallet.data.CoinsWallet;
import com.ellatro.core.data.wallet.model.WalletResponse;
import com.ellatro.core.data.wallet.model.WalletResponseData;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class WalletBalanceLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object response;
    public final LiveStreamsViewModel viewModel;

    public WalletBalanceLoader(LiveStreamsViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    public final Continuation create(Object var1, Continuation var2) {
        WalletBalanceLoader var3 = new WalletBalanceLoader(this.viewModel, var2);
        // The first argument becomes the result to handle; invoke casts it to ApiResult, so it
        // must be one or null.
        var3.response = var1;
        return (Continuation)var3;
    }

    public final Object invoke(Object var1, Object var2) {
        return ((WalletBalanceLoader)this.create((ApiResult)var1, (Continuation)var2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons var3 = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        ApiResult response = (ApiResult)this.response;
        // A null response matches no branch and does nothing.
        if (response instanceof ApiResultError) {
            ;
        } else if (response instanceof LoadingState) {
            ;
        } else if (response instanceof ApiResultEmpty) {
            ;
        } else if (response instanceof ApiResultSuccess) {
            WalletResponse walletResponse = (WalletResponse)response.data;
            // A missing body and a body with no result both leave coinsWallet null.
            WalletResponseData walletResponseData = walletResponse != null ? walletResponse.getResult() : null;

            CoinsWallet coinsWallet = null;
            if (walletResponseData != null) {
                coinsWallet = app.wallet.mapper.WalletMapperKt.toCoinsWallet(walletResponseData);
            } else {
                coinsWallet = null;
            }

            MutableStateFlow var8 = viewModel.walletState;
            Object var10001;
            var10001 = coinsWallet;
            // walletState never receives null from here: a missing wallet is replaced with a
            // default CoinsWallet.
            if (coinsWallet == null) {
                var10001 = new CoinsWallet();
            }

            var8.setValue(var10001);
            // userState, unlike walletState, gets the raw mapped value and so holds null when the
            // response had no wallet data.
            viewModel.userState.setValue(coinsWallet);
        }

        return Unit.INSTANCE;
    }
}
