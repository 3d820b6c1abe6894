// Part of the stand-in backend (see server.StandInServer): the single-video routes that app.remote.VideoApi and
// network.ApiClient (likes of a video, or of a comment when parentId names one) call. Videos are kept in the store under "videos" (id -> fields, as an upload leaves
// them); likes and privacy changes are kept there too and read back by GET videos/{id}.
package server.routes;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import server.Routes;
import server.StandInServer;
import server.StandInServer.Response;

public final class VideoRoutes implements Routes {
    private static final Gson GSON = new Gson();
    private static final java.util.List<String> PRIVACY = Arrays.asList("PUBLIC_TO_EVERYONE", "MUTUAL_FOLLOW_FRIENDS", "FOLLOWER_OF_CREATOR", "SELF_ONLY");

    @Override
    public void register(StandInServer server) {
        server.route("GET", "videos/{id}", r -> {
            String me = FriendsRoutes.me(server, r);
            Map<String, Object> v = videos(server).get(r.param("id"));
            if (v == null || !visible(server, me, v)) return Response.status(404, "{\"status\":false,\"message\":\"no such video\"}");
            return FriendsRoutes.ok(GSON.toJsonTree(view(server, me, v)));
        });
        server.route("POST", "videos/like", r -> {
            JsonObject in = CommentsRoutes.body(r);
            String id = CommentsRoutes.str(in, "videoId");
            String action = CommentsRoutes.str(in, "action");
            String me = FriendsRoutes.me(server, r);
            if (id.isEmpty()) return Response.status(400, "{\"status\":false,\"message\":\"videoId is required\"}");
            if (!"LIKE".equals(action) && !"UNLIKE".equals(action)) return Response.status(400, "{\"status\":false,\"message\":\"action is LIKE or UNLIKE\"}");
            String parent = CommentsRoutes.str(in, "parentId");
            if (!parent.isEmpty() && !parent.equals(id)) {
                // parentId names a comment of the video: the like is the comment's.
                synchronized (server) {
                    Map<String, Object> c = CommentsRoutes.find(server, parent);
                    if (c == null || !id.equals(c.get("videoId"))) return Response.status(404, "{\"status\":false,\"message\":\"no such comment\"}");
                    String key = me + ">" + parent;
                    boolean changed = "LIKE".equals(action) ? CommentsRoutes.liked(server).add(key) : CommentsRoutes.liked(server).remove(key);
                    if (changed) c.put("likes", ((Number) c.get("likes")).intValue() + ("LIKE".equals(action) ? 1 : -1));
                    // A like takes the place of this user's dislike.
                    if ("LIKE".equals(action) && CommentsRoutes.disliked(server).remove(key)) c.put("disLikes", ((Number) c.get("disLikes")).intValue() - 1);
                }
                return FriendsRoutes.ok(null);
            }
            Map<String, Object> v = videos(server).get(id);
            if (v == null || !visible(server, me, v)) return Response.status(404, "{\"status\":false,\"message\":\"no such video\"}");
            if ("LIKE".equals(action)) likes(server).add(me + ">" + id);
            else likes(server).remove(me + ">" + id);
            return FriendsRoutes.ok(null);
        });
        server.route("POST", "videos/privacy", r -> {
            JsonObject in = CommentsRoutes.body(r);
            String level = CommentsRoutes.str(in, "privacyLevel");
            Map<String, Object> v = videos(server).get(CommentsRoutes.str(in, "videoId"));
            if (v == null) return Response.status(404, "{\"status\":false,\"message\":\"no such video\"}");
            if (!FriendsRoutes.me(server, r).equals(v.get("userId"))) return Response.status(403, "{\"status\":false,\"message\":\"not the owner\"}");
            if (!PRIVACY.contains(level)) return Response.status(400, "{\"status\":false,\"message\":\"bad privacyLevel\"}");
            v.put("privacyLevel", level);
            return FriendsRoutes.ok(null);
        });
    }

    /** The stored videos (store "videos": id -> fields). */
    @SuppressWarnings("unchecked")
    public static Map<String, Map<String, Object>> videos(StandInServer server) {
        return (Map<String, Map<String, Object>>) server.store.computeIfAbsent("videos", k -> new ConcurrentHashMap<String, Map<String, Object>>());
    }

    @SuppressWarnings("unchecked")
    public static Set<String> likes(StandInServer server) {
        return (Set<String>) server.store.computeIfAbsent("videos.likes", k -> ConcurrentHashMap.newKeySet());
    }

    /** Whether me may see v: its owner always; others as its privacyLevel allows (public when unset). */
    static boolean visible(StandInServer server, String me, Map<String, Object> v) {
        String owner = String.valueOf(v.get("userId"));
        if (owner.equals(me)) return true;
        Object level = v.get("privacyLevel");
        boolean follows = FriendsRoutes.edges(server).contains(me + ">" + owner);
        if ("SELF_ONLY".equals(level)) return false;
        if ("FOLLOWER_OF_CREATOR".equals(level)) return follows;
        if ("MUTUAL_FOLLOW_FRIENDS".equals(level)) return follows && FriendsRoutes.edges(server).contains(owner + ">" + me);
        return true;
    }

    /** v as me sees it: like count, whether me liked it, comment count, its owner's name and photo. */
    static Map<String, Object> view(StandInServer server, String me, Map<String, Object> v) {
        Map<String, Object> out = new LinkedHashMap<>(v);
        int n = 0;
        for (String l : likes(server)) if (l.endsWith(">" + v.get("id"))) n++;
        out.put("likes", n);
        out.put("liked", likes(server).contains(me + ">" + v.get("id")));
        int c = 0;
        for (Map<String, Object> m : CommentsRoutes.comments(server)) if (v.get("id").equals(m.get("parentId"))) c++;
        out.put("comments", c);
        out.putIfAbsent("privacyLevel", "PUBLIC_TO_EVERYONE");
        // The owner's details as the video's model (VideoData) reads them, from the owner's profile as the user routes
        // hand it out: the full name, else the user name; the photo when one was uploaded.
        Map<String, Object> owner = FriendsRoutes.user(server, me, String.valueOf(v.get("userId")));
        Object name = owner.get("fullName");
        out.put("ownerName", name == null || String.valueOf(name).isEmpty() ? owner.get("username") : name);
        out.put("ownerPhoto", owner.getOrDefault("photo", ""));
        return out;
    }
}
