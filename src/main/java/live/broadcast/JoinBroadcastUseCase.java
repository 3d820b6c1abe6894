/*
 * Sends a join request for a broadcast to the live-broadcast API. The m override reads hostId and
 * liveBroadcastId from a JoinBroadcastParams into a two-entry map, has the request helper build
 * the body, and calls the API's join method with the continuation it was given. joinBroadcast
 * forwards its argument to the inherited D.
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

public final class JoinBroadcastUseCase extends com.bumptech.glide.d_2 {
    public final ServiceHolder service;
    public final ApiConstants apiConstants;

    public final RequestHelper requestHelper;

    public JoinBroadcastUseCase(ServiceHolder service, ApiConstants apiConstants, RequestHelper requestHelper) {
        Checks.checkParameterNotNull(apiConstants, "apiConstants");
        Checks.checkParameterNotNull(requestHelper, "requestHelper");
        this.service = service;
        this.apiConstants = apiConstants;
        this.requestHelper = requestHelper;
    }

    @Override
    public final Object m(Object o, Continuation continuation) {
        JoinBroadcastParams joinParams = (JoinBroadcastParams) o;
        HttpRequest requestBody;
        // A null argument still leads to the API call, only with an empty body; any non-matching
        // type fails at the cast.
        if (joinParams != null) {
            // The two keys match the field names, and each value is copied from the params as is.
            HashMap params = MapUtils.hashMapOf(new Pair("hostId", joinParams.hostId), new Pair("liveBroadcastId", joinParams.liveBroadcastId));
            requestBody = s4_2.e(this.requestHelper, params, "toString(...)");
        } else {
            requestBody = RequestHelper.toRequestBody("");
        }
        // Returns exactly what the API call returns.
        return ((LiveBroadcastApi) this.service.api).joinBroadcast(requestBody, continuation);
    }

    /** The call's flow under the name that FetchSettingsCollector calls (d_2.D with the params). */
    public final kotlinx.coroutines.flow.Flow joinBroadcast(Object params) {
        // The argument is typed Object, so the compiler does not check that a JoinBroadcastParams
        // is passed here.
        return D(params);
    }
}
