/*
 * Fetches media for an id through ReportApi. m casts its argument to String, replaces null with an
 * empty string, and returns the result of the suspending getMedia call.
 */
package app.usecase;

import network.ServiceHolder;

import kotlin.coroutines.Continuation;

import app.notification.api.ReportApi;

public final class GetMediaUseCase extends com.bumptech.glide.d_2 {
    public final ServiceHolder api;

    public GetMediaUseCase(ServiceHolder serviceHolder) {
        this.api = serviceHolder;
    }

    @Override
    public final Object m(Object obj, Continuation continuation) {
        String str = (String) obj;
        if (str == null) {
            str = "";
        }
        return ((ReportApi) this.api.api).getMedia(str, continuation);
    }
}
