// Part of the stand-in backend (see server.StandInServer): the search that app.video.search.api.VideoSearchApi
// calls (POST search, JSON body searchText, category, page, pageSize). It answers one page of the stored videos
// whose title or description holds the text (as the caller may see them, newest first) and one page of the users
// (store "users") whose id, username or fullName holds it. No call stores hashtags or places, so none are
// answered; the category (whose values the app's code does not name) does not narrow the answer.
package server.routes;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import server.Routes;
import server.StandInServer;
import server.StandInServer.Request;
import server.StandInServer.Response;

public final class SearchRoutes implements Routes {
    private static final Gson GSON = new Gson();

    @Override
    public void register(StandInServer server) {
        server.route("POST", "search", r -> search(server, r));
    }

    private static Response search(StandInServer server, Request r) {
        JsonObject in = CommentsRoutes.body(r);
        if (in == null) in = new JsonObject();
        String text = in.has("searchText") ? in.get("searchText").getAsString().toLowerCase(Locale.ROOT) : "";
        int page = in.has("page") ? in.get("page").getAsInt() : 1;
        int size = in.has("pageSize") ? in.get("pageSize").getAsInt() : 10;
        if (page < 1 || size < 1) return Response.status(400, "{\"status\":false,\"message\":\"bad page\"}");
        String me = FriendsRoutes.me(server, r);

        List<Map<String, Object>> videos = new ArrayList<>();
        for (Map<String, Object> v : VideoRoutes.videos(server).values()) {
            if (!VideoRoutes.visible(server, me, v)) continue;
            if (holds(v.get("title"), text) || holds(v.get("description"), text)) videos.add(VideoRoutes.view(server, me, v));
        }
        videos.sort(Comparator.comparing((Map<String, Object> v) -> String.valueOf(v.get("createdAt"))).reversed());

        List<String> users = new ArrayList<>();
        Object stored = server.store.get("users");
        if (stored instanceof Map) {
            for (Object id : ((Map<?, ?>) stored).keySet()) {
                Map<String, Object> p = FriendsRoutes.profile(server, String.valueOf(id));
                if (holds(id, text) || holds(p.get("username"), text) || holds(p.get("fullName"), text)) users.add(String.valueOf(id));
            }
        }
        users.sort(null);

        JsonObject result = new JsonObject();
        result.add("videos", page(videos, page, size));
        result.add("users", page(FriendsRoutes.users(server, me, users), page, size));
        return FriendsRoutes.ok(result);
    }

    private static boolean holds(Object field, String text) {
        return field != null && String.valueOf(field).toLowerCase(Locale.ROOT).contains(text);
    }

    private static JsonObject page(List<?> all, int page, int size) {
        int from = Math.min((page - 1) * size, all.size());
        JsonObject o = new JsonObject();
        o.add("items", GSON.toJsonTree(all.subList(from, Math.min(from + size, all.size()))));
        o.addProperty("totalItems", all.size());
        o.addProperty("page", page);
        o.addProperty("pageSize", size);
        return o;
    }
}
