/*
 * Turns a ZaltaRexParamsBase into a JSON body and hands it with the continuation to kickFromBattle
 * on the LiveBroadcastApi from the ServiceHolder, returning whatever that call returns. When
 * params is null, the body is made from an empty string, so the request is still sent.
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
 * Sends the kick-from-battle call. m takes a ZaltaRexParamsBase or null and passes the built
 * body to LiveBroadcastApi.kickFromBattle.
 */
public final class ZaltaRexKickRequest extends com.bumptech.glide.d_2 {
    public final ApiConstants apiConstants;
    public final RequestHelper requestHelper;
    /**
     * Read in m, where its api field is cast to LiveBroadcastApi.
     */
    public final ServiceHolder service;

    public ZaltaRexKickRequest(ServiceHolder serviceHolder, ApiConstants apiConstants, RequestHelper requestHelper) {
        super();
        // Only apiConstants and requestHelper are checked; a null ServiceHolder surfaces only when
        // m reads service.api.
        Checks.checkNotNullParameter(apiConstants, "apiConstants");
        Checks.checkNotNullParameter(requestHelper, "requestHelper");
        this.service = serviceHolder;
        this.apiConstants = apiConstants;
        this.requestHelper = requestHelper;
    }

    @Override // com.bumptech.glide.d_2
    public final Object m(Object obj, Continuation continuation) {
        ZaltaRexParamsBase zaltaRexParamsBase = (ZaltaRexParamsBase) obj;
        RequestHelper requestHelper = this.requestHelper;
        HttpRequest createBody;
        if (zaltaRexParamsBase != null) {
            this.apiConstants.getClass();
            requestHelper.getClass();
            // hostId, liveBroadcastId and battleId are copied from the params as they are, nulls
            // included, into a three-entry map that is turned into a JSON object and then a
            // string.
            String jsonObjectInstrumentation = JSONObjectInstrumentation.toString(RequestHelper.toJsonObject(MapUtils.mapOf(new Pair2("hostId", zaltaRexParamsBase.hostId), new Pair2("liveBroadcastId", zaltaRexParamsBase.liveBroadcastId), new Pair2("battleId", zaltaRexParamsBase.battleId))));
            // The string is checked for null before it becomes the request body.
            Checks.checkNotNullExpressionValue(jsonObjectInstrumentation, "toString(...)");
            createBody = RequestHelper.createBody(jsonObjectInstrumentation);
        } else {
            requestHelper.getClass();
            createBody = RequestHelper.createBody("");
        }
        // A service.api that is not a LiveBroadcastApi throws ClassCastException here.
        return ((LiveBroadcastApi) this.service.api).kickFromBattle(createBody, continuation);
    }
}
