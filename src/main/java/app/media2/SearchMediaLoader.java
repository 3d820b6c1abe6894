package app.media2;

import com.google.gson.Gson;

import app.datastore.AuthTokenStore;

/**
 * The search view model's third dependency (absent from the first commit), as the view-model factory builds it from
 * the token store and Gson. SearchViewModel takes it and keeps nothing of it, so it has no members to call.
 */
public final class SearchMediaLoader {
    public final AuthTokenStore authTokenStore;
    public final Gson gson;

    public SearchMediaLoader(AuthTokenStore authTokenStore, Gson gson) {
        this.authTokenStore = authTokenStore;
        this.gson = gson;
    }
}
