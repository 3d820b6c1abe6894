/*
 * Use case that asks SessionApi for the participant list. m ignores its params and builds a JSON
 * body holding only a limit of 50. It wraps that body with RequestHelper.toRequestBody and returns
 * the result of listParticipants for the given continuation. JSONObject.put declares the checked
 * JSONException, so the body sits in a try block and any Throwable is rethrown unchanged through
 * sneakyThrow.
 */
package app.participant;

import config.ApiConstants;

import network.ServiceHolder;

import Qe.Config;

import af.SessionApi;

import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;

import http.HttpRequest;

import eg.Checks;

import kotlin.coroutines.Continuation;

import org.json.JSONObject;

import request.RequestHelper;

public final class ParticipantListUseCase extends com.bumptech.glide.d_2 {
    public final ServiceHolder service;

    public final ApiConstants apiConstants;
    public final Config config;
    public final RequestHelper requestHelper;

    public ParticipantListUseCase(ServiceHolder service, ApiConstants apiConstants, Config config, RequestHelper requestHelper) {
        Checks.notNullParameter(apiConstants, "apiConstants");
        Checks.notNullParameter(config, "config");
        Checks.notNullParameter(requestHelper, "requestHelper");
        this.service = service;
        this.apiConstants = apiConstants;
        this.config = config;
        this.requestHelper = requestHelper;
    }

    @Override
    public final Object m(Object params, Continuation continuation) {
        try {
            JSONObject object = new JSONObject();
            // Dereferencing apiConstants and config only fails fast on null. Neither affects the
            // body.
            this.apiConstants.getClass();
            this.config.getClass();
            // The limit is always 50, whatever params or config hold.
            object.put("limit", 50);

            // JSONObjectInstrumentation.toString produces the JSON text of the object, for example
            // {"limit":50}.
            String json = JSONObjectInstrumentation.toString(object);
            Checks.notNullExpression(json, "toString(...)");

            this.requestHelper.getClass();
            HttpRequest httpRequest = RequestHelper.toRequestBody(json);
            return ((SessionApi) this.service.api).listParticipants(httpRequest, continuation);
        } catch (Throwable error) {
            // sneakyThrow never returns. Its RuntimeException return type only lets this line be
            // written as a throw, so the compiler accepts the branch as ending.
            throw sneakyThrow(error);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at run time, so the original throwable propagates
        // as is, checked or not, without being wrapped.
        throw (T) thrown;
    }
}
