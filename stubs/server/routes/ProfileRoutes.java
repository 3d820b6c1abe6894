// Part of the stand-in backend (see server.StandInServer): the profile routes that app.api.ProfileApi and
// app.remote.UserProfileApi call. An update stores the fields sent in the caller's entry of store "users"
// (id -> field map, the same map FriendsRoutes reads); a profile read gives them back with the follow counts.
// A user's uploaded videos (app.video.search.api.VideoSearchApi.fetchProfileVideos) and the videos a user liked
// (app.api.VideoApiService.fetchLikedVideos, from VideoRoutes' likes) come from store "videos" as the caller may see
// them, newest first, pageSize at a time: a page's next-page token names its last video (parentId), and a request
// with that token gets the videos after it; the last page has none.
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
        server.route("POST", "videos/profile", r -> videosPage(server, r, false));
        server.route("POST", "videos/liked", r -> videosPage(server, r, true));
    }

    /** One page of userId's uploaded videos (liked false) or of the videos userId liked (liked true). */
    private static Response videosPage(StandInServer server, StandInServer.Request r, boolean liked) {
        JsonObject in = CommentsRoutes.body(r);
        if (in == null || !in.has("userId")) return Response.status(400, "{\"status\":false,\"message\":\"userId is required\"}");
        String me = FriendsRoutes.me(server, r);
        String owner = in.get("userId").getAsString();
        int size = in.has("pageSize") ? in.get("pageSize").getAsInt() : 9;
        java.util.List<Map<String, Object>> all = new java.util.ArrayList<>();
        for (Map<String, Object> v : VideoRoutes.videos(server).values()) {
            boolean listed = liked ? VideoRoutes.likes(server).contains(owner + ">" + v.get("id")) : owner.equals(String.valueOf(v.get("userId")));
            if (listed && VideoRoutes.visible(server, me, v)) all.add(VideoRoutes.view(server, me, v));
        }
        // Every field a video item always carries is sent, empty when the upload left it unset.
        for (Map<String, Object> v : all) for (String f : new String[] {"thumbnail", "filename", "updatedAt", "createdAt", "mimeType", "size", "audioThumbnailUrl", "recommendationId"}) v.putIfAbsent(f, "");
        all.sort(java.util.Comparator.comparing((Map<String, Object> v) -> String.valueOf(v.get("createdAt"))).reversed()
                .thenComparing(v -> String.valueOf(v.get("id"))));
        int from = 0;
        JsonObject token = in.has("nextPageToken") && in.get("nextPageToken").isJsonObject() ? in.getAsJsonObject("nextPageToken") : null;
        if (token != null && token.has("parentId")) {
            for (int k = 0; k < all.size(); k++) if (token.get("parentId").getAsString().equals(String.valueOf(all.get(k).get("id")))) from = k + 1;
        }
        java.util.List<Map<String, Object>> items = all.subList(Math.min(from, all.size()), Math.min(from + size, all.size()));
        JsonObject result = new JsonObject();
        result.add("items", new com.google.gson.Gson().toJsonTree(items));
        if (from + size < all.size()) {
            Map<String, Object> last = items.get(items.size() - 1);
            JsonObject next = new JsonObject();
            next.addProperty("likedBy", liked ? owner : "");
            next.addProperty("contentTypeCreatedAt", String.valueOf(last.get("createdAt")));
            next.addProperty("parentId", String.valueOf(last.get("id")));
            result.add("nextPageToken", next);
        }
        JsonObject page = new JsonObject();
        page.addProperty("status", true);
        page.addProperty("message", "");
        page.add("result", result);
        return Response.json(page.toString());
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
