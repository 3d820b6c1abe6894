package app.sources;

import com.ellatro.core.data.wallet.model.WalletResponse;

import kotlin.coroutines.Continuation;

import retrofit2.Response;
import retrofit2.http.GET;

/**
 * The wallet's backend route behind DelegatingProvider: one suspending fetch of the signed-in user's wallet, whose
 * answer RepositoryPassthroughFunction returns (its readers, EventHandler's wallet case and WalletBalanceLoader, take
 * it as a WalletResponse). The route's path is not in the first commit; the stand-in backend's WalletRoutes serves it.
 */
public interface Source {
    @GET("wallet")
    Object fetch(Continuation<? super Response<WalletResponse>> continuation);
}
