package network;

/** Holds a Retrofit API interface for a use case; the DI graph sets api. */
public final class ServiceHolder {
    public Object api;
    /** The APIs that UserProfileLambda (service) and ProfileUpdateCall (profileService) call. */
    public Object service;
    public Object profileService;
    /** The heart animation's settings that HeartLayout reads from its attributes (heart.FloatEncodingPredicate). */
    public Object heartConfig;

    public ServiceHolder(int kind, int flags) {
    }

    public ServiceHolder(Object api) {
        this.api = api;
    }
}
