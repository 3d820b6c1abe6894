/*
 * Answers an OTP verification request with a fixed successful Retrofit response carrying an
 * OtpVerifyUiState with the text "OK".
 */
package app.wallet.usecases;

import app.wrapper.WalletRepository;
import app.filters.ColorFilters;
import app.ui.state.OtpVerifyUiState;
import retrofit2.Response;

import com.app.ellatro.features.wallet.domain.OtpVerifyUseCase;

public final class OtpVerifyFunction extends com.bumptech.glide.d_2 {
    public final WalletRepository service;

    @Override // com.bumptech.glide.d_2
    public final Object m(Object obj, kotlin.coroutines.Continuation continuation) {
        OtpVerifyUseCase.Params otpVerifyUseCase$Params = (OtpVerifyUseCase.Params) obj;
        // A null Params passes the cast and is skipped here; the response is the same for any
        // input, including null.
        if (otpVerifyUseCase$Params != null) {
            otpVerifyUseCase$Params.getOtpString();
        }
        ((ColorFilters) service).getClass();
        return Response.success(new OtpVerifyUiState(11, "OK", null, false));
    }

    public OtpVerifyFunction(ColorFilters colorFilters) {
        this.service = colorFilters;
    }
}
