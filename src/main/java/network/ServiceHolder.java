package network;

/** Holds a Retrofit API interface for a use case; the DI graph sets api. */
public final class ServiceHolder {
    public Object api;
    /** The APIs that UserProfileLambda (service) and ProfileUpdateCall (profileService) call. */
    public Object service;
    public Object profileService;
    /** The heart animation's settings that HeartLayout reads from its attributes (heart.FloatEncodingPredicate). */
    public Object heartConfig;

    /** A user's liked videos page: ProfileVideoFetchAdapter calls the first commit's NotificationParams.getLikedVideos by
     * this name (LikedVideos holds its body). */
    public Object fetchProfileVideos(com.ellatro.core.data.video.model.GetProfileVideoRequest request, kotlin.coroutines.Continuation continuation) {
        return LikedVideos.getLikedVideos(this, request, continuation);
    }

    public ServiceHolder(int kind, int flags) {
    }

    public ServiceHolder(Object api) {
        this.api = api;
    }
}
