package server;

import kotlin.coroutines.Continuation;

import network.ServiceHolder;
import serverapi.ServerApi;

/**
 * The remote-config call (absent from the first commit; ViewModelComponentImpl.serverConfigUseCase builds it on its
 * own Retrofit): the config payload since the given gift timestamp, or the whole config for null.
 */
public final class ServerConfigUseCase extends com.bumptech.glide.d_2 {
    public final ServiceHolder apiHolder;

    public ServerConfigUseCase(ServiceHolder apiHolder) {
        this.apiHolder = apiHolder;
    }

    @Override
    public final Object m(Object params, Continuation continuation) {
        return ((ServerApi) apiHolder.api).getConfig((String) params, continuation);
    }
}
