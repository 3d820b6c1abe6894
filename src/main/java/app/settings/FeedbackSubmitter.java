/*
 * Turns a FeedbackParams into an HttpRequest and hands it to the data store's submit call,
 * returning whatever that call produces for the coroutine. The feedback text is sent under the key
 * "feedBack". A null params argument instead produces a request from RequestHelper.createEmpty.
 * The settings field is cast back to SettingsDependencies to reach its dataStore.
 */
package app.settings;

import collections.MapUtils;
import config.ApiConstants;
import com.bumptech.glide.d_2;
import com.google.android.gms.internal.recaptcha.s4_2;

import http.HttpRequest;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import kotlin.coroutines.Continuation;
import settings.SettingsDependencies;
import request.RequestHelper;

public final class FeedbackSubmitter extends d_2 {

    public final SettingsRepository settings;
    public final ApiConstants apiConstants;
    public final RequestHelper requestHelper;

    public FeedbackSubmitter(SettingsDependencies settings,
                             ApiConstants apiConstants,
                             RequestHelper requestHelper) {
        Intrinsics.checkNotNullParameter(apiConstants, "apiConstants");
        Intrinsics.checkNotNullParameter(requestHelper, "requestHelper");
        this.settings = settings;
        this.apiConstants = apiConstants;
        this.requestHelper = requestHelper;
    }

    @Override
    public final Object m(Object params, Continuation continuation) {
        // The cast throws ClassCastException for any non-null argument that is not a
        // FeedbackParams.
        FeedbackParams typedParams = (FeedbackParams) params;
        HttpRequest request;
        if (typedParams != null) {
            apiConstants.getClass();
            request = s4_2.e(requestHelper, MapUtils.mapOf(new Pair("feedBack", typedParams.feedback)), "toString(...)");
        } else {
            request = RequestHelper.createEmpty("");
        }
        return ((SettingsDependencies) settings).dataStore.submit(request, continuation);
    }
}
