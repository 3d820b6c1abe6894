/*
 * Requests invitable users: m builds a JSON body holding only a limit of 50, wraps the JSON text
 * with RequestHelper.createRequest, and passes it with the continuation to the broadcast API's
 * getInvitableUsers. All four constructor arguments are stored as fields.
 */
package app.friends3;

import com.app.ellatro.features.friends.domain.UserAvailableForInviteUseCase;
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;

import http.HttpRequest;

import java.util.HashMap;

import app.broadcastapi.BroadcastApi;
import app.config.AppConfig;
import config.ApiConstants;
import app.media2.BroadcastServiceHolder;
import request.RequestHelper;

public final class GetInvitableUsersUseCase extends com.bumptech.glide.d_2 {
    public final BroadcastServiceHolder service;
    public final ApiConstants apiConstants;
    public final RequestHelper requestHelper;
    public final AppConfig config;

    public GetInvitableUsersUseCase(BroadcastServiceHolder service, ApiConstants apiConstants, RequestHelper requestHelper, AppConfig config) {
        eg.c_2.E(apiConstants, "apiConstants");
        eg.c_2.E(requestHelper, "requestHelper");
        eg.c_2.E(config, "config");
        this.service = service;
        this.apiConstants = apiConstants;
        this.requestHelper = requestHelper;
        this.config = config;
    }

    @Override
    public final Object m(Object param, kotlin.coroutines.Continuation continuation) {
        UserAvailableForInviteUseCase.Param userAvailableForInviteUseCaseParam =
                (UserAvailableForInviteUseCase.Param) param;

        HashMap map;
        config.getClass();
        // The limit is the literal 50 and does not depend on the param, so every call sends the
        // same body.
        int pageSize = 50;
        apiConstants.getClass();
            map = kotlin.collections.MapsKt.hashMapOf(
                    new kotlin.Pair[]{
                            new kotlin.Pair("limit", new Integer(pageSize))
                    }
            );
        requestHelper.getClass();
        // The single-entry map becomes JSON text with one key, limit, whose value is 50; that
        // text, not the map, is what createRequest receives.
        String jsonString = JSONObjectInstrumentation.toString(RequestHelper.toJsonObject(map));
        eg.c_2.D(jsonString, "toString(...)");
        Object requestBody = RequestHelper.createRequest(jsonString);
        // The body is cast to HttpRequest because requestBody is declared as Object.
        return ((BroadcastApi) service.api).getInvitableUsers((HttpRequest) requestBody, continuation);
    }

}
