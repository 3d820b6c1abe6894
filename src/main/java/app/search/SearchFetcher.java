/*
 * Turns SearchParams into a request and passes it, with the caller's continuation, to
 * VideoSearchRepository.search, returning whatever that call returns. m builds a JSON body from
 * the params, or uses an empty body when the params are null, and wraps it with
 * RequestHelper.toRequestBody. apiConstants and requestHelper are checked and stored, but m uses
 * neither instance.
 */
package app.search;

import config.ApiConstants;

import http.HttpRequest;

import request.RequestHelper;

import app.video.search.VideoSearchRepository;

import com.bumptech.glide.d_2;
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;

import kotlin.coroutines.Continuation;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONException;
import org.json.JSONObject;

public final class SearchFetcher extends d_2 {
    public final VideoSearchRepository api;
    public final ApiConstants apiConstants;
    public final RequestHelper requestHelper;

    public SearchFetcher(VideoSearchRepository api, ApiConstants apiConstants, RequestHelper requestHelper) {
        Intrinsics.checkNotNullParameter(apiConstants, "apiConstants");
        Intrinsics.checkNotNullParameter(requestHelper, "requestHelper");
        this.api = api;
        this.apiConstants = apiConstants;
        this.requestHelper = requestHelper;
    }

    @Override // com.bumptech.glide.d_2
    public final Object m(Object obj, Continuation continuation) {
        SearchParams searchParams = (SearchParams) obj;
        HttpRequest request;
        if (searchParams != null) {
            JSONObject body = new JSONObject();
            try {
                body.put("searchText", searchParams.query);
                int category = searchParams.category;
                // A negative category is left out of the request body
                if (category >= 0) {
                    body.put("category", category);
                }
                body.put("page", searchParams.page);
                body.put("pageSize", searchParams.pageSize);
            } catch (JSONException e) {
                // sneakyThrow is declared to return RuntimeException so this line compiles as a
                // throw. The original JSONException is what actually propagates, unwrapped.
                throw sneakyThrow(e);
            }
            // The body is serialized through the instrumentation wrapper, not by calling
            // body.toString() directly.
            String json = JSONObjectInstrumentation.toString(body);
            request = RequestHelper.toRequestBody(json);
        } else {
            request = RequestHelper.toRequestBody("");
        }
        VideoSearchRepository videoSearchRepository = this.api;
        return videoSearchRepository.search(request, continuation);
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
