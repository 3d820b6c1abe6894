package app.sources;

import com.app.ellatro.features.wallet.data.CoinsWallet;

import kotlin.coroutines.Continuation;

import retrofit2.Response;
import retrofit2.http.GET;

/**
 * The wallet's backend route behind DelegatingProvider: one suspending fetch of the signed-in user's coin wallet, whose
 * answer RepositoryPassthroughFunction returns (the route's path is not in the first commit; the stand-in backend's
 * WalletRoutes serves it).
 */
public interface Source {
    @GET("wallet")
    Object fetch(Continuation<? super Response<CoinsWallet>> continuation);
}
