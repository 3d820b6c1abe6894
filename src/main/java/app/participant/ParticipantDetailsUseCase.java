/*
 * Use case that requests a participant's details from ParticipantApi. m builds the request body
 * from a ParticipantIdParams. With params, it passes a one-entry map holding participantId to
 * s4_2.e. With null params, it sends an empty body. The call is suspending, and m returns whatever
 * getParticipantDetails returns for the given continuation.
 */
package app.participant;

import collections.MapUtils;

import config.ApiConstants;

import af.ParticipantApi;

import com.google.android.gms.internal.recaptcha.s4_2;

import http.HttpRequest;

import eg.Checks;

import tuples.Pair2;

import app.video.search.VideoSearchRepository;

import kotlin.coroutines.Continuation;

import request.RequestHelper;

public final class ParticipantDetailsUseCase extends com.bumptech.glide.d_2 {
    public final VideoSearchRepository service;

    public final ApiConstants apiConstants;
    public final RequestHelper requestHelper;

    public ParticipantDetailsUseCase(VideoSearchRepository service, ApiConstants apiConstants, RequestHelper requestHelper) {
        Checks.notNullParameter(apiConstants, "apiConstants");
        Checks.notNullParameter(requestHelper, "requestHelper");
        this.service = service;
        this.apiConstants = apiConstants;
        this.requestHelper = requestHelper;
    }

    @Override
    public final Object m(Object params, Continuation continuation) {
        // params must be a ParticipantIdParams or null. Any other type throws ClassCastException.
        ParticipantIdParams participantIdParams = (ParticipantIdParams) params;
        RequestHelper rh = this.requestHelper;
        HttpRequest httpRequest;
        if (participantIdParams != null) {
            // Dereferencing apiConstants only fails fast if it is null. Its result is unused.
            this.apiConstants.getClass();
            httpRequest = s4_2.e(rh, MapUtils.mapOf(new Pair2("participantId", participantIdParams.participantId)), "toString(...)");
        } else {
            rh.getClass();
            // With no params, the request body is built from an empty string.
            httpRequest = RequestHelper.toRequestBody("");
        }

        // service.api must be a ParticipantApi for this cast to succeed.
        return ((ParticipantApi) this.service.api).getParticipantDetails(httpRequest, continuation);
    }
}
