/*
 * Sends a host request for a broadcast to the live-broadcast API. The m override copies hostId and
 * liveBroadcastId from a HostBroadcastParams into a two-entry map, turns it into a body through
 * the request helper, and calls the API's host method with the caller's continuation. The
 * hostBroadcast method passes its argument to the inherited D.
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

public final class HostBroadcastUseCase extends com.bumptech.glide.d_2 {
    public final ServiceHolder service;
    public final ApiConstants apiConstants;

    public final RequestHelper requestHelper;

    public HostBroadcastUseCase(ServiceHolder service, ApiConstants apiConstants, RequestHelper requestHelper) {
        Checks.checkParameterNotNull(apiConstants, "apiConstants");
        Checks.checkParameterNotNull(requestHelper, "requestHelper");
        this.service = service;
        this.apiConstants = apiConstants;
        this.requestHelper = requestHelper;
    }

    @Override
    public final Object m(Object o, Continuation continuation) {
        HostBroadcastParams hostParams = (HostBroadcastParams) o;
        HttpRequest requestBody;
        // With null params the API is still called, with an empty body; an argument of another
        // type fails at the cast above.
        if (hostParams != null) {
            // The map keys are the exact field names the server receives, so renaming the Java
            // fields does not change the request.
            HashMap params = MapUtils.hashMapOf(new Pair("hostId", hostParams.hostId), new Pair("liveBroadcastId", hostParams.liveBroadcastId));
            requestBody = s4_2.e(this.requestHelper, params, "toString(...)");
        } else {
            requestBody = RequestHelper.toRequestBody("");
        }
        // The API's return value goes back unchanged.
        return ((LiveBroadcastApi) this.service.api).hostBroadcast(requestBody, continuation);
    }

    /** The call's flow under the name that PostRequestOne calls (d_2.D with the params). */
    public final kotlinx.coroutines.flow.Flow hostBroadcast(Object params) {
        return D(params);
    }
}
