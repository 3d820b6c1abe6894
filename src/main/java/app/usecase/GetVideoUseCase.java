/*
 * Fetches a video for an id through VideoApi. m casts its argument to String, replaces null with
 * an empty string, and returns the result of the suspending getVideo call.
 */
package app.usecase;

import network.ServiceHolder;

import kotlin.coroutines.Continuation;

import app.remote.VideoApi;

public final class GetVideoUseCase extends com.bumptech.glide.d_2 {
    public final ServiceHolder api;

    public GetVideoUseCase(ServiceHolder notificationParams) {
        this.api = notificationParams;
    }

    @Override
    public final Object m(Object obj, Continuation continuation) {
        String str = (String) obj;
        if (str == null) {
            str = "";
        }
        return ((VideoApi) this.api.api).getVideo(str, continuation);
    }
}
