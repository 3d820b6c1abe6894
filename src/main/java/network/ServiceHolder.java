package network;

/** Holds a Retrofit API interface for a use case; the DI graph sets api. */
public final class ServiceHolder {
    public Object api;
    /** The APIs that UserProfileLambda (service) and ProfileUpdateCall (profileService) call. */
    public Object service;
    public Object profileService;
    /** The heart animation's settings that HeartLayout reads from its attributes (heart.FloatEncodingPredicate). */
    public Object heartConfig;

    /** A user's videos page (ProfileVideoFetchAdapter, whose holder carries the video API): the API's answer as it comes. */
    public Object fetchProfileVideos(com.ellatro.core.data.video.model.GetProfileVideoRequest request, kotlin.coroutines.Continuation continuation) {
        return ((app.api.VideoApiService) api).fetchProfileVideos(request, continuation);
    }

    public ServiceHolder(int kind, int flags) {
    }

    public ServiceHolder(Object api) {
        this.api = api;
    }
}
