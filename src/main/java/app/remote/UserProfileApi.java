package app.remote;

import kotlin.coroutines.Continuation;
import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Path;

/** Retrofit API of a user's profile (UserProfileLambda); the backend is missing, the method comes with its caller; its answer is
 * the ProfileResponse that the profile's result actions read. */
public interface UserProfileApi {
    @GET("user/profile/{userId}")
    Object getUserProfile(@Path("userId") String userId, Continuation<? super Response<com.ellatro.core.data.auth.model.ProfileResponse>> continuation);
}
