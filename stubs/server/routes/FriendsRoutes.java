// Part of the stand-in backend (see server.StandInServer): the friends routes that app.friendsapi.FriendsApi calls.
// Follows, follow requests and removals are kept in the server's store; the lists read them back.
package server.routes;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import server.Routes;
import server.StandInServer;
import server.StandInServer.Request;
import server.StandInServer.Response;

public final class FriendsRoutes implements Routes {
    private static final Gson GSON = new Gson();

    @Override
    public void register(StandInServer server) {
        server.route("POST", "friends/follow", r -> follow(server, me(server, r), field(r, "followedId")));
        server.route("POST", "friends/unfollow", r -> {
            synchronized (server) {
                edges(server).remove(me(server, r) + ">" + field(r, "followedId"));
                requests(server).remove(me(server, r) + ">" + field(r, "followedId"));
            }
            return ok(null);
        });
        server.route("POST", "friends/remove-follower", r -> {
            synchronized (server) {
                edges(server).remove(field(r, "followerId") + ">" + me(server, r));
            }
            return ok(null);
        });
        server.route("GET", "friends/followers", r -> page(server, r, followers(server, r.param("userId"))));
        server.route("GET", "friends/followings", r -> page(server, r, followings(server, r.param("userId"))));
        server.route("GET", "friends/followers/search", r -> page(server, r, match(followers(server, r.param("userId")), r.param("query"))));
        server.route("GET", "friends/followings/search", r -> page(server, r, match(followings(server, r.param("userId")), r.param("query"))));
        server.route("GET", "friends/search", r -> page(server, r, match(friends(server, me(server, r)), r.param("query"))));
        server.route("GET", "friends/follow-requests", r -> page(server, r, requesters(server, me(server, r))));
        server.route("POST", "friends/follow-requests", r -> {
            JsonObject result = new JsonObject();
            result.add("items", GSON.toJsonTree(users(server, me(server, r), requesters(server, me(server, r)))));
            return ok(result);
        });
        server.route("POST", "friends/follow-requests/handle", r -> {
            String me = me(server, r);
            String from = field(r, "requestUserId");
            String action = field(r, "action");
            synchronized (server) {
                if (!requests(server).remove(from + ">" + me)) return Response.status(404, "{\"status\":false,\"message\":\"no such request\"}");
                if ("ACCEPT".equals(action)) edges(server).add(from + ">" + me);
            }
            return ok(null);
        });
        server.route("POST", "users/profile", r -> {
            String id = field(r, "targetUserId");
            Map<String, Object> u = user(server, me(server, r), id);
            u.put("followers", followers(server, id).size());
            u.put("following", followings(server, id).size());
            return ok(GSON.toJsonTree(u));
        });
    }

    private static Response follow(StandInServer server, String me, String target) {
        if (target == null || target.isEmpty() || target.equals(me)) return Response.status(400, "{\"status\":false,\"message\":\"bad followedId\"}");
        synchronized (server) {
            if ("PRIVATE".equals(profile(server, target).get("privacyLevel"))) requests(server).add(me + ">" + target);
            else edges(server).add(me + ">" + target);
        }
        return ok(null);
    }

    /** The caller: the user that the bearer token was issued to (auth.tokens), else the token itself. */
    static String me(StandInServer server, Request r) {
        String h = r.header("Authorization");
        String token = h == null ? "" : h.startsWith("Bearer ") ? h.substring(7) : h;
        Object tokens = server.store.get("auth.tokens");
        if (tokens instanceof Map && ((Map<?, ?>) tokens).get(token) != null) return String.valueOf(((Map<?, ?>) tokens).get(token));
        return token;
    }

    static String field(Request r, String name) {
        JsonObject o = GSON.fromJson(r.body, JsonObject.class);
        return o == null || !o.has(name) || o.get(name).isJsonNull() ? null : o.get(name).getAsString();
    }

    @SuppressWarnings("unchecked")
    static Set<String> edges(StandInServer server) {
        return (Set<String>) server.store.computeIfAbsent("friends.follows", k -> new LinkedHashSet<String>());
    }

    @SuppressWarnings("unchecked")
    static Set<String> requests(StandInServer server) {
        return (Set<String>) server.store.computeIfAbsent("friends.requests", k -> new LinkedHashSet<String>());
    }

    /** A user's stored profile fields (store "users": id -> field map), empty when none was stored. */
    @SuppressWarnings("unchecked")
    static Map<String, Object> profile(StandInServer server, String id) {
        Object users = server.store.get("users");
        Object u = users instanceof Map ? ((Map<String, Object>) users).get(id) : null;
        return u instanceof Map ? (Map<String, Object>) u : new LinkedHashMap<>();
    }

    static synchronized List<String> followers(StandInServer server, String id) {
        List<String> out = new ArrayList<>();
        for (String e : new ArrayList<>(edges(server))) if (e.endsWith(">" + id)) out.add(e.substring(0, e.indexOf('>')));
        return out;
    }

    static List<String> followings(StandInServer server, String id) {
        List<String> out = new ArrayList<>();
        for (String e : new ArrayList<>(edges(server))) if (e.startsWith(id + ">")) out.add(e.substring(e.indexOf('>') + 1));
        return out;
    }

    /** Users that follow id and whom id follows back. */
    static List<String> friends(StandInServer server, String id) {
        List<String> out = followers(server, id);
        out.retainAll(followings(server, id));
        return out;
    }

    static List<String> requesters(StandInServer server, String id) {
        List<String> out = new ArrayList<>();
        for (String e : new ArrayList<>(requests(server))) if (e.endsWith(">" + id)) out.add(e.substring(0, e.indexOf('>')));
        return out;
    }

    static List<String> match(List<String> ids, String query) {
        List<String> out = new ArrayList<>();
        String q = query == null ? "" : query.toLowerCase();
        for (String id : ids) if (id.toLowerCase().contains(q)) out.add(id);
        return out;
    }

    static Map<String, Object> user(StandInServer server, String me, String id) {
        Map<String, Object> u = new LinkedHashMap<>(profile(server, id));
        u.put("id", id);
        u.putIfAbsent("username", id);
        u.put("isFollowing", edges(server).contains(me + ">" + id));
        u.put("isFollowedBy", edges(server).contains(id + ">" + me));
        u.put("isFriends", edges(server).contains(me + ">" + id) && edges(server).contains(id + ">" + me));
        u.put("isFollowRequestMade", requests(server).contains(me + ">" + id));
        return u;
    }

    static List<Map<String, Object>> users(StandInServer server, String me, List<String> ids) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (String id : ids) out.add(user(server, me, id));
        return out;
    }

    /** One page (page, limit) of ids as a SocializeResponse; nextPageToken is the next page while more remain. */
    static Response page(StandInServer server, Request r, List<String> ids) {
        int page = r.param("page") == null ? 1 : Integer.parseInt(r.param("page"));
        int limit = r.param("limit") == null ? 20 : Integer.parseInt(r.param("limit"));
        int from = Math.min((page - 1) * limit, ids.size());
        int to = Math.min(from + limit, ids.size());
        JsonObject result = new JsonObject();
        result.add("items", GSON.toJsonTree(users(server, me(server, r), ids.subList(from, to))));
        if (to < ids.size()) result.addProperty("nextPageToken", page + 1);
        result.addProperty("isFollowRequestExists", !requesters(server, me(server, r)).isEmpty());
        return ok(result);
    }

    static Response ok(Object result) {
        JsonObject o = new JsonObject();
        o.addProperty("status", true);
        o.addProperty("message", "");
        if (result != null) o.add("result", result instanceof JsonObject ? (JsonObject) result : GSON.toJsonTree(result));
        return Response.json(o.toString());
    }
}
