/*
 * Returns a fixed successful Retrofit response with an OtpVerifyUiState, whatever it is called
 * with.
 */
package app.wallet.usecases;

import app.wrapper.WalletRepository;
import app.filters.ColorFilters;
import app.ui.state.OtpVerifyUiState;
import retrofit2.Response;

public final class SimpleOkFunction extends com.bumptech.glide.d_2 {
    public final WalletRepository service;

    @Override // com.bumptech.glide.d_2
    public final Object m(Object obj, kotlin.coroutines.Continuation continuation) {
        // Only null or a SimpleOkFunction passes this cast.
        SimpleOkFunction simpleOkFunction = (SimpleOkFunction) obj;
        ((ColorFilters) service).getClass();
        // Unlike OtpVerifyFunction, "OK" goes in the third argument and the second is null.
        return Response.success(new OtpVerifyUiState(7, null, "OK", false));
    }

    public SimpleOkFunction(ColorFilters colorFilters) {
        this.service = colorFilters;
    }
}
