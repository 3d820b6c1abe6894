/*
 * Use case that fetches the session from SessionApi. m ignores its params and returns getSession's
 * result for the given continuation.
 */
package app.participant;

import network.ServiceHolder;

import af.SessionApi;

import kotlin.coroutines.Continuation;

public final class SessionUseCase extends com.bumptech.glide.d_2 {
    public final ServiceHolder service;

    public SessionUseCase(ServiceHolder mediaFlowService) {
        this.service = mediaFlowService;
    }

    @Override
    public final Object m(Object params, Continuation continuation) {
        // No request body is built. service.api must be a SessionApi, or the cast throws
        // ClassCastException.
        return ((SessionApi) this.service.api).getSession(continuation);
    }
}
