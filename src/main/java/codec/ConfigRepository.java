package codec;

import android.content.Context;

import kotlinx.coroutines.flow.Flow;

import auth.result.ApiResult;
import server.ServerConfigUseCase;

/**
 * The remote config's source (absent from the first commit; written from AppViewModel, its only caller): the config
 * call since the given gift timestamp as the use case's flow, and the application context that initFenriroToken
 * hands to the video SDK.
 */
public final class ConfigRepository {
    public final Context context;
    public final ServerConfigUseCase serverConfigUseCase;

    public ConfigRepository(Context context, ServerConfigUseCase serverConfigUseCase) {
        this.context = context;
        this.serverConfigUseCase = serverConfigUseCase;
    }

    public Flow<ApiResult<?>> loadConfig(String token) {
        return serverConfigUseCase.observe(token);
    }
}
