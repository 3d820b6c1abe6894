/*
 * Serves a fixed coin-recharge catalogue without any network call. m builds nine CoinRecharge
 * packages in code, wraps them in Coins and CoinUiState, and returns them as a successful Retrofit
 * Response.
 */
package app.gifts;

import app.coins.state.CoinUiState;
import app.util2.CommonUtils;

import com.app.ellatro.features.gifts.data.CoinRecharge;
import com.app.ellatro.features.gifts.data.Coins;
import com.bumptech.glide.d_2;

import kotlin.coroutines.Continuation;

import java.util.ArrayList;

import sources.CoinsSource;

import retrofit2.Response;

public final class CoinPackagesLoader extends d_2 {
    public final CoinsSource source;

    public CoinPackagesLoader(CoinsSource callbacks) {
        this.source = callbacks;
    }

    @Override
    public final Object m(Object obj, Continuation continuation) {
        String pk = (String) obj;
        // Fails with NullPointerException here when no CoinsSource was supplied, before any
        // catalogue is built.
        CoinsSource callbacks = this.source;
        callbacks.getClass();
        // Packages keep this order in the list; changing a price or amount means editing these
        // literals, since nothing here is read from the source.
        ArrayList list = CommonUtils.arrayListOfValues(new CoinRecharge[]{new CoinRecharge(null, "1.05", "100", "$", false, 17, null), new CoinRecharge(null, "1.26", "120", "$", false, 17, null), new CoinRecharge(null, "1.26", "130", "$", false, 17, null), new CoinRecharge(null, "1.05", "210", "$", false, 17, null), new CoinRecharge(null, "1.05", "350", "$", false, 17, null), new CoinRecharge(null, "1.05", "500", "$", false, 17, null), new CoinRecharge(null, "1.05", "800", "$", false, 17, null), new CoinRecharge(null, "1.05", "1000", "$", false, 17, null), new CoinRecharge(null, "1.05", "14000", "$", false, 17, null)});
        CoinUiState mapCoinResponse = new CoinUiState(new Coins(null, "120", "1.27", "120", "$", list, 1, null), 11);
        // Response.success produces an HTTP 200 response, so callers take their success path every
        // time.
        return Response.success(mapCoinResponse);
    }
}
