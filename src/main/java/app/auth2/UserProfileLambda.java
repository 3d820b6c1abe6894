/*
 * Requests a user profile by passing the user id from UserProfileUseCase.Params to getUserProfile
 * on the UserProfileApi held by the ServiceHolder.
 */
package app.auth2;

import com.app.ellatro.features.onboarding.domain.UserProfileUseCase;
import com.bumptech.glide.d_2;

import network.ServiceHolder;

import app.remote.UserProfileApi;

import kotlin.coroutines.Continuation;

public final class UserProfileLambda extends d_2 {
    public final ServiceHolder repo;

    public UserProfileLambda(ServiceHolder helperAuth) {
        this.repo = helperAuth;
    }

    @Override
    public final Object m(Object obj, Continuation continuation) {
        UserProfileUseCase.Params params = (UserProfileUseCase.Params) obj;
        String str;
        // A null params object or a null id both fall back to the empty string, so the call is
        // still made.
        if (params == null || (str = params.getUserId()) == null) {
            str = "";
        }
        return ((UserProfileApi) this.repo.service).getUserProfile(str, continuation);
    }
}
