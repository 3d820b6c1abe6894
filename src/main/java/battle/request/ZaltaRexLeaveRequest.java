/*
 * Builds a JSON body with the hostId, liveBroadcastId and battleId of a ZaltaRexParamsAlt and
 * sends it, with the continuation, through leaveBattle on the LiveBroadcastApi held by the
 * ServiceHolder. Null params still produce a call, with the body made from an empty string rather
 * than a JSON object.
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
 * Sends the leave-battle call. Passing m any type other than ZaltaRexParamsAlt or null throws
 * ClassCastException at the cast.
 */
public final class ZaltaRexLeaveRequest extends com.bumptech.glide.d_2 {
    public final ApiConstants apiConstants;
    public final RequestHelper requestHelper;
    /**
     * Its api field is cast to LiveBroadcastApi each time m runs.
     */
    public final ServiceHolder service;

    public ZaltaRexLeaveRequest(ServiceHolder serviceHolder, ApiConstants apiConstants, RequestHelper requestHelper) {
        super();
        // serviceHolder is not checked, so a null one fails later when m reads service.api.
        Checks.checkNotNullParameter(apiConstants, "apiConstants");
        Checks.checkNotNullParameter(requestHelper, "requestHelper");
        this.service = serviceHolder;
        this.apiConstants = apiConstants;
        this.requestHelper = requestHelper;
    }

    @Override // com.bumptech.glide.d_2
    public final Object m(Object obj, Continuation continuation) {
        ZaltaRexParamsAlt zaltaRexParamsAlt = (ZaltaRexParamsAlt) obj;
        RequestHelper requestHelper = this.requestHelper;
        HttpRequest createBody;
        if (zaltaRexParamsAlt != null) {
            this.apiConstants.getClass();
            requestHelper.getClass();
            // Ids are taken unchanged from the params, null included, and placed under the keys
            // hostId, liveBroadcastId and battleId before being turned into a JSON string.
            String jsonObjectInstrumentation = JSONObjectInstrumentation.toString(RequestHelper.toJsonObject(MapUtils.mapOf(new Pair2("hostId", zaltaRexParamsAlt.hostId), new Pair2("liveBroadcastId", zaltaRexParamsAlt.liveBroadcastId), new Pair2("battleId", zaltaRexParamsAlt.battleId))));
            // Guards the string returned by JSONObjectInstrumentation.toString before createBody
            // wraps it.
            Checks.checkNotNullExpressionValue(jsonObjectInstrumentation, "toString(...)");
            createBody = RequestHelper.createBody(jsonObjectInstrumentation);
        } else {
            requestHelper.getClass();
            createBody = RequestHelper.createBody("");
        }
        // The result of leaveBattle is returned as is, so callers see exactly what the API call
        // produces.
        return ((LiveBroadcastApi) this.service.api).leaveBattle(createBody, continuation);
    }
}
