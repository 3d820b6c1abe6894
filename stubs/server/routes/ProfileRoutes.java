// Part of the stand-in backend (see server.StandInServer): the profile routes that app.api.ProfileApi and
// app.remote.UserProfileApi call. An update stores the fields sent in the caller's entry of store "users"
// (id -> field map, the same map FriendsRoutes reads); a profile read gives them back with the follow counts.
package server.routes;

import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import server.Routes;
import server.StandInServer;
import server.StandInServer.Response;

public final class ProfileRoutes implements Routes {
    /** The fields that a profile update may change (ProfileUpdateCall sends only the ones that were set). */
    private static final String[] FIELDS = {"bio", "fullName", "countryCode", "mobile", "email"};

    @Override
    public void register(StandInServer server) {
        server.route("POST", "user/profile/update", r -> {
            JsonObject in = CommentsRoutes.body(r);
            if (in == null) return Response.status(400, "{\"status\":false,\"message\":\"nothing to update\"}");
            Map<String, Object> stored = stored(server, FriendsRoutes.me(server, r));
            synchronized (server) {
                for (String f : FIELDS) if (in.has(f) && !in.get(f).isJsonNull()) stored.put(f, in.get(f).getAsString());
            }
            return FriendsRoutes.ok(null);
        });
        server.route("GET", "user/profile/{userId}", r -> {
            String id = r.param("userId");
            if (id == null || id.isEmpty()) return Response.status(400, "{\"status\":false,\"message\":\"userId is required\"}");
            Map<String, Object> u = FriendsRoutes.user(server, FriendsRoutes.me(server, r), id);
            u.put("followers", FriendsRoutes.followers(server, id).size());
            u.put("following", FriendsRoutes.followings(server, id).size());
            return FriendsRoutes.ok(u);
        });
    }

    /** The user's stored field map in store "users", made and kept when there is none yet. */
    @SuppressWarnings("unchecked")
    static synchronized Map<String, Object> stored(StandInServer server, String id) {
        Map<String, Object> users = (Map<String, Object>) server.store.computeIfAbsent("users", k -> new ConcurrentHashMap<String, Object>());
        Object u = users.get(id);
        if (!(u instanceof Map)) {
            u = new LinkedHashMap<String, Object>();
            users.put(id, u);
        }
        return (Map<String, Object>) u;
    }
}
