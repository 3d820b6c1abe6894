/*
 * Asks the live-broadcast API to end a broadcast, given the broadcast's id. The m override wraps
 * the id in a one-entry map keyed liveBroadcastId, has the request helper turn the map into a
 * body, and calls the API's end method with the caller's continuation. observeStatus hands the
 * same id to the inherited D.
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

public final class EndBroadcastUseCase extends com.bumptech.glide.d_2 {
    public final ServiceHolder service;

    public final ApiConstants apiConstants;

    public final RequestHelper requestHelper;

    public EndBroadcastUseCase(ServiceHolder service, ApiConstants apiConstants, RequestHelper requestHelper) {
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
        // A null id still reaches the API, but with an empty body instead of the map.
        if (liveBroadcastId != null) {
            HashMap params = MapUtils.hashMapOf(new Pair("liveBroadcastId", liveBroadcastId));
            requestBody = s4_2.e(this.requestHelper, params, "toString(...)");
        } else {
            requestBody = RequestHelper.toRequestBody("");
        }
        // The continuation is passed straight through and whatever the API returns goes back
        // unchanged.
        return ((LiveBroadcastApi) this.service.api).endBroadcast(requestBody, continuation);
    }

    /** The end's flow under the name that observeStatusFlow calls (d_2.D with the live's id). */
    public final kotlinx.coroutines.flow.Flow observeStatus(String liveBroadcastId) {
        // The id is forwarded as given, null included.
        return D(liveBroadcastId);
    }
}
