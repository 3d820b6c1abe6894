/*
 * Sends a leave request for a broadcast to the live-broadcast API. The m override takes hostId and
 * liveBroadcastId from a LeaveBroadcastParams, puts them in a two-entry map, turns that into a
 * body through the request helper, and calls the API's leave method with the caller's
 * continuation. leaveBroadcast forwards its argument to the inherited D.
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

public final class LeaveBroadcastUseCase extends com.bumptech.glide.d_2 {
    public final ServiceHolder service;

    public final ApiConstants apiConstants;

    public final RequestHelper requestHelper;

    public LeaveBroadcastUseCase(ServiceHolder service, ApiConstants apiConstants, RequestHelper requestHelper) {
        Checks.checkParameterNotNull(apiConstants, "apiConstants");
        Checks.checkParameterNotNull(requestHelper, "requestHelper");
        this.service = service;
        this.apiConstants = apiConstants;
        this.requestHelper = requestHelper;
    }

    @Override
    public final Object m(Object o, Continuation continuation) {
        LeaveBroadcastParams leaveParams = (LeaveBroadcastParams) o;
        HttpRequest requestBody;
        // For null params the call still goes out, with an empty body; an argument of another type
        // fails at the cast above.
        if (leaveParams != null) {
            // The keys are the same names the params fields use, so the server sees hostId and
            // liveBroadcastId.
            HashMap params = MapUtils.hashMapOf(new Pair("hostId", leaveParams.hostId), new Pair("liveBroadcastId", leaveParams.liveBroadcastId));
            requestBody = s4_2.e(this.requestHelper, params, "toString(...)");
        } else {
            requestBody = RequestHelper.toRequestBody("");
        }
        // The API's result is passed back without change.
        return ((LiveBroadcastApi) this.service.api).leaveBroadcast(requestBody, continuation);
    }

    /** The call's flow under the name that PostRequestThree calls (d_2.D with the params). */
    public final kotlinx.coroutines.flow.Flow leaveBroadcast(Object params) {
        // Typed Object, so any value compiles here, not only LeaveBroadcastParams.
        return D(params);
    }
}
