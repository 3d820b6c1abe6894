/*
 * Fetches one live broadcast from the live-broadcast API by its id. The m override puts the id in
 * a one-entry map keyed liveBroadcastId, builds a body from it through the request helper, and
 * calls the API's get method, passing the continuation on. observeBroadcast hands the same id to
 * the inherited D.
 */
package live.broadcast;

import checks.Checks;

import collections.MapUtils;

import com.google.android.gms.internal.recaptcha.s4_2;

import config.ApiConstants;

import kotlin.coroutines.Continuation;

import http.HttpRequest;

import java.util.HashMap;

import network.ServiceHolder;

import remote.LiveBroadcastApi;

import request.RequestHelper;

import kotlin.Pair;

public final class GetBroadcastUseCase extends com.bumptech.glide.d_2 {
    public final ServiceHolder service;
    public final ApiConstants apiConstants;
    public final RequestHelper requestHelper;

    public GetBroadcastUseCase(ServiceHolder service, ApiConstants apiConstants, RequestHelper requestHelper) {
        Checks.checkParameterNotNull(apiConstants, "apiConstants");
        Checks.checkParameterNotNull(requestHelper, "requestHelper");
        this.service = service;
        this.apiConstants = apiConstants;
        this.requestHelper = requestHelper;
    }

    @Override
    public final Object m(Object o, Continuation continuation) {
        String liveBroadcastId = (String) o;
        HttpRequest requestBody;
        // A null id skips the map and sends an empty body, so the call is still made.
        if (liveBroadcastId != null) {
            HashMap params = MapUtils.hashMapOf(new Pair("liveBroadcastId", liveBroadcastId));
            requestBody = s4_2.e(this.requestHelper, params, "toString(...)");
        } else {
            requestBody = RequestHelper.toRequestBody("");
        }
        // The API's result, whatever it is, is returned without change.
        return ((LiveBroadcastApi) this.service.api).getBroadcast(requestBody, continuation);
    }

    /** The read's flow under the name that ObserveBroadcastFlow calls (d_2.D with the live's id). */
    public final kotlinx.coroutines.flow.Flow observeBroadcast(String liveBroadcastId) {
        // The id goes to D exactly as received.
        return D(liveBroadcastId);
    }
}
