/*
 * Mirrors FeedbackSubmitter but for privacy changes. A PrivacyParams becomes an HttpRequest
 * carrying its value under "privacyLevel", which goes to the data store's fetch call rather than
 * submit. A null params argument falls back to RequestHelper.createEmpty. The result of fetch is
 * returned unchanged for the coroutine.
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

public final class PrivacyUpdateFetcher extends d_2 {

    public final SettingsRepository settings;
    public final ApiConstants apiConstants;
    public final RequestHelper requestHelper;

    public PrivacyUpdateFetcher(SettingsDependencies settings,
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
        PrivacyParams typedParams = (PrivacyParams) params;
        HttpRequest request;
        if (typedParams != null) {
            apiConstants.getClass();
            // A PrivacyParams whose privacy field is null still takes this branch. The map entry
            // then carries a null value rather than falling back to the empty request.
            request = s4_2.e(requestHelper, MapUtils.mapOf(new Pair("privacyLevel", typedParams.privacy)), "toString(...)");
        } else {
            request = RequestHelper.createEmpty("");
        }
        return ((SettingsDependencies) settings).dataStore.fetch(request, continuation);
    }
}
