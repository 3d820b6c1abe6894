/*
 * Turns a ZaltaRexParams into a JSON body holding hostId, liveBroadcastId and battleId, and passes
 * it with the continuation to joinBattle on the LiveBroadcastApi held by the ServiceHolder. A null
 * params object still sends a request, but the body is built from the empty string instead of
 * JSON.
 */
package battle.request;

import remote.LiveBroadcastApi;

import collections.MapUtils;

import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;

import config.ApiConstants;

import kotlin.coroutines.Continuation;

import http.HttpRequest;

import tuples.Pair2;

import request.RequestHelper;

import runtime.Checks;

import network.ServiceHolder;

/**
 * Sends the join-battle call. m expects a ZaltaRexParams or null, and returns whatever
 * LiveBroadcastApi.joinBattle returns.
 */
public final class ZaltaRexJoinRequest extends com.bumptech.glide.d_2 {
    public final ApiConstants apiConstants;
    public final RequestHelper requestHelper;
    /**
     * Its api field is cast to LiveBroadcastApi on every call, and any other type throws
     * ClassCastException.
     */
    public final ServiceHolder service;

    public ZaltaRexJoinRequest(ServiceHolder serviceHolder, ApiConstants apiConstants, RequestHelper requestHelper) {
        super();
        // serviceHolder is not checked here, so a null one only fails when m reads its api field.
        Checks.checkNotNullParameter(apiConstants, "apiConstants");
        Checks.checkNotNullParameter(requestHelper, "requestHelper");
        this.service = serviceHolder;
        this.apiConstants = apiConstants;
        this.requestHelper = requestHelper;
    }

    @Override // com.bumptech.glide.d_2
    public final Object m(Object obj, Continuation continuation) {
        ZaltaRexParams zaltaRexParams = (ZaltaRexParams) obj;
        RequestHelper requestHelper = this.requestHelper;
        HttpRequest createBody;
        if (zaltaRexParams != null) {
            this.apiConstants.getClass();
            requestHelper.getClass();
            // Each key takes its id from the params unchanged, so a null id goes into the map as
            // null. Keys are listed in the order hostId, liveBroadcastId, battleId.
            String jsonObjectInstrumentation = JSONObjectInstrumentation.toString(RequestHelper.toJsonObject(MapUtils.mapOf(new Pair2("hostId", zaltaRexParams.hostId), new Pair2("liveBroadcastId", zaltaRexParams.liveBroadcastId), new Pair2("battleId", zaltaRexParams.battleId))));
            // The serialised string is checked for null before createBody wraps it.
            Checks.checkNotNullExpressionValue(jsonObjectInstrumentation, "toString(...)");
            createBody = RequestHelper.createBody(jsonObjectInstrumentation);
        } else {
            requestHelper.getClass();
            createBody = RequestHelper.createBody("");
        }
        return ((LiveBroadcastApi) this.service.api).joinBattle(createBody, continuation);
    }
}
