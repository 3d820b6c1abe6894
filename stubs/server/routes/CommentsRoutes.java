// Part of the stand-in backend (see server.StandInServer): the comment and watch-progress routes that
// network.CommentsApi and app.api.VideoApiService call. Posted comments, dislikes (likes: VideoRoutes) and progress reports are kept in
// the server's store; the comment pages read them back.
package server.routes;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import server.Routes;
import server.StandInServer;
import server.StandInServer.Request;
import server.StandInServer.Response;

public final class CommentsRoutes implements Routes {
    private static final Gson GSON = new Gson();

    @Override
    public void register(StandInServer server) {
        server.route("POST", "comments", r -> {
            JsonObject in = body(r);
            if (in == null || str(in, "videoId").isEmpty() || str(in, "content").isEmpty()) return Response.status(400, "{\"status\":false,\"message\":\"videoId and content are required\"}");
            Map<String, Object> c = new LinkedHashMap<>();
            synchronized (server) {
                List<Map<String, Object>> all = comments(server);
                long now = System.currentTimeMillis();
                c.put("id", "c" + (all.size() + 1));
                c.put("videoId", str(in, "videoId"));
                c.put("parentId", str(in, "parentId").isEmpty() ? str(in, "videoId") : str(in, "parentId"));
                c.put("commentedBy", FriendsRoutes.me(server, r));
                c.put("toUserId", str(in, "toUserId"));
                c.put("content", str(in, "content"));
                c.put("recommendationId", str(in, "recommendationId"));
                c.put("createdAt", now);
                c.put("updatedAt", now);
                Map<String, Object> profile = FriendsRoutes.profile(server, FriendsRoutes.me(server, r));
                c.put("fullName", profile.getOrDefault("fullName", ""));
                c.put("photo", profile.getOrDefault("photo", ""));
                c.put("likes", 0);
                c.put("disLikes", 0);
                c.put("comments", 0);
                c.put("liked", 0);
                Map<String, Object> parent = find(server, (String) c.get("parentId"));
                if (parent != null) parent.put("comments", ((Number) parent.get("comments")).intValue() + 1);
                all.add(c);
            }
            return FriendsRoutes.ok(GSON.toJsonTree(c));
        });
        server.route("POST", "comments/list", r -> {
            JsonObject in = body(r);
            if (in == null) return Response.status(400, "{\"status\":false,\"message\":\"parentId is required\"}");
            String parentId = str(in, "parentId");
            int size = in.has("pageSize") ? in.get("pageSize").getAsInt() : 10;
            String after = in.has("nextPageToken") ? str(in.getAsJsonObject("nextPageToken"), "id") : null;
            List<Map<String, Object>> under = new ArrayList<>();
            for (Map<String, Object> c : comments(server)) if (parentId.equals(c.get("parentId"))) under.add(c);
            // Newest first; the token is the last item handed out.
            java.util.Collections.reverse(under);
            int from = 0;
            if (after != null) for (int i = 0; i < under.size(); i++) if (after.equals(under.get(i).get("id"))) from = i + 1;
            int to = Math.min(from + size, under.size());
            String me = FriendsRoutes.me(server, r);
            List<Map<String, Object>> items = new ArrayList<>();
            for (Map<String, Object> c : under.subList(from, to)) {
                Map<String, Object> view = new LinkedHashMap<>(c);
                view.put("liked", liked(server).contains(me + ">" + c.get("id")) ? 1 : disliked(server).contains(me + ">" + c.get("id")) ? 2 : 0);
                items.add(view);
            }
            JsonObject result = new JsonObject();
            result.add("items", GSON.toJsonTree(items));
            if (to < under.size()) {
                Map<String, Object> last = under.get(to - 1);
                JsonObject token = new JsonObject();
                token.addProperty("allCommentedByCreatedAt", String.valueOf(last.get("createdAt")));
                token.addProperty("id", (String) last.get("id"));
                token.addProperty("parentId", parentId);
                result.add("nextPageToken", token);
            }
            return FriendsRoutes.ok(result);
        });
        server.route("POST", "comments/dislike", r -> {
            JsonObject in = body(r);
            String id = in == null ? "" : str(in, "parentId");
            String me = FriendsRoutes.me(server, r);
            synchronized (server) {
                Map<String, Object> c = find(server, id);
                if (c == null) return Response.status(404, "{\"status\":false,\"message\":\"no such comment\"}");
                boolean dislike = "DISLIKE".equals(str(in, "action"));
                boolean changed = dislike ? disliked(server).add(me + ">" + id) : disliked(server).remove(me + ">" + id);
                if (changed) c.put("disLikes", ((Number) c.get("disLikes")).intValue() + (dislike ? 1 : -1));
                // A dislike takes the place of this user's like (the list shows one of the two).
                if (dislike && liked(server).remove(me + ">" + id)) c.put("likes", ((Number) c.get("likes")).intValue() - 1);
            }
            return FriendsRoutes.ok(null);
        });
        server.route("POST", "videos/watch-progress", r -> {
            JsonObject in = body(r);
            if (in == null || str(in, "videoId").isEmpty()) return Response.status(400, "{\"status\":false,\"message\":\"videoId is required\"}");
            progress(server).add(GSON.fromJson(in, Map.class));
            return FriendsRoutes.ok(null);
        });
    }

    static JsonObject body(Request r) {
        try {
            return r.body == null || r.body.isEmpty() ? null : GSON.fromJson(r.body, JsonObject.class);
        } catch (RuntimeException e) {
            return null;
        }
    }

    static String str(JsonObject o, String name) {
        return o == null || !o.has(name) || o.get(name).isJsonNull() ? "" : o.get(name).getAsString();
    }

    @SuppressWarnings("unchecked")
    static List<Map<String, Object>> comments(StandInServer server) {
        return (List<Map<String, Object>>) server.store.computeIfAbsent("comments", k -> new CopyOnWriteArrayList<Map<String, Object>>());
    }

    @SuppressWarnings("unchecked")
    static java.util.Set<String> disliked(StandInServer server) {
        return (java.util.Set<String>) server.store.computeIfAbsent("comments.disliked", k -> java.util.concurrent.ConcurrentHashMap.newKeySet());
    }

    /** Comment likes ("user>commentId"), which VideoRoutes' like route keeps when its parentId names a comment. */
    @SuppressWarnings("unchecked")
    static java.util.Set<String> liked(StandInServer server) {
        return (java.util.Set<String>) server.store.computeIfAbsent("comments.liked", k -> java.util.concurrent.ConcurrentHashMap.newKeySet());
    }

    /** The watch-progress reports received, oldest first (store "videos.watchProgress"). */
    @SuppressWarnings("unchecked")
    static List<Map<String, Object>> progress(StandInServer server) {
        return (List<Map<String, Object>>) server.store.computeIfAbsent("videos.watchProgress", k -> new CopyOnWriteArrayList<Map<String, Object>>());
    }

    static Map<String, Object> find(StandInServer server, String id) {
        for (Map<String, Object> c : comments(server)) if (c.get("id").equals(id)) return c;
        return null;
    }
}
