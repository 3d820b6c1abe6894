/*
 * Returns a successful Retrofit response with a CoinsHistoryRefund made of six fixed strings, the
 * same for every call.
 */
package app.wallet.usecases;

import app.wrapper.CoinsHistoryRepository;
import app.effects7.MediaHelper;
import retrofit2.Response;

import com.app.ellatro.features.wallet.data.CoinsHistoryRefund;

public final class CoinsHistoryRefundFunction extends com.bumptech.glide.d_2 {
    public final CoinsHistoryRepository repository;

    @Override // com.bumptech.glide.d_2
    public final Object m(Object obj, kotlin.coroutines.Continuation continuation) {
        // A non-null argument that is not a String throws ClassCastException here, before anything
        // is returned.
        String str = (String) obj;
        ((MediaHelper) repository).getClass();
        return Response.success(new CoinsHistoryRefund("1.51", "1111", "USD", "5.53", "100", "100"));
    }

    public CoinsHistoryRefundFunction(MediaHelper mediaHelper) {
        this.repository = mediaHelper;
    }
}
