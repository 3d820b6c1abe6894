/*
 * Sends a participant request for a broadcast to the live-broadcast API. The m override copies
 * liveBroadcastId and participantId from a ParticipantParams into a two-entry map, has the request
 * helper build the body from it, and calls the API's participant method with the continuation.
 * Unlike most of its sibling use cases, this class adds no flow method of its own.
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

public final class ParticipantUseCase extends com.bumptech.glide.d_2 {
    public final ServiceHolder service;

    public final ApiConstants apiConstants;

    public final RequestHelper requestHelper;

    public ParticipantUseCase(ServiceHolder service, ApiConstants apiConstants, RequestHelper requestHelper) {
        Checks.checkParameterNotNull(apiConstants, "apiConstants");
        Checks.checkParameterNotNull(requestHelper, "requestHelper");
        this.service = service;
        this.apiConstants = apiConstants;
        this.requestHelper = requestHelper;
    }

    @Override
    public final Object m(Object o, Continuation continuation) {
        ParticipantParams participantParams = (ParticipantParams) o;
        HttpRequest requestBody;
        // Null params still reach the API, with an empty body; an argument of another type fails
        // at the cast above.
        if (participantParams != null) {
            HashMap params = MapUtils.hashMapOf(new Pair("liveBroadcastId", participantParams.liveBroadcastId), new Pair("participantId", participantParams.participantId));
            requestBody = s4_2.e(this.requestHelper, params, "toString(...)");
        } else {
            requestBody = RequestHelper.toRequestBody("");
        }
        // The API's return value is handed back unchanged.
        return ((LiveBroadcastApi) this.service.api).participant(requestBody, continuation);
    }
}
