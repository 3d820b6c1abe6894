/*
 * Sends a partial profile update. m forwards to updateProfile, which copies only the non-null
 * fields of ProfileUpdateParams into a map. It turns that map into an HttpRequest with the shared
 * requestHelper and posts it through profileService.postUpdateProfile with the given continuation.
 * No bodyFactory.encrypt step is involved here, in contrast with the other calls in this package,
 * and the result is whatever the suspending API call returns.
 */
package app.auth2;

import app.api.ProfileApi;
import config.ApiConstants;
import kotlin.coroutines.Continuation;
import http.HttpRequest;
import request.RequestHelper;
import network.ServiceHolder;

import com.bumptech.glide.d_2;
import com.google.android.gms.internal.recaptcha.s4_2;

import java.util.HashMap;

public final class ProfileUpdateCall extends d_2 {

    public final ServiceHolder service;
    public final ApiConstants apiConstants;
    public final RequestHelper requestHelper;

    public ProfileUpdateCall(ServiceHolder serviceHolder, ApiConstants apiConstants, RequestHelper requestHelper) {
        super();
        this.service = serviceHolder;
        this.apiConstants = apiConstants;
        this.requestHelper = requestHelper;
    }

    @Override
    public final Object m(Object obj, Continuation continuation) {
        // Only narrows the argument type; the cast throws for anything that is neither
        // ProfileUpdateParams nor null.
        return updateProfile((ProfileUpdateParams) obj, continuation);
    }

    public final Object updateProfile(ProfileUpdateParams profileUpdateParams, Continuation continuation) {
        RequestHelper requestHelper = this.requestHelper;
        HttpRequest httpRequest;
        if (profileUpdateParams != null) {
            HashMap map = new HashMap();

            // Only the fields that were set are sent
            String str = profileUpdateParams.bio;
            if (str != null) {
                map.put("bio", str);
            }
            String str2 = profileUpdateParams.fullName;
            if (str2 != null) {
                map.put("fullName", str2);
            }
            String str3 = profileUpdateParams.countryCode;
            if (str3 != null) {
                map.put("countryCode", str3);
            }
            String str4 = profileUpdateParams.mobile;
            if (str4 != null) {
                map.put("mobile", str4);
            }
            String str5 = profileUpdateParams.email;
            if (str5 != null) {
                map.put("email", str5);
            }
            // Params with only email set produce the one-entry map {email=...}. Params with all
            // five fields null produce an empty map, which still takes this branch rather than the
            // empty-string request below.
            httpRequest = s4_2.e(requestHelper, map, "toString(...)");
        } else {
            // A null parameter object still produces a request, built from the empty string.
            httpRequest = RequestHelper.createRequest("");
        }

        return ((ProfileApi) this.service.profileService).postUpdateProfile(httpRequest, continuation);
    }

}
