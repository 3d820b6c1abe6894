/*
 * Fetches broadcast information: m turns a BroadcastParams into a JSON object keyed hostId,
 * hostBroadcastId and currentUserBroadcastId, wraps the JSON text with
 * RequestHelper.createRequest, and passes the request with the continuation to the broadcast API's
 * getBroadcastInfo.
 */
package app.friends3;

import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;

import http.HttpRequest;

import java.util.HashMap;

import app.broadcastapi.BroadcastApi;
import app.config.AppConfig;
import config.ApiConstants;
import app.media2.BroadcastServiceHolder;
import request.RequestHelper;

// 2. UseCase class
public final class GetBroadcastInfoUseCase extends com.bumptech.glide.d_2 {
    public final BroadcastServiceHolder service;
    public final ApiConstants apiConstants;
    public final RequestHelper requestHelper;

    public GetBroadcastInfoUseCase(BroadcastServiceHolder service, ApiConstants apiConstants, RequestHelper requestHelper, AppConfig config) {
        eg.c_2.E(apiConstants, "apiConstants");
        eg.c_2.E(requestHelper, "requestHelper");
        eg.c_2.E(config, "config");
        this.service = service;
        this.apiConstants = apiConstants;
        this.requestHelper = requestHelper;
    }

    @Override
    public final Object m(Object param, kotlin.coroutines.Continuation continuation) {
        BroadcastParams broadcastParams = (BroadcastParams) param;
        // Stays empty when no params are given, so a null param still produces a request, built
        // from an empty string.
        String jsonString = "";
        Object requestBody;
        if (broadcastParams != null) {
            apiConstants.getClass();
            // Example: hostId h1, hostBroadcastId b1 and currentUserBroadcastId c1 give a
            // three-entry map, which becomes one JSON object carrying those three keys and values.
            HashMap map = kotlin.collections.MapsKt.hashMapOf(new kotlin.Pair[]{new kotlin.Pair("hostId", broadcastParams.hostId),
                    new kotlin.Pair("hostBroadcastId", broadcastParams.hostBroadcastId),
                    new kotlin.Pair("currentUserBroadcastId", broadcastParams.currentUserBroadcastId)});
            requestHelper.getClass();
            jsonString = JSONObjectInstrumentation.toString(RequestHelper.toJsonObject(map));
            eg.c_2.D(jsonString, "toString(...)");
        } else {
            requestHelper.getClass();
        }
        // Both branches meet here; only the JSON text, not the map, reaches createRequest.
        requestBody = RequestHelper.createRequest(jsonString);
        return ((BroadcastApi) service.api).getBroadcastInfo((HttpRequest) requestBody, continuation);
    }
}
