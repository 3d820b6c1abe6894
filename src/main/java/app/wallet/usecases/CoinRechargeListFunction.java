/*
 * Answers every call with the same successful Retrofit response holding a coin wallet state,
 * whatever string it gets.
 */
package app.wallet.usecases;

import app.wrapper.CoinRechargeRepository;
import app.coins.state.CoinUiState;
import app.util2.CommonUtils;
import retrofit2.Response;

import com.app.ellatro.features.gifts.data.CoinRecharge;
import com.app.ellatro.features.gifts.data.Coins;

public final class CoinRechargeListFunction extends com.bumptech.glide.d_2 {
    public final CoinRechargeRepository repository;

    @Override // com.bumptech.glide.d_2
    public final Object m(Object obj, kotlin.coroutines.Continuation continuation) {
        // The argument must be a String or null; anything else throws ClassCastException before a
        // response is built.
        String str = (String) obj;
        CoinRechargeRepository playerFactory = repository;
        playerFactory.getClass();
        // Coins holds two CoinRecharge options built in place; Response.success wraps the state as
        // an HTTP 200 result.
        return Response.success(new CoinUiState(new Coins(null, "152.4", "1.27", "120", "$", CommonUtils.arrayListOfValues(new CoinRecharge[]{new CoinRecharge(null, "1.05", "100", "$", false, 17, null), new CoinRecharge(null, "1.26", "120", "$", false, 17, null)}), 1, null), 11));
    }

    public CoinRechargeListFunction(CoinRechargeRepository playerFactory) {
        this.repository = playerFactory;
    }
}
