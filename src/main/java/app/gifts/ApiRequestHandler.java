/*
 * Bridges a string request body to the remote API. m casts its argument to String and passes it,
 * with the caller's continuation, to LiveBroadcastApi.send on the held service's api, then returns
 * whatever send returns.
 */
package app.gifts;

import com.bumptech.glide.d_2;

import kotlin.coroutines.Continuation;

import remote.LiveBroadcastApi;

import network.ServiceHolder;

public final class ApiRequestHandler extends d_2 {
    public final ServiceHolder service;

    public ApiRequestHandler(ServiceHolder holder) {
        this.service = holder;
    }

    @Override
    public final Object m(Object obj, Continuation continuation) {
        String encryptedBody = (String) obj;
        // Throws ClassCastException if the holder's api is not a LiveBroadcastApi or the argument
        // is not a String.
        return ((LiveBroadcastApi) this.service.api).send(encryptedBody, continuation);
    }
}
