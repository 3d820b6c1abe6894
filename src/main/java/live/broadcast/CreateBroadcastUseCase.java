/*
 * Turns a CreateBroadcastParams into a JSON request body and passes it, with the coroutine
 * continuation, to the live-broadcast API's create call. The m override first puts title and
 * description in a map and converts that to a JSONObject. It then adds the comment flag, renders
 * the object to text and wraps the text as a request body.
 */
package live.broadcast;

import checks.Checks;

import collections.MapUtils;

import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;

import config.ApiConstants;

import kotlin.coroutines.Continuation;

import http.HttpRequest;

import java.util.HashMap;

import network.ServiceHolder;

import org.json.JSONException;

import org.json.JSONObject;

import remote.LiveBroadcastApi;

import request.RequestHelper;

import kotlin.Pair;

public final class CreateBroadcastUseCase extends com.bumptech.glide.d_2 {
    public final ServiceHolder service;

    public final ApiConstants apiConstants;

    public final RequestHelper requestHelper;

    /**
     * Only apiConstants and requestHelper are null-checked; service is stored as given.
     */
    public CreateBroadcastUseCase(ServiceHolder service, ApiConstants apiConstants, RequestHelper requestHelper) {
        Checks.checkParameterNotNull(apiConstants, "apiConstants");
        Checks.checkParameterNotNull(requestHelper, "requestHelper");
        this.service = service;
        this.apiConstants = apiConstants;
        this.requestHelper = requestHelper;
    }

    @Override
    public final Object m(Object o, Continuation continuation) {
        CreateBroadcastParams createParams = (CreateBroadcastParams) o;
        HttpRequest requestBody;
        // A null argument passes the cast above and takes the else branch, so the API is still
        // called, with an empty body; an argument of another type fails at the cast.
        if (createParams != null) {
            HashMap params = MapUtils.hashMapOf(new Pair("title", createParams.title), new Pair("description", createParams.description));
            JSONObject jObjParam = RequestHelper.toJsonObject(params);
            try {
                // The flag is inverted for the server: commentsAllowed true sends disableComment
                // false, and false sends true. It is added after the map conversion, so it sits in
                // the same object as title and description.
                jObjParam.put("disableComment", !createParams.commentsAllowed);
            } catch (JSONException e) {
                // sneakyThrow never returns; the checked JSONException leaves unchanged, and the
                // throw keyword only shows the compiler that this branch ends.
                throw sneakyThrow(e);
            }
            String param = JSONObjectInstrumentation.toString(jObjParam);
            Checks.checkExpressionNotNull(param, "toString(...)");
            requestBody = RequestHelper.toRequestBody(param);
        } else {
            requestBody = RequestHelper.toRequestBody("");
        }
        // The API's return value goes back to the caller unchanged.
        return ((LiveBroadcastApi) this.service.api).createBroadcast(requestBody, continuation);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
