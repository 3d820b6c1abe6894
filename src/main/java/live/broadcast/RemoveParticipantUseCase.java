/*
 * Asks the live-broadcast API to remove a participant from a broadcast. The m override copies the
 * three ids from a RemoveParticipantParams into a map, turns it into a body through the request
 * helper, and calls the API's remove method, passing the continuation through.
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

public final class RemoveParticipantUseCase extends com.bumptech.glide.d_2 {
    public final ServiceHolder service;

    public final ApiConstants apiConstants;

    public final RequestHelper requestHelper;

    public RemoveParticipantUseCase(ServiceHolder service, ApiConstants apiConstants, RequestHelper requestHelper) {
        Checks.checkParameterNotNull(apiConstants, "apiConstants");
        Checks.checkParameterNotNull(requestHelper, "requestHelper");
        this.service = service;
        this.apiConstants = apiConstants;
        this.requestHelper = requestHelper;
    }

    @Override
    public final Object m(Object o, Continuation continuation) {
        RemoveParticipantParams removeParams = (RemoveParticipantParams) o;
        HttpRequest requestBody;
        // A null argument still produces the API call, with an empty body; an argument of another
        // type fails at the cast above.
        if (removeParams != null) {
            // The participant id is sent under the key exitParticipantId, not participantId, so
            // the key differs from the field name.
            HashMap params = MapUtils.hashMapOf(new Pair("hostId", removeParams.hostId), new Pair("liveBroadcastId", removeParams.liveBroadcastId), new Pair("exitParticipantId", removeParams.participantId));
            requestBody = s4_2.e(this.requestHelper, params, "toString(...)");
        } else {
            requestBody = RequestHelper.toRequestBody("");
        }
        // Whatever the API call returns is returned unchanged.
        return ((LiveBroadcastApi) this.service.api).removeParticipant(requestBody, continuation);
    }
}
