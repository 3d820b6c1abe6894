package app.media2;

/** Holds the friends API (api, a FriendsApi) and the app config for the friends use cases; the DI graph sets both. */
public final class FriendsServiceHolder {
    public Object api;
    public Object config;

    public FriendsServiceHolder(Object api, Object config) {
        this.api = api;
        this.config = config;
    }
}
